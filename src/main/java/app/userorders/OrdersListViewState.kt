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
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.subIntent
import org.orbitmvi.orbit.viewmodel.container
import orders.SearchOrders
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import ru.zalsavel.feature_orders_impl.orders.domain.model.UserOrderStatus

/** What a "my orders" page shows: a loading phase, or the orders just loaded. */
sealed interface UserOrdersListState

/** The loading phases of a "my orders" page. */
enum class OrdersLoadingState : UserOrdersListState { LOADING, LOADED, LOADED_BY_DEFAULT, REFRESHING, EMPTY }

/** The orders of the page as last loaded (each load shows its list). */
data class OrdersShown(val orders: List<OrderModel>) : UserOrdersListState

/**
 * The view model of one "my orders" page: the contractor's orders whose bid has [status], in pages of
 * [PAGE_SIZE] (orders/v1/orders/my). A changed order (OrderEvents) reloads the page, or marks it for a
 * reload while the page is hidden; an order's row opens its details.
 */
class OrdersListViewState(
    private val repository: AgreementRepository,
    val status: UserOrderStatus,
) : BaseViewModel(), ContainerHost<UserOrdersListState, NavigatedToOrderDetails> {

    override val container = container<UserOrdersListState, NavigatedToOrderDetails>(OrdersLoadingState.LOADING) {
        collectOrders()
        emitLoadingState()
    }

    var orders: List<OrderModel> = emptyList()
        private set
    var selectedOrder: OrderModel? = null
    var isScreenVisible = false
    var hasPendingReload = false
    var isForceLoading = false

    /** The last page loaded (0 before any) and the count of pages the server reports. */
    private var page = 0
    private var lastPage = 1
    private var loading = false

    /**
     * Loads the first page again, replacing the list. Skipped while another load runs, unless forced
     * (a cancelled order must show at once). A failed load keeps the list and shows the error.
     */
    suspend fun loadOrders(forceLoad: Boolean) {
        if (loading && !forceLoad) return
        hasPendingReload = false
        loadPage(1)?.let { loaded ->
            page = 1
            lastPage = loaded.lastPage
            @Suppress("UNCHECKED_CAST")
            show(loaded.data as List<OrderModel>)
        }
    }

    /** Pull to refresh: the first page again, forced, while the refresh indicator shows. */
    fun refreshData(): Job = intent {
        reduce { OrdersLoadingState.REFRESHING }
        loadOrders(forceLoad = true)
        reduce { if (orders.isEmpty()) OrdersLoadingState.EMPTY else OrdersLoadingState.LOADED }
    }

    /** The next page, appended, when the list is idle and a next page exists. */
    fun loadNextPage(): Job = intent {
        if (loading || page == 0 || page >= lastPage) return@intent
        loadPage(page + 1)?.let { loaded ->
            page += 1
            lastPage = loaded.lastPage
            @Suppress("UNCHECKED_CAST")
            show(orders + loaded.data as List<OrderModel>)
        }
    }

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
        subIntent { reduce { OrdersShown(loaded) } }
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
