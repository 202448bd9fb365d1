package requisites.data

import app.requisites.model.AbilityModel
import app.requisites.model.PciDssModel
import app.requisites.model.RequisitesWrapperModel
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType

class LoadRequisitesMapping(
    private val repository: RequisitesRepositoryImpl,
) {

    suspend fun execute(): RequisitesWrapperModel {

        // Runs on the caller's dispatcher; LoadRequisitesTask moves it to IO.
        val model = repository.requisitesApi.getRequisites()

        // A missing items list gives an empty result, not an error.
        val requisitesResult =
            (model.items ?: emptyList()).map { resp ->
                repository.requisitesWrapperMapper.requisiteMapper.map(resp)
            }

        return RequisitesWrapperModel(
            items = requisitesResult,
            // Type ids without a matching RequisiteType are skipped
            allowedTypes = model.allowedTypes
                ?.mapNotNull { reqType ->
                    RequisiteType.values().firstOrNull { type ->
                        type.id == reqType.id
                    }
                } ?: emptyList(),
            creationAbility = model.creationAbility.let {
                AbilityModel(
                    status = it.status,
                    messageTitle = it.message.title,
                    messageText = it.message.text,
                )
            },
            editingAbility = model.editingAbility.let {
                AbilityModel(
                    status = it.status,
                    messageTitle = it.message.title,
                    messageText = it.message.text,
                )
            },
            pciDss = model.pciDss.let {
                PciDssModel(
                    isActive = it.isActive,
                    widgetUrl = it.widgetUrl,
                )
            }
        )
    }
}
