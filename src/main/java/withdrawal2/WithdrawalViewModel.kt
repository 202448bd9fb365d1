package withdrawal2

import android.os.Bundle
import app.base.BaseViewModel
import app.context.ContainerProvider
import app.items.DisabledItem
import app.items.EnabledItem
import app.errors.ConnectionFailed
import app.requisites.model.RequisiteModel
import banner.BannerResult
import com.google.android.play.core.appupdate.b_2
import java.math.BigDecimal
import java.math.RoundingMode
import c7.f6_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.orbitmvi.orbit.ContainerHost
import parser.ApiErrorParser
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import requisites.data.RequisitesRepositoryImpl
import ru.zalsavel.component.amount_input.model.Amount
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofInt
import ru.zalsavel.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawalCondition
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawalPreviewModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawnModel
import taxi.protaxi.R
import withdrawal.WithdrawalRepository
import withdrawalanalytics.WithdrawalAnalytics
import app.sync4.WithdrawalInteractorImpl

/**
 * The withdrawal screen: moves money from [source] (a balance; a null balanceId is the main one) to a
 * requisite the user picks in the requisites popup. On start it loads the withdrawal conditions (limits,
 * what was withdrawn today, commissions); each amount is checked against them (minimum per request, the
 * day's remaining limit, the balance) before a fee preview is asked for; Withdraw sends the request and
 * shows the outcome on the info-message screen.
 */
class WithdrawalViewModel(
    @JvmField val source: WithdrawalSourceModel,
    @JvmField val agreementRepository: WithdrawalRepository,
    @JvmField val requisitesRepository: RequisitesRepositoryImpl,
) : BaseViewModel(), ContainerHost<WithdrawalState, WithdrawalNavigation> {

    override val container = container<WithdrawalState, WithdrawalNavigation>(
        WithdrawalState(emptyList(), source.name, DisabledItem(ofInt(R.string.withdrawal_action_title)), false)
    ) {
        intent { DebouncedInputCollector(this@WithdrawalViewModel)(this) }
        InitializeSuspend(this@WithdrawalViewModel, null).invoke(this, null)
    }

    /** Loads the picked requisite ([LoadRequisiteBlock]) for [collectResultState]. */
    @JvmField
    val interactor = WithdrawalInteractorImpl(requisitesRepository)

    /** The amounts the field hands in, as typed; [DebouncedInputCollector] takes them (the last one kept till then). */
    val inputFlow = MutableSharedFlow<Amount>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The settings from the start, replaced by each preview (which carries the same limits). */
    var condition: WithdrawalCondition? = null

    /** [condition] under the name the screen's intents (collectConditionState, the result unwrap) give it. */
    var withdrawalCondition: WithdrawalCondition?
        get() = condition
        set(value) {
            condition = value
        }
    var preview: WithdrawalPreviewModel? = null

    /** The server's notice shown under the form (loaded at start with the conditions); none when it can't be had. */
    var notice: BannerResult? = null
    var requisite: RequisiteModel? = null

    /** [requisite] under the name the submit ([WithdrawalSubmitHandler]) reads. */
    val selectedRequisite: RequisiteModel?
        get() = requisite

    /** What the submit reads as the screen's state: the balance withdrawn from ([accountId]). */
    val state: WithdrawalSourceModel
        get() = source

    /** The withdrawal's analytics (the repository's tracker) and the requisite types its events name. */
    val analyticsV2: WithdrawalAnalytics
        get() = WithdrawalAnalytics(checkNotNull(agreementRepository.tracker))
    val requisiteTypeMapper: WithdrawalAnalytics.Mapper
        get() = WithdrawalAnalytics.Mapper
    @JvmField
    var amount: Amount? = null

    /** The amount the program puts in the field (the whole amount, [WithdrawalAmountProvider]): held, then checked as a typed one. */
    var amountInput: Amount?
        get() = amount
        set(value) {
            amount = value
            value?.let(::onAmountChanged)
        }

    /** The server's words about the amount (or the conditions' load), shown under the field. */
    var amountError: String? = null

    /** [amountError] under the name [clearErrorState] gives it. */
    var errorState: String?
        get() = amountError
        set(value) {
            amountError = value
        }

    /** The amount check's own message ([validateAmount]); it goes under the field before the server's words. */
    @JvmField
    var amountValidation: StringResource? = null

    /**
     * Told each time the program, not the user, changes the form: the whole amount put in, a requisite picked. It hides
     * BaseViewModel's flow of errors under this name; sendEvent and the screens (which hold a BaseViewModel) use that one.
     */
    val events = MutableSharedFlow<Unit>()
    var isSubmitting = false

    /** The fee preview in flight ([validateFee]); a newer amount cancels it. */
    @JvmField
    var pendingJob: Job? = null

    /**
     * The conditions (and the server's notice) loaded again, at start ([LoadWithdrawalData]) and for a picked requisite
     * [id] ([collectResultState]); an amount already held is then checked against them anew.
     */
    suspend fun loadWithdrawalCondition(id: Long, container: ContainerProvider) {
        suspendCoroutineUninterceptedOrReturn<Unit> { load(id, it, container) }
    }

    /** [loadWithdrawalCondition] in its compiled form: [LoadContinuation] keeps the requisite's id and the syntax across the load. */
    @Suppress("UNCHECKED_CAST")
    fun load(id: Long, continuation: Continuation<*>, container: ContainerProvider?): Any? {
        val frame = (continuation as? LoadContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?: LoadContinuation(this, continuation as Continuation<Any?>)
        if (frame.label and Int.MIN_VALUE != 0) frame.label -= Int.MIN_VALUE
        f6_2.Q0(frame.result)
        when (frame.label) {
            0 -> {
                val syntax = checkNotNull(container)
                frame.firstId = id
                frame.syntax = syntax
                frame.label = 1
                val answer = suspend {
                    syntax.reduce<WithdrawalState> { withItems(WithdrawalState.copy(state, null, null, null, true, 7)) }
                    try {
                        condition = agreementRepository.getSettings(toKop(source.balance), toKop(source.balance))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        amountError = failureText(e)
                    }
                    notice = runCatching { agreementRepository.getBanner() }.getOrNull()
                    syntax.reduce<WithdrawalState> { withItems(WithdrawalState.copy(state, null, null, null, false, 7)) }
                    amount?.let(::onAmountChanged)
                }.startCoroutineUninterceptedOrReturn(frame)
                return if (answer === COROUTINE_SUSPENDED) answer else Unit
            }
            1 -> return Unit
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * The rule every amount passes before a preview: positive, at least the per-request minimum, at most the
     * per-request maximum, the day's remaining limit (max per day less what was withdrawn) and the balance.
     * Returns the message to show under the field ([amountValidation]), or null when the amount may be withdrawn.
     */
    fun validateAmount(value: BigDecimal): StringResource? {
        if (value.signum() <= 0) return ofInt(R.string.withdrawal_amount_empty_error)
        val limits = condition?.limits
        val withdrawn = condition?.withdrawn
        if (limits != null && limits.minRequest.signum() > 0 && value < limits.minRequest) {
            return amountText(R.string.withdrawal_amount_min_error, limits.minRequest)
        }
        if (limits != null && limits.maxRequest.signum() > 0 && value > limits.maxRequest) {
            return amountText(R.string.withdrawal_amount_max_error, limits.maxRequest)
        }
        if (limits != null && limits.maxDay.signum() > 0) {
            val left = limits.maxDay - (withdrawn?.total ?: BigDecimal.ZERO)
            if (value > left) return amountText(R.string.withdrawal_amount_day_limit_error, left.max(BigDecimal.ZERO))
        }
        val available = source.balance - (limits?.minBalance ?: BigDecimal.ZERO)
        if (value > available) return ofInt(R.string.withdrawal_amount_balance_error)
        return null
    }

    /** A check's message [resId] with [amount] as the screens print money. */
    private fun amountText(resId: Int, amount: BigDecimal): StringResource =
        StringResource.IntResource(listOf(b_2.F(amount, true)), resId)

    /** The commission the conditions give for [value]: a percent (at least the minimum) plus the fixed part. */
    fun commissionFor(value: BigDecimal): BigDecimal {
        val commissions = condition?.commissions ?: return BigDecimal.ZERO
        val percent = value.multiply(commissions.percentValue).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
        return percent.max(commissions.minValue) + commissions.fixedValue
    }

    /** Each amount typed goes to [inputFlow]; it is checked and previewed once typing stops ([collectInput]). */
    fun onAmountChanged(value: Amount) {
        inputFlow.tryEmit(value)
    }

    /** Every amount at once: held, and the preview of the one before dropped with Withdraw disabled. */
    fun onInputChanged(input: Amount) = intent {
        CancelPendingJob(this@WithdrawalViewModel, null).invoke(Unit, null)
        amount = input
        preview = null
        reduce { withItems(WithdrawalState.copy(state, null, null, DisabledItem(ofInt(R.string.withdrawal_action_title)), false, 11)) }
    }

    /** An amount left unchanged for 300 ms: checked against the conditions, then its fee previewed ([WithdrawalCheckCoroutine]). */
    suspend fun collectInput(container: ContainerProvider, input: Amount) {
        OnAmountEntered(this, input, null).invoke(container, null)
    }

    /** The form's rows built again from what is held now. */
    suspend fun collectState(container: ContainerProvider) = container.reduce<WithdrawalState> { withItems(state) }

    /** Before the checks: the last preview, the server's words and the check dropped, Withdraw disabled. */
    suspend fun prepareScreen(container: ContainerProvider) {
        preview = null
        amountError = null
        amountValidation = null
        container.reduce<WithdrawalState> { withItems(WithdrawalState.copy(state, null, null, DisabledItem(ofInt(R.string.withdrawal_action_title)), false, 11)) }
    }

    /** The held amount against the conditions ([validateAmount]); its message goes under the field. */
    suspend fun validateAmount(container: ContainerProvider) {
        amountValidation = amount?.let { validateAmount(it.value) }
        container.reduce<WithdrawalState> { withItems(state) }
    }

    /** A requisite that can't take a withdrawal is dropped, and its row asks for one again. */
    suspend fun validateRequisite(container: ContainerProvider) {
        suspendCoroutineUninterceptedOrReturn<Unit> { processRequisite(this, container, it) }
    }

    /** The fee of a good amount to the chosen requisite, from the server's preview: Withdraw then shows it ([processAmount]). */
    suspend fun validateFee(container: ContainerProvider) {
        suspendCoroutineUninterceptedOrReturn<Unit> { processAmount(this, container, it) }
    }

    fun onCloseClick() = intent { postSideEffect(NavigatedBack.INSTANCE) }

    fun onRequisitesClick() = intent { postSideEffect(NavigatedToObraRio.INSTANCE) }

    fun onAddRequisitesClick() = intent { postSideEffect(NavigatedToObraRio.INSTANCE) }

    /** The only action row of this screen is "limits and commissions": it opens the conditions sheet. */
    fun onActionItemClick(item: Any) = intent { collectConditionState(this) }

    /** The "whole amount" check fills the amount still allowed today; unchecking clears it. */
    fun onItemCheckedChange(item: Any, isChecked: Boolean) {
        if (isChecked && condition?.withdrawn != null) intent { WithdrawalAmountProvider(this) }
        else intent { amount = null; preview = null; amountError = null; amountValidation = null; reduce { withItems(WithdrawalState.copy(state, null, null, DisabledItem(ofInt(R.string.withdrawal_action_title)), false, 11)) } }
    }

    fun onWithdrawalClick() = intent { WithdrawalSubmitHandler(this@WithdrawalViewModel)(this) }

    /** The server's words for a refused withdrawal: the first field's first message, else its detail, else the status text. */
    private fun refusal(response: retrofit2.Response<*>): String {
        val error = ApiErrorParser().run { toApiError(parseErrorBody(response.errorBody())) }
        return (error.fields?.firstOrNull()?.messages?.firstOrNull() ?: error.detail).orEmpty().ifBlank { response.message() }
    }

    /** What a failed call shows under the amount: the server's words for a refusal; a lost connection is told as the screens tell it, with nothing under the field. */
    private fun failureText(e: Exception): String? = when (e) {
        is retrofit2.HttpException -> e.response()?.let(::refusal) ?: e.message
        is java.io.IOException -> null.also { sendEvent(ConnectionFailed) }
        else -> e.message
    }

    /** [state] with the form's rows built from what is held now (buildItems). */
    private fun withItems(state: WithdrawalState): WithdrawalState =
        WithdrawalState(buildItems(), state.companyName, state.buttonState, state.isLoading)

    private fun toKop(value: BigDecimal): Long = value.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact()
    companion object {
        /**
         * [validateRequisite] in its compiled form ([ProcessContinuation]): a requisite that can't take a withdrawal is
         * dropped, and its row asks for one again.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun processRequisite(vm: WithdrawalViewModel, syntax: ContainerProvider?, continuation: Continuation<*>): Any? {
            val frame = (continuation as? ProcessContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
                ?: ProcessContinuation(vm, continuation as Continuation<Any?>)
            if (frame.label and Int.MIN_VALUE != 0) frame.label -= Int.MIN_VALUE
            f6_2.Q0(frame.result)
            when (frame.label) {
                0 -> {
                    if (vm.requisite?.isAvailable != false) return Unit
                    vm.requisite = null
                    val container = checkNotNull(syntax)
                    frame.savedViewModel = vm
                    frame.syntax = container
                    frame.label = 1
                    val answer = suspend { container.reduce<WithdrawalState> { vm.withItems(state) } }.startCoroutineUninterceptedOrReturn(frame)
                    return if (answer === COROUTINE_SUSPENDED) answer else Unit
                }
                1 -> return Unit
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        /**
         * [validateFee] in its compiled form: [AmountContinuation] keeps the syntax and the amount across the preview
         * request, which is the [pendingJob] a newer amount cancels ([CancelPendingJob]).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun processAmount(vm: WithdrawalViewModel, syntax: ContainerProvider?, continuation: Continuation<*>): Any? {
            val frame = (continuation as? AmountContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
                ?: AmountContinuation(vm, continuation as Continuation<Any?>)
            if (frame.label and Int.MIN_VALUE != 0) frame.label -= Int.MIN_VALUE
            val result = frame.result
            f6_2.Q0(result)
            when (frame.label) {
                0 -> {
                    val value = vm.amount?.value ?: return Unit
                    if (vm.validateAmount(value) != null || vm.requisite == null) return Unit
                    vm.pendingJob = frame.context[Job]
                    frame.savedViewModel = vm
                    frame.syntax = syntax
                    frame.amountValue = value
                    frame.label = 1
                    val answer = suspend {
                        try {
                            vm.agreementRepository.getPreview(vm.source.balanceId, vm.toKop(value), vm.source.balance)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            e
                        }
                    }.startCoroutineUninterceptedOrReturn(frame)
                    if (answer === COROUTINE_SUSPENDED) return answer
                    frame.result = answer
                    return processAmount(vm, null, frame.also { it.label = 1 or Int.MIN_VALUE })
                }
                1 -> {
                    val viewModel = frame.savedViewModel
                    val container = checkNotNull(frame.syntax)
                    frame.label = 2
                    val answer = if (result is Exception) {
                        viewModel.amountError = viewModel.failureText(result)
                        suspend { container.reduce<WithdrawalState> { viewModel.withItems(state) } }.startCoroutineUninterceptedOrReturn(frame)
                    } else {
                        val loaded = result as WithdrawalPreviewModel
                        viewModel.preview = loaded
                        viewModel.condition = loaded
                        val commission = b_2.F(loaded.commission, true)
                        suspend {
                            container.reduce<WithdrawalState> {
                                viewModel.withItems(WithdrawalState.copy(state, null, null,
                                    EnabledItem(StringResource.IntResource(listOf(commission), R.string.withdrawal_action_title_with_commission)), false, 11))
                            }
                        }.startCoroutineUninterceptedOrReturn(frame)
                    }
                    return if (answer === COROUTINE_SUSPENDED) answer else Unit
                }
                2 -> return Unit
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}

/** The whole amount the "whole amount" check fills ([WithdrawalAmountProvider]): what may still be withdrawn today. */
val WithdrawnModel.amount: BigDecimal
    get() = allow

/** The balance withdrawn from, as the submit names it: a null id is the main one. */
val WithdrawalSourceModel.accountId: Long?
    get() = balanceId

