package app.orderdetails

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.adapters3.BindingLambda
import app.base.BaseViewModel
import app.context.ContainerProvider
import app.context.SimpleContext
import app.coroutine.steps.OrderFetch
import app.coroutine.steps.OrdersRepository
import app.errors.ConnectionFailed
import app.errors.ErrorEvent
import app.errors.UnknownError
import app.errors.SomeError
import app.errors.ValidationError
import app.base.ErrorPresentation
import domain.error.ApiError
import ru.zalsavel.core_utils.ofString
import app.location.LocationRequest
import circuitbreaker.AgreementRepository
import domain.result.Failure
import domain.result.Result
import domain.result.Success
import androidx.lifecycle.viewModelScope
import c7.f6_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import order.badge.OrderBadgeMapper
import orderstatus.OrderStatusChecker
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.zalsavel.feature_location_api.model.LocationPriority
import ru.zalsavel.feature_location_api.provider.LocationProvider
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import ru.zalsavel.feature_orders_impl.orders.data.model.AddressDto
import ru.zalsavel.feature_orders_impl.orders.data.model.CoordinatesWrapperReq

/** The side effects of the order details sheet are its ConfirmationState events. */
typealias OrderDetailsSideEffect = ConfirmationState

/** The sheet's intent receiver, as the state collectors (OrderStateCollector) name it. */
typealias BaseActivity = SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>

/** The footer and close buttons of the order details sheet. */
enum class OrderDetailsAction { CloseClick, AcceptClick, RefuseClick }

/**
 * The view model of the order details sheet (the modal one and the one embedded in the orders map).
 * It keeps one [OrderState] per order id, shows the selected one as [OrderDetailsState] (footer rules in
 * BindingLambda case 2), and runs the footer's actions through the orders API of [repository]
 * (bid, accept or cancel a bid, mark it in work at the device position); each change reloads the order.
 */
class OrderDetailsViewModel(
    @JvmField val repository: AgreementRepository,
    @JvmField val locationProvider: LocationProvider,
    @JvmField val badgeMapper: OrderBadgeMapper,
) : BaseViewModel(), ContainerHost<OrderDetailsState, OrderDetailsSideEffect> {

    override val container: Container<OrderDetailsState, OrderDetailsSideEffect> =
        container(OrderDetailsState(null, false, null))

    /** The state of every order shown in this sheet, by order id. */
    @JvmField
    val states: MutableMap<String, OrderState> = linkedMapOf()

    var currentOrderId: String = ""

    val orderId: String get() = currentOrderId

    var isActive = false
    var isReloading = false

    /** The device position last taken for the fulfilment confirmation. */
    var latitude: Double? = null
    var longitude: Double? = null

    val locationRequest = LocationRequest(LocationPriority.PRIORITY_HIGH_ACCURACY, 5000L)

    @JvmField var orderJob: Job? = null
    @JvmField var sessionJob: Job? = null
    @JvmField var pollJob: Job? = null
    @JvmField var reloadJob: Job? = null
    @JvmField var updatesJob: Job? = null

    /** The state of one order; it exists once the order was selected. */
    fun stateFor(id: String): OrderState = states[id] ?: error("state of order $id must exist")

    fun stateOf(id: String): OrderState = stateFor(id)

    /** The state the container shows, as the state of its order (it throws while no order is shown). */
    fun stateOf(container: Container<OrderDetailsState, OrderDetailsSideEffect>): OrderState {
        val shown = container.stateFlow.value
        val order = shown.orderInfo?.order ?: error("order can not be null")
        return OrderState(order, shown.isLoading, shown.footerState ?: stateFor(order.id).footerState)
    }

    /** Shows the state of [id] (by default the selected order) on the screen. */
    private fun detailsStateOf(shown: OrderDetailsState, id: String = currentOrderId): OrderDetailsState =
        BindingLambda(stateFor(id), 2, this).invoke(SimpleContext(shown)) as OrderDetailsState

    /** Publishes the selected order's state within the running intent and waits for it ([dispatchOrder]). */
    suspend fun awaitUpdate(syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>) =
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatchOrder(this, syntax, it) }

    /** Publishes the selected order's state from a step that holds no intent receiver. */
    suspend fun refreshOrder(context: ContainerProvider) {
        intent { awaitUpdate(this) }.join()
    }

    /**
     * Selects [order] (a new id gets a fresh state) and shows it; [showAsResult] also opens the sheet. Once loaded, an
     * order whose bid waits for the customer is followed (EventDispatchLambda: loaded again every 5 s until they answer).
     */
    fun setOrder(order: OrderModel, showAsResult: Boolean): Job = intent {
        pollJob?.cancel()
        currentOrderId = order.id
        states[order.id] = states[order.id] ?: OrderState(order)
        awaitUpdate(this)
        if (showAsResult) postSideEffect(NavigatedToPersistentSheet.INSTANCE)
        loadOrder(this) {
            OrderEvents.orderFlow.emit(it)
            runInScope(EventDispatchLambda(this@OrderDetailsViewModel, null))
        }
    }

    fun init(order: OrderModel, showAsResult: Boolean): Job = setOrder(order, showAsResult)

    /** Loads the selected order again, stores and shows it, then hands it to [onLoaded] ([loadOrder] with its frame). */
    suspend fun loadOrder(
        syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>,
        onLoaded: suspend (OrderModel) -> Unit,
    ) = suspendCoroutineUninterceptedOrReturn<Unit> { loadOrder(it, syntax, onLoaded, this) }

    /** An order that came back from a call replaces the stored one and is shown. */
    suspend fun applyAssigned(syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>, order: OrderModel) {
        states[order.id] = (states[order.id] ?: OrderState(order)).copy(order = order)
        if (order.id == currentOrderId) awaitUpdate(syntax)
    }

    /** The same for a step that holds no intent receiver. */
    suspend fun syncOrder(context: ContainerProvider, order: OrderModel) {
        states[order.id] = (states[order.id] ?: OrderState(order)).copy(order = order)
        if (order.id == currentOrderId) refreshOrder(context)
    }

    /** Follows the orders broadcast by every screen and hands each update of the selected order to [dispatcher]. */
    internal fun observeOrder(context: ContainerProvider, dispatcher: OrderStatusDispatcher) {
        sessionJob?.cancel()
        sessionJob = viewModelScope.launch {
            OrderEvents.orderFlow.filter { it.id == currentOrderId }.collect { order ->
                syncOrder(context, order)
                dispatcher.dispatch(order)
            }
        }
    }

    /**
     * Shows an error of an action to the user (the bid steps); a step the server refused also loads the order again,
     * so the sheet shows it as the server now holds it.
     */
    fun emitAndAnnounce(event: ErrorEvent) {
        sendEvent(event)
        if (event is SomeError || event is ValidationError) intent { loadOrder(this) { OrderEvents.orderFlow.emit(it) } }
    }

    /** Shows a failed call as the sheet's bid steps do (OrderAcceptHandler): the server's own reason where it gives one. */
    private fun announce(failure: Failure) {
        when (val error = failure.errorResult) {
            is ApiError -> with(error.error) {
                val fieldErrors = fields
                when {
                    fieldErrors != null ->
                        sendEvent(ValidationError(fieldErrors, ofString((fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: detail).orEmpty())))
                    !title.isNullOrEmpty() || !detail.isNullOrEmpty() -> sendEvent(SomeError(ErrorPresentation(title.orEmpty(), detail.orEmpty())))
                    else -> sendEvent(UnknownError)
                }
            }
            is domain.error.ConnectionError -> sendEvent(ConnectionFailed)
            is domain.error.ServerError -> when (error.errorType) {
                is domain.error.SessionExpired -> onSessionExpired()
                is domain.error.TooManyRequests -> onTooManyRequests()
                else -> onUnknownServerError()
            }
            is domain.error.CircuitBreakerError -> sendEvent(app.errors.CircuitBreakerError)
            is domain.error.InternalError -> Unit
            else -> sendEvent(UnknownError)
        }
    }

    fun dispatchAction(action: OrderDetailsAction): Job = intent {
        when (action) {
            OrderDetailsAction.CloseClick -> postSideEffect(NavigatedBack.INSTANCE)
            OrderDetailsAction.AcceptClick -> onOrderButtonClick(this)
            OrderDetailsAction.RefuseClick -> BidResultHandler(this@OrderDetailsViewModel).run(this)
        }
    }

    /** The positive footer button ([processOrder]). */
    private suspend fun onOrderButtonClick(syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>) =
        suspendCoroutineUninterceptedOrReturn<Unit> { processOrder(this, syntax, it) }

    fun runInScope(handler: OrderAcceptHandler): Job = intent { handler.run(this) }

    fun runInScope(handler: BidResultHandler): Job = intent { handler.run(this) }

    fun runInScope(handler: ActiveOrderHandler): Job = intent { handler.run(this) }

    fun runInScope(handler: ClosedOrderHandler): Job = intent { handler.run(this) }

    /** Runs one of the sheet's compiled suspend lambdas (EventDispatchLambda, ShowSheetLambda, LaunchOrderJobLambda) as an intent. */
    @Suppress("UNCHECKED_CAST")
    fun runInScope(handler: Function2<Any?, Any?, Any?>): Job =
        intent(handler as suspend SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>.() -> Unit)

    /**
     * Runs [action] (a compiled suspend block that takes the order: BidSelectionLambda, OrderSuspendNoop) on the
     * selected order, but only when [matcher] (an OrderDetailsSelector bid matcher) accepts it; the intent of
     * [syntax] that asked for it has ended by then, so the action runs in the view model's scope.
     */
    @Suppress("UNCHECKED_CAST")
    fun onOrderMatching(
        syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>,
        matcher: Function1<*, *>,
        action: Function2<*, *, *>,
    ) {
        val order = stateFor(currentOrderId).order
        if ((matcher as (OrderModel) -> Any?)(order) != true) return
        viewModelScope.launch { (action as suspend (OrderModel) -> Unit)(order) }
    }

    /** Accepts the customer's appointment of our bid, then reloads the order. */
    suspend fun acceptAppointment(syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>) =
        runAction(syntax) { repository.acceptBid(it) }

    /** The device position can be taken only through a location provider; without one the user is told. */
    fun shouldRefresh(context: ContainerProvider): Boolean {
        if (locationProvider is LocationProvider.Provider) return true
        context.emit(ShownLocationProviderNotFound.INSTANCE)
        return false
    }

    /** The running intent as the ContainerProvider the status steps take: it reads its state and posts its events. */
    private fun SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>.containerProvider(): ContainerProvider {
        val syntax = this
        return object : ContainerProvider({ syntax.state }) {
            override fun emit(sideEffect: Any?) {
                intent { postSideEffect(sideEffect as OrderDetailsSideEffect) }
            }
        }
    }

    /** Sends the device position taken for the selected order's bid: the bid goes in work. */
    suspend fun applyLocation(context: ContainerProvider) {
        val lat = latitude ?: return
        val lon = longitude ?: return
        intent { runAction(this) { repository.markInWork(it, lat, lon) } }.join()
    }

    /** Runs [call] on the selected order's bid under the loading state, then reloads the order ([reloadOrder]). */
    private suspend fun runAction(
        syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>,
        call: suspend (String) -> Result<*>,
    ) = suspendCoroutineUninterceptedOrReturn<Unit> { reloadOrder(syntax, call, it) }

    /**
     * [runAction] in the form its frame ([ReloadContinuation]) re-enters: it keeps the intent receiver, the call,
     * the order's id and the bid's id across the call.
     */
    @Suppress("UNCHECKED_CAST")
    fun reloadOrder(syntax: Any?, call: Any?, continuation: Continuation<*>): Any? {
        val frame = (continuation as? ReloadContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?: ReloadContinuation(this, continuation as Continuation<Any?>)
        if (frame.label and Int.MIN_VALUE != 0) frame.label -= Int.MIN_VALUE
        when (frame.label) {
            0 -> {
                frame.order = syntax as SimpleSyntax<*, *>
                frame.value = call
                frame.bidId = stateFor(currentOrderId).order.bid?.id ?: error("bidId can not be null")
                frame.data = currentOrderId
                frame.label = 1
                val scope = syntax as SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>
                val id = currentOrderId
                val run: suspend () -> Unit = {
                    states[id] = stateFor(id).copy(isLoading = true)
                    awaitUpdate(scope)
                    when (val result = (call as suspend (String) -> Result<*>)(frame.bidId)) {
                        is Success -> loadOrder(scope) { OrderEvents.orderFlow.emit(it) }
                        is Failure -> {
                            announce(result)
                            if (result.errorResult is ApiError) loadOrder(scope) { OrderEvents.orderFlow.emit(it) }
                        }
                        else -> Unit
                    }
                    states[id] = stateFor(id).copy(isLoading = false)
                    awaitUpdate(scope)
                }
                if (run.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> f6_2.Q0(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * The answer of the system dialog that turns GPS on for the fulfilment confirmation: only when it
     * was turned on is the device position taken and sent.
     */
    fun handleVerificationResult(isSuccessful: Boolean) {
        if (isSuccessful) intent { LocationRefreshJob(this@OrderDetailsViewModel).run(containerProvider()) }
    }

    /** The verification screen sent the work-time sheet and hands back the order as it is now. */
    fun notifySolsaDexVerificationResult(bundle: Bundle): Job = intent {
        val order = BundleCompat.getParcelable(bundle, VERIFICATION_RESULT_KEY, OrderModel::class.java) ?: return@intent
        states[order.id] = (states[order.id] ?: OrderState(order)).copy(order = order)
        if (order.id == currentOrderId) awaitUpdate(this)
        OrderEvents.orderFlow.emit(order)
    }

    /** The camera permission for the photo of the signed work-time sheet: once granted, the verification screen opens. */
    fun updateWorktimePhoto(granted: Boolean): Job = intent {
        if (!granted) return@intent
        val bidId = stateFor(currentOrderId).order.bid?.id ?: error("bidId can not be null")
        postSideEffect(NavigatedToSolsaDexVerification(bidId))
    }

    /** A marker of another order was tapped on the map while the sheet is shown. */
    fun showOrder(order: OrderModel, showAsResult: Boolean): Job = setOrder(order, showAsResult)

    companion object {
        private const val VERIFICATION_RESULT_KEY = "WORK_TIME_SHEET_VERIFICATION_RESULT_KEY"

        /** [awaitUpdate] in the form its frame ([DispatchContinuation]) re-enters. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchOrder(viewModel: OrderDetailsViewModel, syntax: SimpleSyntax<*, *>?, continuation: Continuation<*>): Any? {
            val frame = (continuation as? DispatchContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
                ?: DispatchContinuation(viewModel, continuation as Continuation<Any?>)
            if (frame.label and Int.MIN_VALUE != 0) frame.label -= Int.MIN_VALUE
            when (frame.label) {
                0 -> {
                    frame.label = 1
                    val scope = syntax as SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>
                    val publish: suspend () -> Unit = { scope.reduce { viewModel.detailsStateOf(state) } }
                    if (publish.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> f6_2.Q0(frame.result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        /**
         * [onOrderButtonClick] in the form its frame ([ProcessContinuation]) re-enters: an order awaiting our answer
         * to an appointment is accepted, others are routed by status.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun processOrder(viewModel: OrderDetailsViewModel, syntax: SimpleSyntax<*, *>?, continuation: Continuation<*>): Any? {
            val frame = (continuation as? ProcessContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
                ?: ProcessContinuation(viewModel, continuation as Continuation<Any?>)
            if (frame.label and Int.MIN_VALUE != 0) frame.label -= Int.MIN_VALUE
            when (frame.label) {
                0 -> {
                    frame.order = syntax
                    frame.value = viewModel.stateFor(viewModel.currentOrderId).order
                    frame.label = 1
                    val context = with(viewModel) { (syntax as SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>).containerProvider() }
                    val step: suspend () -> Unit = {
                        if (OrderStatusChecker.isAppointment(frame.value as OrderModel)) AppointOrderSuspend(viewModel, null).invoke(context, null)
                        else OrderStatusRouter(viewModel).route(context)
                    }
                    if (step.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> f6_2.Q0(frame.result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        /**
         * [loadOrder] in the form its frame ([LoadContinuation]) re-enters: the selected order is loaded again, stored
         * and shown, then handed to [onLoaded]; errors are shown.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun loadOrder(
            continuation: Continuation<*>,
            syntax: SimpleSyntax<*, *>?,
            onLoaded: (suspend (OrderModel) -> Unit)?,
            viewModel: OrderDetailsViewModel,
        ): Any? {
            val frame = (continuation as? LoadContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
                ?: LoadContinuation(viewModel, continuation as Continuation<Any?>)
            if (frame.label and Int.MIN_VALUE != 0) frame.label -= Int.MIN_VALUE
            when (frame.label) {
                0 -> {
                    frame.order = syntax
                    frame.label = 1
                    val load: suspend () -> Unit = {
                        with(viewModel) {
                            val id = currentOrderId
                            when (val result = repository.request { OrderFetch(repository.api as OrdersRepository, id)() }) {
                                is Success -> {
                                    val order = result.value as OrderModel
                                    states[id] = stateFor(id).copy(order = order)
                                    awaitUpdate(frame.order as SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>)
                                    onLoaded!!(order)
                                }
                                is Failure -> announce(result)
                                else -> Unit
                            }
                        }
                    }
                    if (load.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> f6_2.Q0(frame.result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }
    }
}

/** POST orders/{id}/bid: a bid on an open order. */
internal suspend fun AgreementRepository.acceptOrder(orderId: String): Result<*> =
    request { (api as OrdersRepository).orderApi.placeBid(orderId).item }

internal suspend fun AgreementRepository.acceptBid(bidId: String): Result<*> =
    request { (api as OrdersRepository).orderApi.acceptBid(bidId).item }

internal suspend fun AgreementRepository.cancelBid(bidId: String): Result<*> =
    request { (api as OrdersRepository).orderApi.cancelBid(bidId).item }

internal suspend fun AgreementRepository.markInWork(bidId: String, lat: Double, lon: Double): Result<*> =
    request {
        (api as OrdersRepository).orderApi.markBidInWork(
            bidId, CoordinatesWrapperReq(coordinates = AddressDto.CoordinatesDto(lat = lat, lon = lon)),
        ).item
    }
