package requisites

import app.beltevan.fetchWithCache
import app.cache.ItemCacheFactory
import app.cache.ItemCacheHolder
import app.cache3.ReadWriteValue
import app.ticket.cache.CacheRegistry
import app.requisites.model.RequisiteModel
import app.requisites.model.RequisitesWrapperModel
import ru.zalsavel.core.domain.entity.BankModel
import ru.zalsavel.feature_requisites_impl.data.model.UpdateRequisiteReq
import requisites.data.CreateCardRequisiteTask
import requisites.data.CreateRequisiteTask
import requisites.data.DeleteRequisiteTask
import requisites.data.LoadBanksTask
import requisites.data.LoadRequisitesTask
import requisites.data.RequisitesRepositoryImpl
import requisites.data.SetDefaultRequisiteTask

/**
 * The driver's requisites kept in memory between screens: [load] answers from the kept list unless asked to
 * refresh; [clearCache] drops it (the companies interactor does on every company switch, as the list belongs
 * to the company), and so does a reset of the cache registry it is kept in (a logout).
 */
class RequisiteRepository(val repository: RequisitesRepositoryImpl, cacheRegistry: CacheRegistry = CacheRegistry()) : RequisitesStore {

    /** The kept list, in [cacheRegistry] under this class (binding 31 hands in the app's registry, which a logout resets). */
    val cache: ReadWriteValue = (cacheRegistry.getOrCreate(RequisiteRepository::class, ItemCacheFactory.FACTORY) as ItemCacheHolder).cache

    suspend fun load(refresh: Boolean): RequisitesWrapperModel =
        cache.fetchWithCache(refresh) { LoadRequisitesTask(repository).execute() }

    /** Marks the requisite as the default one (`PATCH wallet/requisites/{id}/default`). */
    suspend fun setDefaultRequisite(id: Long) = SetDefaultRequisiteTask(repository, id).execute().also { cache.reset() }

    /** Deletes the requisite (`DELETE wallet/requisites/{id}`). */
    suspend fun deleteRequisite(id: Long) = DeleteRequisiteTask(repository, id).execute().also { cache.reset() }

    /**
     * Renames the requisite (`PUT wallet/requisites/{id}`) and puts the server's copy in place of the kept one, so
     * the list shown next from the kept list has the new name.
     */
    suspend fun rename(id: Long, name: String): RequisiteModel {
        val renamed = repository.requisiteMapper.map(repository.requisitesApi.updateRequisite(id, UpdateRequisiteReq(null, name)).item)
        val kept = cache.value as? RequisitesWrapperModel
        if (kept != null) {
            cache.setValue(
                RequisitesWrapperModel(
                    kept.requisites.orEmpty().map { if (it.id == id) renamed else it },
                    kept.allowedTypes, kept.creationAbility, kept.editingAbility, kept.pciDss,
                )
            )
        }
        return renamed
    }

    /** Creates a requisite from a form's fields (`POST wallet/requisites`); the kept list is loaded anew next time. */
    suspend fun createRequisite(
        typeId: Int,
        isDefault: Boolean,
        accountNumber: String?,
        bankName: String? = null,
        bik: String? = null,
        correspondentAccount: String? = null,
        description: String? = null,
        comment: String? = null,
    ): RequisiteModel {
        val created = CreateRequisiteTask(repository, null, description, bik, accountNumber, isDefault, typeId, bankName, correspondentAccount, comment).execute()
        cache.reset()
        return created
    }

    /** Creates a bank card requisite from the card id the bank's page gave (`POST wallet/requisites`, type 8). */
    suspend fun createBankCardRequisite(isDefault: Boolean, cardId: String): RequisiteModel {
        val created = CreateCardRequisiteTask(repository, isDefault, cardId).execute()
        cache.reset()
        return created
    }

    /** The banks whose name or BIK match [query] (`GET banks?search=`), for the bank field of a requisite form. */
    suspend fun searchBanks(query: String): List<BankModel> = LoadBanksTask(repository, query).execute()

    fun clearCache() {
        cache.reset()
    }
}
