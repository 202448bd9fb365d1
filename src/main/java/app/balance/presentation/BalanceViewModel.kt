package app.balance.presentation

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.CompanyInfo
import app.base.ErrorDetails
import app.competition5.ResultHolder
import app.deeplink.DeeplinkNavigator
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.ErrorEvent
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import circuitbreaker.AgreementRepository
import companies.CompanyInteractor
import deeplink.navigation.DeeplinkResolver
import domain.error.ApiError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import feature.home.HomeModuleLoadInfo
import feature.home.HomeModuleRepository
import app.home.model.SystemBannerModuleModel
import app.reducers.StateReducer
import push.tokens.PushTokenApi
import valbelio.ValbeLioApi
import c7.f6_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_home.presentation.requesters.HomeModuleRequester.Action
import taxi.protaxi.R
import timber.log.Timber

/**
 * ViewModel главного экрана.
 *
 * Загружает данные компании и модули главного экрана.
 */
class BalanceViewModel(
    private val router: AgreementRepository,
    private val repository: CompanyInteractor,
    @JvmField val resources: DeeplinkResolver,
    @JvmField val deeplinkNavigator: DeeplinkNavigator,
    private val refreshLoader: HomeModuleRepository,
    private val competitionAnalytics: ResultHolder,
) : BaseViewModel(), ContainerHost<HomeState, HomeSideEffect> {

    private var refreshJob: Job? = null
    private var isRefreshing: Boolean = false
    @JvmField var lastRefreshTime: Long = 0
    @JvmField var modules = listOf<Any>()

    override val container: Container<HomeState, HomeSideEffect> = container(
        HomeState(emptyList<Any>(), LoadingState.EMPTY, CompanyInfo(), false),
        onCreate = { updateLoadingState(LoadingState.LOADING) },
    )

    /**
     * Перезапускает загрузку данных.
     *
     * @param state текущее состояние загрузки
     */
    fun updateLoadingState(state: LoadingState) {
        // The previous refresh intent is cancelled first, so only the newest request keeps
        // reducing state.
        refreshJob?.cancel(null)
        refreshJob = intent { suspendCoroutineUninterceptedOrReturn<Unit> { refreshData(it, this, state, this@BalanceViewModel) } }
    }

    /**
     * Загружает данные компании и показывает ошибку, если загрузка не удалась.
     *
     * @param isRequestInProgress true при первичной загрузке
     * @param result контекст интента
     */
    private suspend fun loadCompany(
        result: SimpleSyntax<HomeState, HomeSideEffect>,
        isRequestInProgress: Boolean,
    ) {
        result.reduce { state.copy(isCompanyLoading = isRequestInProgress) }

        val companyResult = repository.getCompanyInfo()

        Timber.d(
            pg.d2_2.o(
                Timber,
                "BaseOrbitViewModel",
                "unwrap: result ",
                companyResult
            )
        )

        if (companyResult is Success) {
            val companyInfo = companyResult.value as CompanyInfo
            result.reduce { state.copy(companyInfo = companyInfo) }
            // isCompanyLoading is cleared only on success.
            result.reduce { state.copy(isCompanyLoading = false) }
        } else if (companyResult is EmptyState || companyResult !is Failure) {
            // Nothing to handle
        } else {
            val apiError = companyResult.errorResult as? ApiError
            val event: ErrorEvent = when {
                apiError != null -> {
                    val error = apiError.error
                    val fields = error.fields
                    val message = error.detail

                    when {
                        // Field errors take priority. The message falls back from the first
                        // field's first message, to detail, to an empty string.
                        fields != null -> {
                            val field = fields.firstOrNull()
                            val errorMessage = field?.messages?.firstOrNull() ?: message ?: ""

                            showError(ValidationError(fields, errorMessage.ofString()))
                            // Returns early because the error was already shown, skipping the
                            // showError call at the end.
                            return
                        }
                        // Either a title or a detail is enough; the missing one becomes an empty
                        // string.
                        !error.title.isNullOrEmpty() || !message.isNullOrEmpty() -> {
                            SomeError(
                                ErrorDetails(
                                    error.title.orEmpty(),
                                    message.orEmpty()
                                )
                            )
                        }
                        else -> UnknownError
                    }
                }

                companyResult.errorResult is ConnectionError -> ConnectionFailed

                // Server errors go to their own handlers and show no ErrorEvent. Unlisted error
                // types are ignored.
                companyResult.errorResult is ServerError -> {
                    when ((companyResult.errorResult as ServerError).errorType) {
                        is SessionExpired -> onSessionExpired()
                        is TooManyRequests -> onTooManyRequests()
                        is domain.error.UnknownError -> onUnknownServerError()
                        else -> Unit
                    }
                    return
                }

                // InternalError and unmatched error types show nothing.
                companyResult.errorResult is InternalError -> return

                companyResult.errorResult is domain.error.CircuitBreakerError -> CircuitBreakerError

                else -> return
            }

            showError(event)
        }
    }

    /**
     * Обновляет данные компании и модули главного экрана.
     */
    private suspend fun refreshData(container: SimpleSyntax<HomeState, HomeSideEffect>, loadingState: LoadingState) {
        container.reduce { state.copy(loadingState = loadingState) }

        // Company info and modules load concurrently; the steps below run only after both finish.
        coroutineScope { awaitAll(
            async {
                // Only the initial LOADING marks the company as loading; REFRESHING keeps the
                // current info visible.
                suspendCoroutineUninterceptedOrReturn<Unit> { handleResult(this@BalanceViewModel, container, loadingState == LoadingState.LOADING, it) }
            },
            async {
                // The load failure message is shown once per refresh
                var isErrorShown = false
                // Both EMPTY and LOADING map to Action.LOAD.
                val action = if (loadingState == LoadingState.REFRESHING) Action.REFRESH else Action.LOAD
                refreshLoader.refreshModules(
                    { fetchedModules ->
                        modules = fetchedModules
                        // Each delivery replaces the whole module list rather than appending to
                        // it; the home rows are built from it (StateReducer kind 21).
                        container.reduce(StateReducer(21, this@BalanceViewModel))
                    },
                    {
                        if (!isErrorShown) {
                            container.postSideEffect(ErrorMessageGiven(pg.d2_2.y(R.string.home_data_load_failure)))
                            isErrorShown = true
                        }
                    },
                    action
                )
            }
        ) }

        // elapsedRealtime is monotonic, so clock changes don't affect it; it is recorded even
        // after failed loads.
        lastRefreshTime = SystemClock.elapsedRealtime()
        // Reset to EMPTY whether the loads succeeded or failed.
        container.reduce { state.copy(loadingState = LoadingState.EMPTY) }
    }


    /** Pull to refresh: company and modules reload under the swipe spinner. */
    fun onRefreshBalance() = updateLoadingState(LoadingState.REFRESHING)

    /** A competition's status changed elsewhere: the home screen loads again, as on opening. */
    fun onCompetitionStatusChanged() = updateLoadingState(LoadingState.LOADING)

    /**
     * Back on the screen: a silent reload, unless a load is running or the last one ended less than 4 s ago.
     */
    fun reloadBalanceSilently() {
        @Suppress("UNCHECKED_CAST")
        intent(StaleRefreshLambda(this, null) as suspend SimpleSyntax<HomeState, HomeSideEffect>.() -> Unit)
    }

    /** The system banner reported viewed last, so further scrolling doesn't report it again. */
    private var viewedBanner: SystemBannerModuleModel? = null

    /**
     * The list was scrolled to its end, past the system banner (shown among the balances): the banner is reported
     * viewed to the server once per banner loaded; a failed report is sent again on the next scroll.
     */
    fun onListScrolled() {
        val banner = modules.firstNotNullOfOrNull { (it as? HomeModuleLoadInfo)?.loadedData as? SystemBannerModuleModel }
        if (banner == null || banner == viewedBanner) return
        viewedBanner = banner
        intent {
            val result = router.request { ((router.api as PushTokenApi).client as ValbeLioApi).markBannersViewed() }
            if (result !is Success) viewedBanner = null
        }
    }

    /** The toolbar's company chooser was tapped. */
    fun onSelectCompanyClicked() {
        intent { AwaitLambda().invoke(this) }
    }

    /**
     * The system banner's close button: the banner leaves the list at once (the modules still loading deliver the
     * list without it) and is reported viewed to the server, so the next load doesn't bring it back.
     */
    internal suspend fun closeSystemBanner(syntax: SimpleSyntax<HomeState, HomeSideEffect>) {
        val module = modules.firstOrNull { (it as? HomeModuleLoadInfo)?.loadedData is SystemBannerModuleModel } ?: return
        modules = modules - module
        refreshLoader.remove(module as HomeModuleLoadInfo)
        viewedBanner = (module as HomeModuleLoadInfo).loadedData as SystemBannerModuleModel
        syntax.reduce(StateReducer(21, this))
        router.request { ((router.api as PushTokenApi).client as ValbeLioApi).markBannersViewed() }
    }

    companion object {
        /**
         * [loadCompany] in the static form its compiled frame [HandleResultContinuation] re-enters it by (view model,
         * scope, whether the company shows as loading, frame): the frame keeps the scope and takes the load's outcome.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun handleResult(vm: BalanceViewModel, scope: SimpleSyntax<HomeState, HomeSideEffect>?, isRequestInProgress: Boolean, continuation: Continuation<*>): Any? {
            val frame = (continuation as? HandleResultContinuation)?.takeIf { it.flaggingMask and Int.MIN_VALUE != 0 }
                ?: HandleResultContinuation(vm, continuation as Continuation<Any?>)
            if (frame.flaggingMask and Int.MIN_VALUE != 0) frame.flaggingMask -= Int.MIN_VALUE
            return when (frame.flaggingMask) {
                0 -> {
                    val syntax = checkNotNull(scope)
                    frame.scope = syntax
                    frame.flaggingMask = 1
                    val answer = suspend { frame.viewModel.loadCompany(syntax, isRequestInProgress) }.startCoroutineUninterceptedOrReturn(frame)
                    if (answer === COROUTINE_SUSPENDED) answer else Unit
                }
                1 -> {
                    f6_2.Q0(frame.observer)
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        /**
         * [refreshData] in the static form its compiled frame [RefreshDataContinuation] re-enters it by (frame, scope,
         * loading state, view model): the frame keeps the view model and the scope and takes the refresh's outcome.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun refreshData(continuation: Continuation<*>, scope: SimpleSyntax<HomeState, HomeSideEffect>?, loadingState: LoadingState?, vm: BalanceViewModel): Any? {
            val frame = (continuation as? RefreshDataContinuation)?.takeIf { it.flaggingMask and Int.MIN_VALUE != 0 }
                ?: RefreshDataContinuation(vm, continuation as Continuation<Any?>)
            if (frame.flaggingMask and Int.MIN_VALUE != 0) frame.flaggingMask -= Int.MIN_VALUE
            return when (frame.flaggingMask) {
                0 -> {
                    val syntax = checkNotNull(scope)
                    frame.model = frame.viewModel
                    frame.scope = syntax
                    frame.flaggingMask = 1
                    val answer = suspend { frame.model.refreshData(syntax, checkNotNull(loadingState)) }.startCoroutineUninterceptedOrReturn(frame)
                    if (answer === COROUTINE_SUSPENDED) answer else Unit
                }
                1 -> {
                    f6_2.Q0(frame.observer)
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
