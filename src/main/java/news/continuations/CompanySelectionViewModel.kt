package news.continuations

import analyticsapi.AnalyticsApi
import app.base.BaseStateViewModel
import app.base.showRequestError
import app.beltevan.ProfileRepository
import app.coroutine.SuspendStateMachine
import app.store.StoreHolder
import app.sync4.RequisitesSource
import circuitbreaker.AgreementRepository
import companies.CompanyInteractor
import companies.SyncCompaniesCoroutine
import dictionary.MenuItemModel
import domain.error.ApiError
import domain.result.Failure
import domain.result.Success
import events.LiveDataWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.CompanySettingsModel
import ru.zalsavel.core.data.security.PinStorage

/**
 * The main screen's view model (activity-scoped): the bottom menu of the chosen company. [loadData] checks that the
 * driver is still signed in (else [navigationEvents] sends them to sign-in) and loads the company's settings, whose
 * active menu items become the menu (none: no tabs); a failed first load shows the error state with a retry. [startUpdates]
 * reloads the menu from the server whenever the app's store reports a change (the chosen company changed).
 * The settings, orders and profile repositories and the analytics client the DI hands in are not needed here.
 */
class CompanySelectionViewModel(
    @Suppress("UNUSED_PARAMETER") settingsRepository: RequisitesSource,
    private val companyInteractor: CompanyInteractor,
    @Suppress("UNUSED_PARAMETER") ordersRepository: AgreementRepository,
    @Suppress("UNUSED_PARAMETER") profileRepository: ProfileRepository,
    private val authStateMachine: SuspendStateMachine,
    @Suppress("UNUSED_PARAMETER") analyticsApi: AnalyticsApi,
    private val storeHolder: StoreHolder,
    pinStorage: PinStorage,
) : BaseStateViewModel(pinStorage) {

    enum class ScreenState { LOADING, CONTENT, ERROR }

    /** Where the driver is sent from the main screen. */
    enum class Navigation { SIGN_IN }

    private val screen = MutableStateFlow(ScreenState.LOADING)
    val screenState: StateFlow<ScreenState> = screen

    private val menu = MutableStateFlow<List<MenuItemModel>>(emptyList())

    /** The active items of the company's menu, in the server's order; empty until the first load. */
    val menuState: StateFlow<List<MenuItemModel>> = menu

    /** Each menu the server sends, for the screen to set its bottom navigation up from. */
    val menuItemsEvent = LiveDataWrapper<List<MenuItemModel>>()

    val navigationEvents = LiveDataWrapper<Navigation>()

    /** Messages the server gives with a failure (its detail, else its title). */
    @JvmField
    val errorEvents = LiveDataWrapper<String>()

    /** Other notices for the driver. */
    val messageEvents = LiveDataWrapper<String>()

    /** The first load failed: the screen offers to try again ([loadData]). */
    val retryEvents = LiveDataWrapper<Unit>()

    /** The running load; the screen starts a new one only when this one is over. */
    var loadJob: Job? = null

    suspend fun loadData() {
        if (!authStateMachine.execute()) {
            navigationEvents.post(Navigation.SIGN_IN)
            return
        }
        if (menu.value.isEmpty()) screen.value = ScreenState.LOADING
        handleCompanyResponse(refresh = false)
    }

    /** Reloads the menu from the server each time the app's store reports a change, until the caller's scope ends. */
    suspend fun startUpdates() {
        storeHolder.store.collect { handleCompanyResponse(refresh = true) }
    }

    suspend fun handleCompanyResponse(refresh: Boolean) {
        when (val result = companyInteractor.execute { SyncCompaniesCoroutine(companyInteractor, refresh)() }) {
            is Success -> {
                @Suppress("UNCHECKED_CAST")
                val items = ((result.value as CompanySettingsModel).menu as List<MenuItemModel>).filter { it.isActive }
                menu.value = items
                // The screen's bottom navigation starts on one of the items (MainFragment.setMenuItems): a menu with
                // no active item leaves the screen without tabs.
                if (items.isNotEmpty()) menuItemsEvent.post(items)
                screen.value = ScreenState.CONTENT
            }
            is Failure -> {
                if (menu.value.isEmpty()) {
                    screen.value = ScreenState.ERROR
                    retryEvents.post(Unit)
                }
                val error = result.errorResult
                val text = (error as? ApiError)?.error?.let { it.detail?.takeIf(String::isNotEmpty) ?: it.title }
                if (!text.isNullOrEmpty()) PostStringAction(this, null).invoke(text, null) else showRequestError(error)
            }
            else -> Unit
        }
    }

    companion object {
        /** [loadData] in the static form the compiled callers of this class (news.continuations) use. */
        @JvmStatic
        suspend fun loadData(viewModel: CompanySelectionViewModel) = viewModel.loadData()

        /** [handleCompanyResponse] in the static form the compiled callers of this class use. */
        @JvmStatic
        suspend fun handleCompanyResponse(viewModel: CompanySelectionViewModel, refresh: Boolean) =
            viewModel.handleCompanyResponse(refresh)
    }
}
