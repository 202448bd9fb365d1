/*
 * Creates a bank-card requisite through the repository's API and maps the returned item with the
 * repository's requisite mapper.
 */
package requisites.data

import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import ru.zalsavel.feature_requisites_impl.data.model.CreateRequisiteReq

class CreateCardRequisiteTask(
    private val repository: RequisitesRepositoryImpl,
    private val isDefault: Boolean,
    private val cardNumber: String,
) {

    /**
     * is_default is sent only as true; a false flag is sent as null rather than false.
     */
    suspend fun execute() = repository.requisiteMapper.map(
        repository.requisitesApi.createRequisite(
            CreateRequisiteReq(
                is_default = if (isDefault) true else null,
                type_id = RequisiteType.BANK_CARD.id,
                card = CreateRequisiteReq.CardReq(
                    card = cardNumber,
                )
            )
        ).item
    )
}
