/*
 * Drives a screen's state through an Orbit container. On creation it loads company info, then runs
 * three loads at once: the modules, an owner sync and the profile. A refresh repeats those three
 * loads between other reducers. Module and profile successes are kept in the items and content
 * fields, and each one rebuilds the state through StateReducer(24, this), so the rows reflect
 * whatever data has arrived. Failures of either load become one-off events through the same
 * mapping StateLoader uses, and the overloads taking a ContainerProvider let outside loaders pass
 * an intent's scope in.
 */
package app.loading2

import agreements.LoadModulesCoroutine
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.CompanyInfo
import app.base.ErrorPresentation
import app.coroutine.FunctionSet
import app.deeplink.DeeplinkNavigator
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.model.profile.ProfileModel
import app.orders.OrdersController
import circuitbreaker.AgreementRepository
import companies.CompanyInteractor as CompaniesInteractor
import contractor.sync.RequisitesInteractor
import domain.error.ApiRequestError
import domain.error.CircuitBreakerError as DomainCircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError as DomainUnknownError
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import logging.Logger as AppLog
import modules.ModuleModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import app.listitems.MoreModuleItem
import app.reducers.StateReducer
import app.context.ContainerProvider
import org.orbitmvi.orbit.viewmodel.container
import profile.ProfileViewModel
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.ofString

/**
 * fetcher and repository are public because FetchAction and StateLoader read them from outside;
 * events2 supplies the profile and dispatcher runs the module load.
 */
class MainViewModel(
    private val events2: ProfileViewModel,
    val fetcher: RequisitesInteractor,
    private val dispatcher: AgreementRepository,
    val repository: CompaniesInteractor,
    val analytics: FunctionSet,
    @JvmField val router: OrdersController,
    @JvmField val deeplinkNavigator: DeeplinkNavigator,
) : BaseViewModel(), ContainerHost<RequisitesState, Nothing> {

    /**
     * Starts with no modules, a default CompanyInfo and LoadingState.EMPTY. onCreate runs its two
     * steps in order, so company info is stored, or its failure reported, before the three forced
     * parallel loads begin.
     */
    override val container: Container<RequisitesState, Nothing> = container(
        RequisitesState(
            modules = emptyList(),
            company = CompanyInfo(),
            loading = LoadingState.EMPTY
        ),
        onCreate = {
            StateLoader(this@MainViewModel).load(this)
            ErrorEffectCollector(this@MainViewModel).collect(this)
        }
    )

    /**
     * Profile from the last successful handleResult; a failure or EmptyState leaves the previous
     * value in place, and StateReducer(24, this) reads it from here.
     */
    var content: ProfileModel? = null
    /**
     * Active modules from the last successful loadState: for example, 5 loaded with 2 inactive
     * leaves 3. StateReducer(24, this) also reads them.
     */
    var items: List<ModuleModel> = emptyList()

    // Runs the three loads concurrently and waits for all of them.
    suspend fun SimpleSyntax<RequisitesState, Nothing>.loadInParallel(force: Boolean) {
        // Each load runs in viewModelScope, not as a child of the intent. LoadStateAction and
        // HandleResultAction get this intent scope to reduce on, and FetchAction gets only the
        // force flag. If any load throws, awaitAll rethrows it and the caller's closing reduce
        // does not run.
        awaitAll(
            viewModelScope.async { LoadStateAction(this@MainViewModel, action = this@loadInParallel, force).execute() },
            viewModelScope.async { FetchAction(this@MainViewModel, force).execute() },
            viewModelScope.async { HandleResultAction(this@MainViewModel, action = this@loadInParallel, force).execute() },
        )
    }

    suspend fun SimpleSyntax<RequisitesState, Nothing>.handleResult(force: Boolean): Unit {
        // The full result is logged under the BaseOrbitViewModel tag before it is matched.
        val result = events2.getProfile(force = force)
        AppLog.tree.tag("BaseOrbitViewModel")
        AppLog.tree.debug("unwrap: result $result")
        when (result) {
            is Success -> {
                // content is written before the reduce below so that the reducer sees the new
                // profile; a value that is neither a ProfileModel nor null throws
                // ClassCastException here.
                this@MainViewModel.content = result.value as ProfileModel?
                // The rows come from items and the profile (StateReducer case 24); without items
                // (before loadState has succeeded) only the title and app info rows.
                reduce(StateReducer(24, this@MainViewModel))
            }
            is EmptyState -> Unit
            is Failure -> when (val error = result.errorResult) {
                is ApiRequestError -> {
                    // Field errors take priority: when fields is present, the event is a
                    // ValidationError even if a title and detail are also set.
                    val model = error.error
                    val fields = model.fields
                    val detail = model.detail
                    if (fields != null) {
                        // Takes the first field's first message, else detail, else an empty
                        // string. Fields [{messages ["Required"]}] give "Required"; an empty
                        // fields list with detail "Bad input" gives "Bad input".
                        val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                        sendEvent(ValidationError(fields, ofString(message)))
                    } else {
                        val title = model.title
                        // A non-empty title or detail is enough, with the missing one passed as an
                        // empty string; only when both are null or empty does it fall back to
                        // UnknownError.
                        if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            sendEvent(SomeError(ErrorPresentation(title ?: "", detail ?: "")))
                        } else {
                            sendEvent(UnknownError)
                        }
                    }
                }
                is ConnectionError -> sendEvent(ConnectionFailed)
                is ServerError -> when (error.type) {
                    is SessionExpired -> onSessionExpired()
                    is TooManyRequests -> onTooManyRequests()
                    is DomainUnknownError -> onUnknown()
                }
                is InternalError -> Unit
                is DomainCircuitBreakerError -> sendEvent(CircuitBreakerError)
            }
        }
    }

    suspend fun SimpleSyntax<RequisitesState, Nothing>.loadState(force: Boolean) {
        // The repository both runs the coroutine and is handed to it; force is passed through to
        // LoadModulesCoroutine.
        val result = dispatcher.execute(LoadModulesCoroutine(dispatcher, force))
        AppLog.tree.tag("BaseOrbitViewModel")
        AppLog.tree.debug("unwrap: result $result")
        when (result) {
            is Success -> {
                // Inactive modules are dropped before storing; the cast assumes the success value
                // is a list of ModuleModel.
                items = (result.value as List<ModuleModel>).filter { it.isActive }
                // Same reducer as handleResult, so whichever of the two concurrent loads finishes
                // last renders rows from both items and content.
                reduce(StateReducer(24, this@MainViewModel))
            }
            is EmptyState -> Unit
            is Failure -> when (val error = result.errorResult) {
                is ApiRequestError -> {
                    // Same error-to-event mapping as handleResult and StateLoader; EmptyState and
                    // InternalError change nothing.
                    val model = error.error
                    val fields = model.fields
                    val detail = model.detail
                    if (fields != null) {
                        val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                        sendEvent(ValidationError(fields, ofString(message)))
                    } else {
                        val title = model.title
                        if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            sendEvent(SomeError(ErrorPresentation(title ?: "", detail ?: "")))
                        } else {
                            sendEvent(UnknownError)
                        }
                    }
                }
                is ConnectionError -> sendEvent(ConnectionFailed)
                is ServerError -> when (error.type) {
                    is SessionExpired -> onSessionExpired()
                    is TooManyRequests -> onTooManyRequests()
                    is DomainUnknownError -> onUnknown()
                }
                is InternalError -> Unit
                is DomainCircuitBreakerError -> sendEvent(CircuitBreakerError)
            }
        }
    }

    /** Pull to refresh, or a screen opened from here came back: everything reloads under the spinner. */
    fun onRefresh() {
        // A new intent runs EffectCollector: refreshingReducer, then the three forced loads, then
        // defaultReducer.
        intent { EffectCollector(this@MainViewModel).collect(this) }
    }

    /** The screen is started again: a loaded screen reloads the profile and the modules. */
    fun isPackageEnabled() {
        intent { OnLoadedSuspend(this@MainViewModel) }
    }

    /** The toolbar's company chooser was tapped. */
    fun onCompanySelected() {
        intent { ShowErrorDialogSuspend() }
    }

    /** A menu row was tapped: its screen opens. */
    fun onMoreModelClicked(item: MoreModuleItem) {
        intent { SupportEventHandlerSuspend(item, this@MainViewModel) }
    }

    /* The loaders' form of the steps above: the intent's scope handed in as an argument. */

    @Suppress("UNCHECKED_CAST")
    suspend fun loadInParallel(scope: ContainerProvider, force: Boolean) =
        (scope as SimpleSyntax<RequisitesState, Nothing>).loadInParallel(force)

    /**
     * The cast checks only that scope is a SimpleSyntax, not its state type; any other
     * ContainerProvider throws ClassCastException. The neighbouring overloads cast the same way.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun handleResult(scope: ContainerProvider, force: Boolean) =
        (scope as SimpleSyntax<RequisitesState, Nothing>).handleResult(force)

    /**
     * Reductions from loadState land on the container of the intent whose scope was passed in.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadState(scope: ContainerProvider, force: Boolean) =
        (scope as SimpleSyntax<RequisitesState, Nothing>).loadState(force)
}
