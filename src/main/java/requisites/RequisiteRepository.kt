package requisites

import app.beltevan.fetchWithCache
import app.cache3.ReadWriteValue
import app.requisites.model.RequisitesWrapperModel
import requisites.data.DeleteRequisiteTask
import requisites.data.LoadRequisitesTask
import requisites.data.RequisitesRepositoryImpl
import requisites.data.SetDefaultRequisiteTask

/**
 * The driver's requisites kept in memory between screens: [load] answers from the kept list unless asked to
 * refresh; [clearCache] drops it (the companies interactor does on every company switch, as the list belongs
 * to the company).
 */
class RequisiteRepository(val repository: RequisitesRepositoryImpl) : RequisitesStore {

    val cache = ReadWriteValue(null)

    suspend fun load(refresh: Boolean): RequisitesWrapperModel =
        cache.fetchWithCache(refresh) { LoadRequisitesTask(repository).execute() }

    /** Marks the requisite as the default one (`PATCH wallet/requisites/{id}/default`). */
    suspend fun setDefaultRequisite(id: Long) = SetDefaultRequisiteTask(repository, id).execute()

    /** Deletes the requisite (`DELETE wallet/requisites/{id}`). */
    suspend fun deleteRequisite(id: Long) = DeleteRequisiteTask(repository, id).execute()

    fun clearCache() {
        cache.reset()
    }
}
