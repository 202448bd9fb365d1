package app.balance

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.coroutine.FunctionSet
import applicationsapi.RetrofitApi
import balancedata.BalanceRepository
import circuitbreaker.AgreementRepository
import domain.result.Failure
import domain.result.Success
import profile.reportFailure
import kotlinx.coroutines.Job
import c7.f6_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.feature_applications_api.domain.model.ApplicationModel
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel
import androidx.recyclerview.widget.f2_2
import app.applications.mapping.ApplicationRespMapper
import app.applications.mapping.ApplicationsWrapperMapper
import app.applications.mapping.IconMapperHolder
import mapping.ServiceTypeMapper

/**
 * Balance details: the balance card on top, the operations of this balance below it (paged by cursor), and
 * the card's actions. [paymentRepository] holds the BalanceRepository, [applicationsRepository] the
 * operations API, [agreementRepository] the acquiring (card payment) holder the replenish pre-check asks.
 */
class BalanceViewModel(
    @JvmField val balanceId: Long,
    @JvmField var balance: BalanceModel?,
    @JvmField val paymentRepository: AgreementRepository,
    @JvmField val functionSet: FunctionSet,
    @JvmField val applicationsRepository: AgreementRepository,
    @JvmField val itemMapper: f2_2,
    @JvmField val agreementRepository: AgreementRepository,
) : BaseViewModel(), ContainerHost<BalanceDetailsState, OrdersObserver> {

    override val container = container<BalanceDetailsState, OrdersObserver>(
        BalanceDetailsState(emptyList<Any>(), LoadingState.LOADING),
    ) { launchSync(this) }

    /** The operations loaded so far, in the server's order. */
    @JvmField
    val items = ArrayList<ApplicationModel>()

    /** All balances of the company; replenishment from another balance needs at least two. */
    @JvmField
    var balances: List<BalanceModel> = emptyList()

    /** Set while the replenish pre-check runs; the card shows its button loading meanwhile. */
    @JvmField
    var isReplenishmentLoading = false

    var isProcessing: Boolean
        get() = isReplenishmentLoading
        set(value) {
            isReplenishmentLoading = value
        }

    /** The cursor of the next page of operations; null once the last page is loaded. */
    var pendingRequest: Long? = null

    /** True while a page of operations loads, so scrolling doesn't ask for the same page twice. */
    var isRefreshing = false

    /** The running sync (balance, balances and first page); a new one cancels it. */
    @JvmField
    var job: Job? = null

    private val wrapperMapper = ApplicationsWrapperMapper(ApplicationRespMapper(IconMapperHolder(ServiceTypeMapper())), 0)

    fun launchSync(request: SimpleSyntax<BalanceDetailsState, OrdersObserver>): Job {
        job?.cancel(null)
        return viewModelScope.launch { SyncBalancesJob(request, this@BalanceViewModel).run(this) }.also { job = it }
    }

    suspend fun updateState(request: SimpleSyntax<BalanceDetailsState, OrdersObserver>) {
        @Suppress("UNCHECKED_CAST")
        request.reduce(BuildStateReducer(this) as (SimpleContext<BalanceDetailsState>) -> BalanceDetailsState)
    }

    /** Reloads this balance; a failure leaves the card as it was and is told as the screens tell errors. */
    suspend fun loadBalances(request: SimpleSyntax<BalanceDetailsState, OrdersObserver>) {
        suspendCoroutineUninterceptedOrReturn<Unit> { collectStateFlow(it, request, this) }
    }

    /** Reads all balances for the replenishment rule; the screen shows nothing of them. */
    suspend fun observeBalances() {
        suspendCoroutineUninterceptedOrReturn<Unit> { emitStateFlow(this, it) }
    }

    /**
     * Loads a page of this balance's operations: the next one when [nextPage] (nothing happens after the
     * last page), else the first one, which replaces what was shown. A failure keeps the cursor, so the
     * same page is asked for again.
     */
    suspend fun fetchBalances(request: SimpleSyntax<BalanceDetailsState, OrdersObserver>, nextPage: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { reload(request, nextPage, it) }
    }

    /** [fetchBalances] in its compiled form: [ReloadContinuation] keeps the syntax and the page flag across the request. */
    fun reload(request: SimpleSyntax<*, *>?, nextPage: Boolean, continuation: Continuation<*>): Any? {
        val frame = continuation.resumed<ReloadContinuation> { it.label } ?: ReloadContinuation(this, continuation.raw)
        if (frame.label and Int.MIN_VALUE != 0) frame.label -= Int.MIN_VALUE
        val result = frame.result
        f6_2.Q0(result)
        when (frame.label) {
            0 -> {
                val cursor = if (nextPage) pendingRequest ?: return Unit else null
                isRefreshing = true
                frame.viewModel = this
                frame.previousViewModel = request
                frame.forceRefresh = nextPage
                frame.label = 1
                val answer = frame.call {
                    applicationsRepository.execute {
                        wrapperMapper.map((applicationsRepository.api as RetrofitApi).getApplications(balanceId, cursor))
                    }
                }
                if (answer === COROUTINE_SUSPENDED) return answer
                frame.result = answer
                return reload(null, false, frame.also { it.label = 1 or Int.MIN_VALUE })
            }
            1 -> {
                val viewModel = frame.viewModel
                viewModel.isRefreshing = false
                if (result is Success) {
                    val page = result.value as data.applications.ApplicationsWrapperModel
                    if (!frame.forceRefresh) viewModel.items.clear()
                    @Suppress("UNCHECKED_CAST")
                    viewModel.items.addAll(page.applications as List<ApplicationModel>)
                    viewModel.pendingRequest = page.nextCursor
                    frame.label = 2
                    return frame.callLast { viewModel.updateState(frame.syntax) }
                } else if (result is Failure) {
                    viewModel.reportFailure(result.errorResult)
                }
                return Unit
            }
            2 -> return Unit
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    companion object {
        /** [loadBalances] in its compiled form: [FlowCollectContinuation] keeps the syntax (collector) across the request. */
        @JvmStatic
        fun collectStateFlow(continuation: Continuation<*>, request: SimpleSyntax<*, *>?, owner: BalanceViewModel): Any? {
            val frame = continuation.resumed<FlowCollectContinuation> { it.label } ?: FlowCollectContinuation(owner, continuation.raw)
            if (frame.label and Int.MIN_VALUE != 0) frame.label -= Int.MIN_VALUE
            val result = frame.result
            f6_2.Q0(result)
            when (frame.label) {
                0 -> {
                    frame.stateFlow = owner
                    frame.collector = request
                    val repository = owner.paymentRepository
                    frame.label = 1
                    val answer = frame.call { repository.execute { (repository.api as BalanceRepository).getBalance(owner.balanceId) } }
                    if (answer === COROUTINE_SUSPENDED) return answer
                    frame.result = answer
                    return collectStateFlow(frame.also { it.label = 1 or Int.MIN_VALUE }, null, owner)
                }
                1 -> {
                    val viewModel = frame.stateFlow
                    if (result is Success) {
                        viewModel.balance = result.value as BalanceModel
                        frame.label = 2
                        @Suppress("UNCHECKED_CAST")
                        return frame.callLast { viewModel.updateState(frame.collector as SimpleSyntax<BalanceDetailsState, OrdersObserver>) }
                    } else if (result is Failure) {
                        viewModel.reportFailure(result.errorResult)
                    }
                    return Unit
                }
                2 -> return Unit
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        /** [observeBalances] in its compiled form: [FlowEmitContinuation] keeps the view model across the request. */
        @JvmStatic
        fun emitStateFlow(owner: BalanceViewModel, continuation: Continuation<*>): Any? {
            val frame = continuation.resumed<FlowEmitContinuation> { it.label } ?: FlowEmitContinuation(owner, continuation.raw)
            if (frame.label and Int.MIN_VALUE != 0) frame.label -= Int.MIN_VALUE
            val result = frame.result
            f6_2.Q0(result)
            when (frame.label) {
                0 -> {
                    frame.stateFlow = owner
                    val repository = owner.paymentRepository
                    frame.label = 1
                    val answer = frame.call { repository.execute { (repository.api as BalanceRepository).getBalances() } }
                    if (answer === COROUTINE_SUSPENDED) return answer
                    frame.result = answer
                    return emitStateFlow(owner, frame.also { it.label = 1 or Int.MIN_VALUE })
                }
                1 -> {
                    if (result is Success) {
                        @Suppress("UNCHECKED_CAST")
                        frame.stateFlow.balances = result.value as List<BalanceModel>
                    }
                    return Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}

/* The frames' helpers: a frame is reused only when it comes back marked resumed (the sign bit of its label). */

@Suppress("UNCHECKED_CAST")
private val Continuation<*>.raw: Continuation<Any?>
    get() = this as Continuation<Any?>

private inline fun <reified F : Continuation<*>> Continuation<*>.resumed(label: (F) -> Int): F? =
    (this as? F)?.takeIf { label(it) and Int.MIN_VALUE != 0 }

/** Runs [step] with this frame as its continuation: its answer, or COROUTINE_SUSPENDED (the frame resumes with it). */
private fun Continuation<*>.call(step: suspend () -> Any?): Any? = step.startCoroutineUninterceptedOrReturn(raw)

/** Runs the function's last [step] with this frame: Unit once it is done, or COROUTINE_SUSPENDED. */
private fun Continuation<*>.callLast(step: suspend () -> Unit): Any? =
    call(step).let { if (it === COROUTINE_SUSPENDED) it else Unit }

@Suppress("UNCHECKED_CAST")
private val ReloadContinuation.syntax: SimpleSyntax<BalanceDetailsState, OrdersObserver>
    get() = previousViewModel as SimpleSyntax<BalanceDetailsState, OrdersObserver>
