/*
 * Fetches the requisites wrapper in one call and builds the domain wrapper from it: mapped
 * requisites, allowed requisite types, creation and editing abilities, and PCI DSS widget
 * settings.
 */
package requisites.data

import app.requisites.model.AbilityModel
import app.requisites.model.PciDssModel
import app.requisites.model.RequisitesWrapperModel
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType

class LoadRequisitesMapping(
    private val repository: RequisitesRepositoryImpl,
) {

    suspend fun execute(): RequisitesWrapperModel {

        val model = repository.requisitesApi.getRequisites()

        // A null items list gives no requisites instead of failing.
        val requisitesResult =
            (model.items ?: emptyList()).map { resp ->
                repository.requisitesWrapperMapper.requisiteMapper.map(resp)
            }

        // Arguments are positional, so they must keep the RequisitesWrapperModel constructor
        // order.
        return RequisitesWrapperModel(
            requisitesResult,
            // Type ids without a matching RequisiteType are skipped
            model.allowedTypes
                ?.mapNotNull { reqType ->
                    RequisiteType.values().firstOrNull { type ->
                        type.id == reqType.id
                    }
                } ?: emptyList<RequisiteType>(),
            model.creationAbility.let {
                // Each ability copies the nested message's title and text plus the status,
                // flattening the message into one model.
                AbilityModel(
                    it.message.title,
                    it.message.text,
                    it.status,
                )
            },
            model.editingAbility.let {
                AbilityModel(
                    it.message.title,
                    it.message.text,
                    it.status,
                )
            },
            model.pciDss.let {
                // Only the active flag and the widget URL are carried over.
                PciDssModel(
                    it.isActive,
                    it.widgetUrl,
                )
            }
        )
    }
}
