package app.sync4

import app.flow2.MoreModulesRepository
import app.network.ApiCallExecutor
import app.talbenex.TalbeNex
import p8.TalbeNexSource
import app.requisites.model.RequisiteModel
import app.requisites.model.RequisitesWrapperModel
import home.MainRepository
import items.ItemFinder
import push.tokens.PushTokenApi
import wo.RemoteApi
import data.Network
import domain.result.Result
import ru.zalsavel.core.domain.entity.BankModel
import kotlinx.coroutines.CoroutineDispatcher
import requisites.RequisitesStore
import settingsstore.SettingsStore
import requisites.data.RequisitesProvider
import requisites.RequisiteRepository as RequisitesRepository
import storage.DataStorage
import rating.AppRateSource

/**
 * Holds whichever repository and API the chosen constructor received; repository is typed Any so
 * each constructor can store a different kind.
 */
class RequisitesSource : ApiCallExecutor, RequisitesProvider, ItemFinder, AppRateSource {

    @JvmField val provider: Any
    @JvmField val repository: Any

    /** Set by the app component; the shared error handling of the requests. */
    @JvmField var errorHandler: Network? = null

    /** Set by the app component before the view models get this source; [load] runs on it. */
    @JvmField var dispatcher: CoroutineDispatcher? = null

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

    constructor(requisitesStore: RequisitesStore, network: Network) : super() {
        repository = requisitesStore
        provider = network
    }

    constructor(settingsStore: SettingsStore, network: Network) : super() {
        repository = settingsStore
        provider = network
    }

    /** The self-employment confirmation's source (SwitchingProvider2 binding 26), with the More screen's modules beside it. */
    constructor(talbeNexSource: TalbeNexSource, moreModules: MoreModulesRepository) : super() {
        repository = talbeNexSource
        provider = moreModules
    }

    /** The driver's self-employment confirmation as the server has it now. */
    suspend fun loadTalbeNex(): Result<TalbeNex> = execute { onDispatcher { (repository as TalbeNexSource).getTalbeNex() } }

    /** Asks the server to check the self-employment status in the tax service again; the answer is the new state. */
    suspend fun syncTalbeNex(): Result<TalbeNex> = execute { onDispatcher { (repository as TalbeNexSource).syncTalbeNex() } }

    private suspend fun <T> onDispatcher(call: suspend () -> T): T {
        val context = dispatcher ?: return call()
        return kotlinx.coroutines.withContext(context) { call() }
    }

    /** Loads the requisites from the kept list, or from the server when [forceRefresh] is set. */
    suspend fun load(forceRefresh: Boolean): Result<RequisitesWrapperModel> {
        val requisitesRepository = repository as RequisitesRepository
        val context = dispatcher
        return execute {
            if (context == null) requisitesRepository.load(forceRefresh)
            else kotlinx.coroutines.withContext(context) { requisitesRepository.load(forceRefresh) }
        }
    }

    /** Makes the requisite with [id] the default one on the server. */
    suspend fun setDefaultRequisite(id: Long): Result<Unit> =
        execute { (repository as RequisitesRepository).setDefaultRequisite(id) }

    /** Deletes the requisite with [id] on the server; a failure is thrown for [execute] to turn into a result. */
    suspend fun deleteRequisite(id: Long) = (repository as RequisitesRepository).deleteRequisite(id)

    /** Renames the requisite with [id]; the result holds the server's copy. */
    suspend fun rename(id: Long, name: String): Result<RequisiteModel> =
        execute { (repository as RequisitesRepository).rename(id, name) }

    /** Searches the banks by name or BIK for the bank search screen. */
    suspend fun searchBanks(query: String): Result<List<BankModel>> =
        execute { onDispatcher { (repository as RequisitesRepository).searchBanks(query) } }

    // Loads the requisites (optionally forcing a refresh) and returns the one with the given id
    private suspend fun processEvent(forceRefresh: Boolean, id: Long): RequisiteModel? {
        // Requires a repository that is a requisites.RequisiteRepository; any other kind makes this cast
        // throw ClassCastException.
        val requisitesRepository = repository as RequisitesRepository
        // A null wrapper, a null list or no matching id gives null; with duplicate ids the first
        // match wins.
        val requisitesWrapper: RequisitesWrapperModel? = requisitesRepository.load(forceRefresh)
        return requisitesWrapper?.requisites?.firstOrNull { (it as RequisiteModel).id == id } as RequisiteModel?
    }
}
