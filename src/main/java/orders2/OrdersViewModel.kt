package orders2

import analytics.OrdersAnalytics
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.CompanyInfo
import app.base.ErrorPresentation
import contractor.model.ContractorInfoModel
import controller.OrdersControllerFactory
import error.ApiError
import error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import error.UnknownError
import errors.CircuitBreakerError as AppCircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import errors.UnknownError as AppUnknownError
import app.errors.ValidationError
import executor.CircuitBreakerExecutor
import interactor.OrdersInteractor
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Job
import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.intent
import ru.zalsavel.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem
import kotlinx.coroutines.launch
import navigation.OrdersNavigatorImpl
import navigator.OrdersNavigator
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import domain.result.Failure
import domain.result.Success
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import ru.zalsavel.feature_orders_api.domain.model.OrdersCategory
import shared.SharedFlows
import timber.log.Timber

class OrdersViewModel(
    interactor: OrdersInteractor,
    navigator: OrdersNavigatorImpl,
    @JvmField val factory: OrdersControllerFactory,
    internal val analytics: OrdersAnalytics
) : BaseViewModel(), ContainerHost<OrdersState, Nothing> {

    private val interactor: CircuitBreakerExecutor = interactor
    private val navigator: OrdersNavigator = navigator

    /** Held while the pages load: a reload (an order changed, a refresh) waits for the load under way, as the paging state is one. */
    private val paging = Mutex()

    /**
     * The initial menu is built with no orders and no contractor info.
     */
    override val container: Container<OrdersState, Nothing> = container(
        OrdersState(
            CompanyInfo(),
            factory.buildOrdersMenu(null, null),
            false,
            false
        )
    ) {
        collectResults()
        ordersFlowCollector()
    }

    /**
     * Categories load strictly in this order; categoryIndex indexes into this list.
     */
    private val categories = listOf(
        OrdersCategory.NEED_ACTION,
        OrdersCategory.PERSONAL,
        OrdersCategory.SUITABLE,
        OrdersCategory.OTHER
    )

    @JvmField var pageInfo: ContractorInfoModel? = null
    /**
     * Null until the first successful page. LinkedHashMap keeps categories in the order they first
     * loaded.
     */
    @JvmField var ordersByCategory: LinkedHashMap<OrdersCategory, List<OrderModel>>? = null
    internal var selectedOrder: OrderModel? = null
    private var categoryIndex = 0
    /**
     * Number of the last page loaded in the current category, 0 before any.
     */
    private var offset = 0
    private var total = 0
    private var loading = false
    internal var visible = false
    internal var pendingRefresh = false

    private suspend fun resultCollector() {
        val response = interactor.getContractorInfo()
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $response")
        if (response is Success) {
            val info = response.result as ContractorInfoModel
            pageInfo = info
            // Publishes the order count to the shared state on every successful fetch.
            SharedFlows.state.value = info.ordersCount
        } else if (response is Failure) {
            when (val error = response.error) {
                is ApiError -> {
                    with(error.error) {
                        val fieldErrors = fields
                        // Falls back from the first message of the first field to the title, then
                        // to "".
                        val errorText = fieldErrors?.firstOrNull()
                            ?.messages
                            ?.firstOrNull() ?: title ?: ""

                        when {
                            // Field errors win over detail and title.
                            fieldErrors != null ->
                                showError(ValidationError(fieldErrors, ofString(errorText)))
                            detail.isNullOrEmpty().not() || title.isNullOrEmpty().not() ->
                                showError(
                                    SomeError(
                                        ErrorPresentation(
                                            title = title ?: "",
                                            message = detail ?: ""
                                        )
                                    )
                                )
                            else ->
                                showError(AppUnknownError)
                        }
                    }
                }
                is ConnectionError -> showError(ConnectionFailed)
                is ServerError -> when (error.errorType) {
                    is SessionExpired -> onSessionExpired()
                    is TooManyRequests -> onTooManyRequests()
                    is UnknownError -> onUnknownServerError()
                    else -> Unit
                }
                is InternalError -> {}
                is CircuitBreakerError -> showError(AppCircuitBreakerError)
                else -> Unit
            }
        }
    }

    internal suspend fun reloadOrders(scope: SimpleSyntax<OrdersState, Nothing>) {
        // Paging restarts at page 1 of the first category, and stale orders are dropped (once a load under way has ended).
        paging.withLock {
            offset = 0
            total = 0
            categoryIndex = 0
            ordersByCategory = null
            loadPages()
        }
        observeOrders(scope)
    }

    /** [loadInitial] under the paging lock held. */
    private suspend fun loadPages() = listOf(
        viewModelScope.launch { resultCollector() },
        viewModelScope.launch { loadNextPage() }
    ).joinAll()

    /**
     * Both requests run concurrently in viewModelScope. joinAll waits for both, so the menu built
     * next sees both results. Cancelling the caller does not cancel these jobs.
     */
    suspend fun loadInitial() {
        paging.withLock { loadPages() }
    }

    // Loads the next page of the current category and moves on to the next category once it is exhausted.
    suspend fun loadNextPage() {
        // Stops once the category is exhausted. offset != 0 lets a fresh category with total 0
        // load once.
        if (offset >= total && offset != 0) {
            return
        }

        // Skips the call while a page is already in flight.
        if (loading) {
            return
        }

        val category = categories[categoryIndex]

        loadCategory(category)

        // Exhausted category: the index moves on and the next category loads in the same call.
        // With offset 1 and total 1, the next category's page 1 is fetched at once.
        if (offset >= total && offset != 0 || loading) {
            if (categoryIndex < categories.lastIndex) {
                offset = 0
                total = 0
                categoryIndex++
            }

            // On the last category, this recursion hits the first guard and returns.
            loadNextPage()
        }
    }

    private suspend fun loadCategory(category: OrdersCategory) {
        loading = true

        // Page numbers are 1-based. Offset 0 requests page 1.
        val offsetDje = offset + 1
        val result = interactor.getOrders(category, offsetDje, 50)
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        if (result is Success) {
            val page = result.result as OrdersPage
            // offset counts pages, so the category is exhausted at its last page.
            total = page.lastPage
            val loadedByCategories = ordersByCategory ?: LinkedHashMap<OrdersCategory,
                    List<OrderModel>>().also {
                ordersByCategory = it
            }
            val oldOrders = loadedByCategories[category]
            // A page goes after the ones loaded before. Loaded [a, b] plus page [c] gives [a, b, c].
            loadedByCategories[category] = oldOrders
                ?.let {
                    it + page.items
                } ?: page.items
            // offset advances only on success, so a failed page is requested again on the next
            // call.
            offset = offsetDje
        } else if (result is Failure) {
            when (val error = result.error) {
                is ApiError -> {
                    with(error.error) {
                        val fieldErrors = fields
                        val errorText = fieldErrors?.firstOrNull()
                            ?.messages
                            ?.firstOrNull() ?: title ?: ""

                        when {
                            fieldErrors != null ->
                                showError(ValidationError(fieldErrors, ofString(errorText)))
                            detail.isNullOrEmpty().not() || title.isNullOrEmpty().not() ->
                                showError(
                                    SomeError(
                                        ErrorPresentation(
                                            title = title ?: "",
                                            message = detail ?: ""
                                        )
                                    )
                                )
                            else ->
                                showError(AppUnknownError)
                        }
                    }
                }
                is ConnectionError -> showError(ConnectionFailed)
                is ServerError -> when (error.errorType) {
                    is SessionExpired -> onSessionExpired()
                    is TooManyRequests -> onTooManyRequests()
                    is UnknownError -> onUnknownServerError()
                    else -> Unit
                }
                is InternalError -> {}
                is CircuitBreakerError -> showError(AppCircuitBreakerError)
                else -> Unit
            }
        }

        // Cleared on both the success and the failure path.
        loading = false
    }

    suspend fun observeOrders(scope: SimpleSyntax<OrdersState, Nothing>) {
        // ordersByCategory and pageInfo may still be null here.
        scope.reduce { state.copy(menu = factory.buildOrdersMenu(ordersByCategory, pageInfo)) }
    }

    /** On resume: reopens a still selected order's details, and reloads when an order changed meanwhile. */
    fun loadOrders(): Job = intent { resumeOrder(this) }

    /** An order row: its details. */
    fun onOrderClick(orderId: String): Job = intent { selectOrder(this, orderId) }

    /** A menu row ("My orders", "My schedule"). */
    internal fun onScheduleClick(entry: OrdersMenuItem.OrdersMenu): Job = intent { openMenuItem(this, entry) }

    /** The schedule changed: the contractor's info (and with it the menu) is read again. */
    fun refreshSchedule(): Job = intent {
        resultCollector()
        observeOrders(this)
    }

    /** An order changed on its details screen: the orders load again from the first page. */
    fun refreshOrders(): Job = intent { reloadOrders(this) }

    /** Pull to refresh: everything loads again while the refresh indicator shows. */
    fun onRefresh(): Job = intent {
        reduce { state.copy(isRefreshing = true) }
        reloadOrders(this)
        reduce { state.copy(isRefreshing = false) }
    }

    /** The list was scrolled to its end: the next page (or the next category's first) is loaded and shown. */
    fun onLoadMore(): Job = intent {
        paging.withLock { loadNextPage() }
        observeOrders(this)
    }

    /** The map button: the map, or a message where the map service is missing. */
    fun onOpenMapClick(): Job = intent { routeMenu(this) }

    /** The company selector in the toolbar: the choice of company. */
    fun onCloseClicked(): Job = intent { emit(NavigatedToChooseCompany.INSTANCE) }

    internal companion object {
        /** reloadOrders in the form the intent pieces call it, with their intent receiver. */
        @Suppress("UNCHECKED_CAST")
        internal suspend fun reloadOrders(viewModel: OrdersViewModel, provider: ContainerProvider) =
            viewModel.reloadOrders(provider as SimpleSyntax<OrdersState, Nothing>)
    }
}
