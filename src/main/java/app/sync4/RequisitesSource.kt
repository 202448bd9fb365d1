package app.sync4

import api.BaseApi
import app.network.ApiCallExecutor
import app.requisites.model.RequisiteModel
import app.requisites.model.RequisitesWrapperModel
import cache.loadCached
import home.MainRepository
import items.ItemFinder
import push.tokens.PushTokenApi
import remote.RemoteApi
import requisites.data.RequisitesProvider
import requisites.data.RequisitesRepository
import requisites.data.LoadRequisitesTask
import requisites.data.RequisitesRepositoryImpl
import storage.DataStorage

/**
 * Holds whichever repository and API the chosen constructor received; repository is typed Any so
 * each constructor can store a different kind.
 */
internal class RequisitesSource : ApiCallExecutor, RequisitesProvider, ItemFinder {

    val provider: BaseApi
    val repository: Any

    constructor(mainRepo: MainRepository, pushTokenApi: PushTokenApi) : super() {
        repository = mainRepo
        provider = pushTokenApi
    }

    constructor(storage: DataStorage, remoteApi: RemoteApi) : super() {
        repository = storage
        provider = remoteApi
    }

    constructor(requisitesRepo: RequisitesRepository, pushTokenApi: PushTokenApi) : super() {
        repository = requisitesRepo
        provider = pushTokenApi
    }

    // Loads the requisites (optionally forcing a refresh) and returns the one with the given id
    private suspend fun processEvent(forceRefresh: Boolean, id: Long): RequisiteModel? {
        // Requires a repository that is a RequisitesRepositoryImpl; any other kind makes this cast
        // throw ClassCastException.
        val requisitesRepository = repository as RequisitesRepositoryImpl
        // A null wrapper, a null list or no matching id gives null; with duplicate ids the first
        // match wins.
        val requisitesWrapper = loadCached(
            requisitesRepository.source.loader,
            forceRefresh,
            LoadRequisitesTask(requisitesRepository, null)
        ) as RequisitesWrapperModel?
        return requisitesWrapper?.requisites?.firstOrNull { it.id == id }
    }
}
