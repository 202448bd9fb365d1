package app.userorders

import app.base.BaseViewModel
import app.base.ErrorPresentation
import app.errors.ConnectionFailed
import app.errors.SomeError
import circuitbreaker.AgreementRepository
import domain.error.ApiError
import domain.error.ConnectionError
import domain.error.MetaInfoWrapper
import domain.result.Failure
import domain.result.Success
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.subIntent
import org.orbitmvi.orbit.viewmodel.container
import orders.SearchOrders
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import ru.zalsavel.feature_orders_impl.orders.domain.model.UserOrderStatus

/** The orders of a page as the first commit's StateReducerLambda (kind 4) reduces them (userorders.UserOrdersState). */
data class OrdersShown(val orders: List<OrderModel>)

/**
 * The loading phases the page's intents (LoadingStateEmitter.kt, ErrorStateEmitter.kt, EmptyStateEmitter.kt) set:
 * each is reduced into the page's UserOrdersPageState by its UserOrdersReducer (EMPTY as LoadingState.EMPTY).
 */
enum class OrdersLoadingState(internal val reducer: (SimpleContext<UserOrdersPageState>) -> UserOrdersPageState) {
    LOADING(UserOrdersReducer.LOADING::reduce),
    LOADED(UserOrdersReducer.LOADED::reduce),
    LOADED_BY_DEFAULT(UserOrdersReducer.LOADED_BY_DEFAULT::reduce),
    REFRESHING(UserOrdersReducer.REFRESHING::reduce),
    EMPTY({ UserOrdersPageState.copy(it.state, null, LoadingState.EMPTY, 1) }),
}

/** The page's intents' reduce: the phase [phase] gives, through its reducer. */
internal suspend fun SimpleSyntax<UserOrdersPageState, NavigatedToOrderDetails>.n0(phase: () -> OrdersLoadingState) {
    val loadingState = phase()
    reduce { loadingState.reducer(this) }
}

/**
 * The view model of one "my orders" page: the contractor's orders whose bid has [status], in pages of
 * [PAGE_SIZE] (orders/v1/orders/my). A changed order (OrderEvents) reloads the page, or marks it for a
 * reload while the page is hidden; an order's row opens its details.
 */
class OrdersListViewState(
    private val repository: AgreementRepository,
    val status: UserOrderStatus,
) : BaseViewModel(), ContainerHost<UserOrdersPageState, NavigatedToOrderDetails> {

    override val container = container<UserOrdersPageState, NavigatedToOrderDetails>(UserOrdersPageState(null, LoadingState.LOADING)) {
        InitialLoadCollector(this@OrdersListViewState, null).invoke(this, null)
    }

    var orders: List<OrderModel> = emptyList()
        private set
    var selectedOrder: OrderModel? = null
    var isScreenVisible = false
    var hasPendingReload = false
    var isForceLoading = false

    /** The last page loaded (null before any), the count of pages the server reports, and whether the last is in. */
    @JvmField var currentPage: Int? = null
    @JvmField var totalPages = 1
    @JvmField var lastPageLoaded = false
    private var loading = false

    /**
     * Loads the first page again, replacing the list. Skipped while another load runs, unless forced
     * (a cancelled order must show at once). A failed load keeps the list and shows the error.
     */
    suspend fun loadOrders(forceLoad: Boolean) {
        if (loading && !forceLoad) return
        hasPendingReload = false
        loadItems(fromRefresh = true)
    }

    /** The first page (fromRefresh: the list replaced) or the next one, appended; skipped while another runs. */
    suspend fun loadItems(fromRefresh: Boolean) {
        if (loading && !fromRefresh) return
        val page = if (fromRefresh) 1 else (currentPage ?: 0) + 1
        loadPage(page)?.let { loaded ->
            currentPage = page
            totalPages = loaded.lastPage
            lastPageLoaded = page >= loaded.lastPage
            @Suppress("UNCHECKED_CAST")
            show(if (fromRefresh) loaded.data as List<OrderModel> else orders + loaded.data as List<OrderModel>)
        }
    }

    /** Pull to refresh: the first page again, forced, while the refresh indicator shows. */
    fun refreshData(): Job = intent {
        n0 { OrdersLoadingState.REFRESHING }
        loadOrders(forceLoad = true)
        n0 { if (orders.isEmpty()) OrdersLoadingState.EMPTY else OrdersLoadingState.LOADED }
    }

    /** The list scrolled to its end: PageLoadCollector asks for the next page if one remains and none is loading. */
    @Suppress("UNCHECKED_CAST")
    fun loadNextPage(): Job = intent(PageLoadCollector(this, null) as suspend SimpleSyntax<UserOrdersPageState, NavigatedToOrderDetails>.() -> Unit)

    private suspend fun loadPage(number: Int): MetaInfoWrapper? {
        loading = true
        val result = repository.execute(SearchOrders(repository, number, PAGE_SIZE, status.bidStatus))
        loading = false
        return when (result) {
            is Success -> result.value as MetaInfoWrapper
            is Failure -> {
                showFailure(result)
                null
            }
            else -> null
        }
    }

    private suspend fun show(loaded: List<OrderModel>) {
        orders = loaded
        subIntent { reduce { UserOrdersPageState.copy(state, ArrayList(loaded), null, 2) } }
    }

    private fun showFailure(failure: Failure) {
        when (val error = failure.errorResult) {
            is ConnectionError -> showError(ConnectionFailed)
            is ApiError -> {
                val model = error.error
                val message = model.fields?.firstOrNull()?.let { it.messages?.firstOrNull() } ?: model.detail ?: model.title
                if (message.isNullOrEmpty()) unknownError() else showError(SomeError(ErrorPresentation(model.title, message)))
            }
            else -> unknownError()
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
