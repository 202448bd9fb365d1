/*
 * Holds the orders map screen in an Orbit container and loads orders per category, caching each
 * category's load state so a category is fetched from the network at most once unless it failed.
 * It also resolves the contractor's position, first from the state and otherwise from the location
 * provider, and moves the camera there. Container creation starts the active-state collection, and
 * public intents drive the loading and navigation. Errors from the contractor settings fetch
 * become error events, and a refreshing flag keeps that fetch from running twice at once.
 */
package app.orders.map

import app.base.BaseViewModel
import app.base.ErrorPresentation
import app.context.ContainerProvider
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.loading.state.LoadState
import app.coroutine.steps.ContractorSettingsFetch
import app.coroutine.steps.OrdersRepository
import app.flow3.m_2
import app.loading.state.Failure
import app.loading.state.Loading
import app.loading.state.None
import app.loading.state.Success
import domain.error.MetaInfoWrapper
import org.orbitmvi.orbit.viewmodel.container
import circuitbreaker.AgreementRepository
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.syntax.simple.intent
import app.location3.DefaultInstance.INSTANCE as NoneState
import orders.LoadOrderPage
import orders.SyncOrders
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_location_api.model.LocationPriority
import ru.zalsavel.feature_location_api.provider.LocationProvider
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import ru.zalsavel.feature_orders_api.domain.model.OrdersCategory
import settings.ArgsProvider
import tabs.TabItem
import taxi.protaxi.R
import app.location.LocationRequest as LocationRequest2

class OrdersMapViewModel(
    val dataSource: AgreementRepository,
    val locationProvider: LocationProvider
) : BaseViewModel(), ArgsProvider {

    /**
     * The initial state has an empty order list and one tab per category, each tab id being the
     * category ordinal; onCreate starts the active-state collection when the container is first
     * accessed.
     */
    val state = container<OrdersMapState, OrdersMapEvent>(
        OrdersMapState(
            false,
            emptyList<OrderModel>(),
            null,
            setOf<TabItem>(
                TabItem(
                    OrdersCategory.SUITABLE.ordinal,
                    R.string.orders_common_category_suitable
                ),
                TabItem(
                    OrdersCategory.OTHER.ordinal,
                    R.string.orders_common_category_other
                )
            )
        ),
        onCreate = { ActiveStateCollector(this@OrdersMapViewModel).collect(this) }
    )

    @JvmSynthetic
    override fun getBridge(): m_2<*, *> = state

    /**
     * Replaced by ActiveStateCollector, which cancels the previous job before launching a new one.
     */
    var loadJob: Job? = null

    /**
     * Read by emitCategoryOrders to choose which cached load state to use.
     */
    var selectedCategory: OrdersCategory = OrdersCategory.SUITABLE
    var activeOrder: OrderModel? = null
    /**
     * Guards handleOrdersResult: set at entry, cleared at exit, so an overlapping call returns
     * immediately.
     */
    private var refreshing = false
    /**
     * Both categories start as None; emitCategoryOrders throws if the selected category has no
     * entry here.
     */
    @JvmField
    val loadStateByCategory: MutableMap<OrdersCategory, LoadState> = linkedMapOf(
        OrdersCategory.SUITABLE to None.instance,
        OrdersCategory.OTHER to None.instance
    )

    // Location request configuration
    val locationRequest = LocationRequest2(
        LocationPriority.PRIORITY_HIGH_ACCURACY,
        5000L
    )

    /**
     * Every location path calls this first; a provider equal to the imported default instance
     * means none is available, which emits the not-found event and stops the caller.
     */
    suspend fun checkLocationPermission(owner: ContainerProvider): Boolean {
        return if (locationProvider == NoneState) {
            owner.emit(ShownLocationProviderNotFound.INSTANCE)
            false
        } else {
            true
        }
    }

    suspend fun emitCurrentLocation(owner: ContainerProvider, shouldMoveCamera: Boolean) {
        if (!checkLocationPermission(owner)) return
        // A position already stored in the state wins; only when it is null are location updates
        // requested, and a null result ends the call without any navigation.
        val userLocation = (owner.getContent() as OrdersMapState).userLocation as Pair<Double, Double>?
        val position = userLocation ?: run {
            val result = (locationProvider as LocationProvider.Provider).requestLocationUpdates(locationRequest)
            val locationValue = result ?: return
            locationValue.latitude to locationValue.longitude
        }
        // The user-location button passes true, so the camera moves to the resolved latitude and
        // longitude.
        owner.emit(
            NavigatedToLocationOnMap(
                position.first,
                position.second,
                shouldMoveCamera
            )
        )
    }

    /**
     * Chooses by cached state: None loads now; Loading shows an empty list because a load is
     * already running; Success reuses the cached list without a network call; any other state,
     * such as Failure, retries. Only the orders field of the state is replaced.
     */
    suspend fun emitCategoryOrders(owner: ContainerProvider) {
        val category = selectedCategory
        val loadState = loadStateByCategory[category]
            ?: error("ordersLoadStateByCategory with category $category must exist")
        val orders = when (loadState) {
            is None -> loadOrders(category)
            is Loading -> emptyList()
            is Success -> loadState.value as List<OrderModel>
            else -> loadOrders(category)
        }
        owner.dispatch { oldState ->
            oldState.copy(orders = orders)
        }
    }

    /**
     * Fetches pages of 200 starting at page 1 until the page equals the reported lastPage; for
     * example, lastPage 3 fetches pages 1, 2 and 3, so up to 600 orders. The Loading mark set
     * first makes concurrent emissions show an empty list.
     */
    private suspend fun loadOrders(category: OrdersCategory): List<OrderModel> {
        val orders = ArrayList<OrderModel>()
        loadStateByCategory[category] = Loading.instance

        var page = 1
        do {
            val result = dataSource.execute(
                LoadOrderPage(
                    client = dataSource,
                    category = category,
                    page = page,
                    pageSize = 200
                )
            )
            val data = when (result) {
                is domain.result.Success -> result.value as MetaInfoWrapper
                else -> {
                    // A failure on any page discards the pages already gathered and records
                    // Failure, so the next emission retries from page 1.
                    loadStateByCategory[category] = Failure()
                    return emptyList()
                }
            }
            orders.addAll(data.data as List<OrderModel>)
            if (page == data.lastPage) break
            page += 1
        } while (true)

        // The cache stores a toList copy, so changes to the returned list do not reach the cached
        // Success.
        val value: List<OrderModel> = orders.toList()
        loadStateByCategory[category] = Success(value)
        return orders
    }

    /**
     * Runs only while no user location is known. A successful contractor settings fetch with
     * address coordinates stores them as the user location, which later lets emitCurrentLocation
     * skip requesting updates.
     */
    internal suspend fun handleOrdersResult(owner: ContainerProvider) {
        if ((owner.getContent() as OrdersMapState).userLocation != null || refreshing) return
        refreshing = true

        val syncResult = dataSource.execute { ContractorSettingsFetch(dataSource.api as OrdersRepository)() }
        logE("BaseOrbitViewModel") { "unwrap: result $syncResult" }
        when (syncResult) {
            is domain.result.Success -> {
                val settings = syncResult.value as contractor.model.ContractorSettingsModel
                // Without an address or coordinates, the state stays unchanged.
                settings.choice.address?.coordinates?.let { coordinates ->
                    owner.dispatch { oldState ->
                        oldState.copy(userLocation = coordinates.lat to coordinates.lon)
                    }
                }
            }
            is domain.result.EmptyState -> {
                // No-op for empty state
            }
            is domain.result.Failure -> {
                // Each error kind maps to one event or handler; kinds not listed here produce
                // nothing.
                when (val error = syncResult.errorResult) {
                    is domain.error.ConnectionError -> sendEvent(ConnectionFailed)
                    is domain.error.ApiError -> {
                        val problem = error.error
                        // With a field list, the message is the first message of the first field,
                        // or else the detail, or else an empty string; for example, a first field
                        // with messages ["Required"] gives "Required".
                        problem.fields?.let { fields ->
                            val firstField = fields.firstOrNull()?.let {
                                it.messages?.firstOrNull()
                            }
                            val message = firstField ?: problem.detail.orEmpty()
                            sendEvent(ValidationError(fields, ofString(message)))
                        } ?: run {
                            val title = problem.title
                            val detail = problem.detail
                            // Without fields, a missing title and detail give UnknownError;
                            // otherwise a missing part is shown as an empty string.
                            when {
                                title.isNullOrEmpty() && detail.isNullOrEmpty() -> {
                                    sendEvent(UnknownError)
                                }
                                else -> {
                                    sendEvent(SomeError(ErrorPresentation(title.orEmpty(), detail.orEmpty())))
                                }
                            }
                        }
                    }
                    is domain.error.CircuitBreakerError -> {
                        sendEvent(CircuitBreakerError)
                    }
                    is domain.error.ServerError -> {
                        // Server errors go to handlers by type: an expired session, too many
                        // requests or an unknown server error.
                        when (error.type) {
                            is domain.error.SessionExpired -> onSessionExpired()
                            is domain.error.TooManyRequests -> onTooManyRequests()
                            is domain.error.UnknownError -> onUnknownServerError()
                        }
                    }
                    else -> {
                        // Other errors are ignored
                    }
                }
            }
        }

        // Cleared here so a later call can fetch again while the user location is still unknown.
        refreshing = false
    }

    /** The order details reopening the screen asked for (cleared once the details answered). */
    @JvmField
    var pendingRequest: Any? = null

    /** The orders of the selected category on the map (loaded once, kept per category). */
    fun loadOrders(): Job = intent { OrdersLoader(this@OrdersMapViewModel, this).load() }

    /** "My location": the camera goes to the contractor's position. */
    fun onUserLocationClicked(): Job = intent { emitCurrentLocation(this, true) }

    /** The toolbar's back button. */
    fun onCloseClicked(): Job = intent { emit(NavigatedBackFromMap.INSTANCE) }
}
