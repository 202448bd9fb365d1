/*
 * Searches banks by query and converts each response into a BankModel with a string id.
 */
package requisites.data

import ru.zalsavel.core.domain.entity.BankModel

class LoadBanksTask(
    private val repository: RequisitesRepositoryImpl,
    private val searchQuery: String,
) {

    /**
     * A null items list yields an empty list.
     */
    suspend fun execute(): List<BankModel> = repository.bankSearchApi.searchBanks(searchQuery)
        .items
        ?.map {
            BankModel(
                id = it.id.toString(),
                bik = it.bik,
                name = it.name
            )
        } ?: listOf()
}
