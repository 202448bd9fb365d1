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
        val result = paymentRepository.execute { (paymentRepository.api as BalanceRepository).getBalance(balanceId) }
        if (result is Success) {
            balance = result.value as BalanceModel
            updateState(request)
        } else if (result is Failure) {
            reportFailure(result.errorResult)
        }
    }

    /** Reads all balances for the replenishment rule; the screen shows nothing of them. */
    suspend fun observeBalances() {
        val result = paymentRepository.execute { (paymentRepository.api as BalanceRepository).getBalances() }
        if (result is Success) {
            @Suppress("UNCHECKED_CAST")
            balances = result.value as List<BalanceModel>
        }
    }

    /**
     * Loads a page of this balance's operations: the next one when [nextPage] (nothing happens after the
     * last page), else the first one, which replaces what was shown. A failure keeps the cursor, so the
     * same page is asked for again.
     */
    suspend fun fetchBalances(request: SimpleSyntax<BalanceDetailsState, OrdersObserver>, nextPage: Boolean) {
        val cursor = if (nextPage) pendingRequest ?: return else null
        isRefreshing = true
        val result = applicationsRepository.execute {
            wrapperMapper.map((applicationsRepository.api as RetrofitApi).getApplications(balanceId, cursor))
        }
        isRefreshing = false
        if (result is Success) {
            val page = result.value as data.applications.ApplicationsWrapperModel
            if (!nextPage) items.clear()
            @Suppress("UNCHECKED_CAST")
            items.addAll(page.applications as List<ApplicationModel>)
            pendingRequest = page.nextCursor
            updateState(request)
        } else if (result is Failure) {
            reportFailure(result.errorResult)
        }
    }
}
