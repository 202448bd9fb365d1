/*
 * Creates a requisite of any type id from free-form fields, posts it through the repository's API
 * and maps the returned item into the domain model.
 */
package requisites.data

import ru.zalsavel.feature_requisites_impl.data.model.CreateRequisiteReq

class CreateRequisiteTask(
    private val repository: RequisitesRepositoryImpl,
    private val title: String?,
    private val description: String?,
    private val bik: String?,
    private val accountNumber: String?,
    private val isDefault: Boolean,
    private val typeId: Int,
    private val bankName: String?,
    private val correspondentAccount: String?,
    private val comment: String?
) {

    /**
     * Empty inputs become null. Description, bik and account are trimmed first, so "  " also turns
     * null, while title is only checked for emptiness. Bank name, correspondent account and
     * comment pass through unchanged.
     */
    suspend fun execute() = repository.requisiteMapper.map(
        repository.requisitesApi.createRequisite(
            CreateRequisiteReq(
                is_default = if (isDefault) true else null,
                type_id = typeId,
                bank_name = bankName,
                name = title?.ifEmpty { null },
                correspondent_account = correspondentAccount,
                account_name = description?.trim()?.ifEmpty { null },
                bik = bik?.trim()?.ifEmpty { null },
                account = accountNumber?.trim()?.ifEmpty { null },
                comment = comment,
            )
        ).item
    )
}
