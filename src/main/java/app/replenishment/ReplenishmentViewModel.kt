package app.replenishment

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.items.DisabledItem
import app.replenishment.SavedStateDelegate as PreferenceDelegate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import app.context.ContainerProvider
import c7.f6_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import reducers.StateReducerLambda
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import app.model.profile.ProfileModel
import ru.zalsavel.component.amount_input.model.Amount
import ru.zalsavel.core.presentation.model.IconResource
import ru.zalsavel.core.presentation.model.InfoMessageModel
import ru.zalsavel.core_domain.model.ApiErrorModel
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofInt
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.core_utils.orZero
import ru.zalsavel.core_utils.stringResourceOf
import ru.zalsavel.core_utils.toFormattedAmount
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel
import replenishment.ReplenishmentFailureLogger as ReplenishmentAnalytics
import ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource
import ru.zalsavel.feature_withdrawal_api.domain.model.LimitsModel
import taxi.protaxi.R
import java.math.BigDecimal
import app.base.ErrorPresentation
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import circuitbreaker.AgreementRepository as BalancesRepository
import circuitbreaker.AgreementRepository as LimitsRepository
import circuitbreaker.AgreementRepository as FareRepository
import circuitbreaker.AgreementRepository as ReplenishmentRepository
import profile.ProfileViewModel as ProfileRepository
import servicetypes.ServiceTypeMapper
import helpers.ReplenishmentHelper as ReplenishmentConfig
import app.competition.ReplenishmentMappersKt as ReplenishmentSourceMapper
import domain.error.ApiError
import domain.error.CircuitBreakerError as CircuitBreakerFailure
import domain.error.ConnectionError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Result
import domain.result.Success
import org.orbitmvi.orbit.syntax.simple.intent

class ReplenishmentViewModel(
    savedState: SavedStateHandle,
    private val balancesRepo: BalancesRepository,
    private val limitsRepo: LimitsRepository,
    private val fareRepo: FareRepository,
    private val replenishRepo: ReplenishmentRepository,
    private val profileRepo: ProfileRepository,
    private val serviceTypeMapper: ServiceTypeMapper,
    private val replenishmentConfig: ReplenishmentConfig,
    private val replenishmentAnalytics: ReplenishmentAnalytics,
    private val replenishmentSourceMapper: ReplenishmentSourceMapper,
) : BaseViewModel(), ContainerHost<ReplenishmentState, ReplenishmentSideEffect> {

    override val container = container<ReplenishmentState, ReplenishmentSideEffect>(
        ReplenishmentState(
            listOf<Any>(),
            DisabledItem(ofInt(R.string.replenishment_action_title)),
            false,
        )
    ) {
        // The loads (ReplenishFlowLambda) and the check of the typed amounts once they settle (DebouncedSearchLambda).
        @Suppress("UNCHECKED_CAST")
        (StartWorkersContinuation(this@ReplenishmentViewModel, null) as suspend SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>.() -> Unit)(this)
    }

    /**
     * Throws IllegalArgumentException when the saved state has no "targetBalance". This is the
     * balance being topped up.
     */
    private val balance = requireNotNull(savedState.get<BalanceModel>(TARGET_BALANCE_ARG_KEY))
    /** The typed amount's place in the saved state (under the property's name, "amount"), where a typed amount is stored (AmountSetterContinuation). */
    @JvmField
    val amountDelegate = app.ui.PreferenceDelegate(savedState, null, 0)
    val amount: Amount? get() = amountDelegate.getValue(this, propertyReferences[0]) as Amount?
    internal var isAcquiringAvailable: Boolean by PreferenceDelegate(savedState, false)
    /** Signalled after each typed amount's state (EmitStateLambda); DebouncedSearchLambda checks it 300 ms later. */
    val snapshotMarker = MutableSharedFlow<Unit>()

    /** The running check of the typed amount: RestartJobAction starts it, CancelJobAction drops it. */
    @JvmField
    var job: Job? = null

    private var profile: ProfileModel? = null
    var limits: LimitsModel? = null
    internal var validAmount: BigDecimal? = null
    @JvmField
    var amountError: StringResource? = null
    internal var selectedSource: origins.ReplenishmentOrigin? = null

    /** A new source (switchReplenishmentSource) cancels these: the balance load under way and the previous source's loads. */
    var balanceJob: Job? = null
    var loadJob: Job? = null
    internal var isSubmitting = false
    private var isAmountUpdating = false
    internal var cachedTotal = ""
    private var cachedCurrency = ""

    /** What the screen's state is made of, as the list reducer (reducers.StateReducerLambda kind 8) reads it. */
    val source: ReplenishmentSource? get() = selectedSource as ReplenishmentSource?
    val targetBalance: BalanceModel get() = balance
    /** The screen's arguments: the balance topped up (its balanceId is what the list of sources leaves out). */
    internal val args: BalanceModel get() = balance
    val amountValue: BigDecimal? get() = validAmount
    val email: String get() = cachedTotal
    val acquiringNotification: String get() = cachedCurrency
    val isLoading: Boolean get() = isProcessing || isAmountUpdating
    /** The top-up events (a failed card payment: AcquiringResultHandler). */
    val analytics: ReplenishmentAnalytics get() = replenishmentAnalytics

    fun amount(): Amount? = amount

    /**
     * Only valid while selectedSource is a Balance. With no source it throws through error();
     * callers read it only after a Balance has been chosen.
     */
    private val sourceBalance: BalanceModel
        get() = (selectedSource as ReplenishmentSource.Balance?)?.balance
            ?: error("sourceBalance can not be null")

    /**
     * The payment is created only after the acquiring account loads. It needs a non-null amount
     * and puts money into the target balance.
     */
    private suspend fun SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>.openAcquiring() {
        replenishRepo.getAcquiringAccount().unwrap { account ->
            val amountValue = amount?.value ?: error("amount can not be null")
            replenishRepo.createPayment(account.id, balance.id, amountValue).unwrap { payment ->
                postSideEffect(ReplenishmentSideEffect.OpenAcquiring(payment.paymentUrl))
            }
        }
    }

    private suspend fun SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>.loadCurrency() {
        replenishRepo.getCurrency().unwrap { currency ->
            cachedCurrency = currency
            emitState()
        }
    }

    private suspend fun SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>.loadProfile() {
        profileRepo.getProfile().unwrap { loadedProfile ->
            profile = loadedProfile
            cachedTotal = loadedProfile?.email.orEmpty()
            emitState()
        }
    }

    private suspend fun SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>.loadAcquiringAvailability() {
        // With acquiring enabled the bank card is the default source. Otherwise it is the first
        // balance whose id differs from the target's. If no such balance exists, selectedSource
        // stays null and limits are not loaded.
        replenishRepo.checkAcquiringAvailability().unwrap { isEnabled ->
            if (isEnabled) {
                isAcquiringAvailable = true
                selectedSource = ReplenishmentSource.BankCard
            } else {
                // Without acquiring, the first other balance becomes the source
                balancesRepo.getBalances().unwrap { balances ->
                    balances.firstOrNull { it.id != balance.id }?.let { source ->
                        selectedSource = ReplenishmentSource.Balance(source)
                        loadLimits(this)
                    }
                }
            }
            // Runs once, whichever branch was taken; an amount kept from before (a restored screen) is checked
            // against the source.
            processAmountResult(this)
        }
    }

    private suspend fun SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>.onAcquiringSuccess() {
        reduce(SelectorFunction.SET_TRUE)
        val amountValue = amount?.value ?: error("amount can not be null")
        submitReplenishment(
            from = ReplenishmentSource.BankCard,
            amount = amountValue,
            successSubtitle = stringResourceOf(R.string.replenishment_success_subtitle),
        )
        reduce(SelectorFunction.SET_FALSE)
    }

    private suspend fun SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>.onAmountSaved() {
        // Re-validates the saved amount against the current source before showing it.
        onSourceChanged()
        emitState()
    }

    private fun amountError(error: app.model.ApiErrorModel): String? {
        // Returns the first message for the AMOUNT field. It is null when there are no fields, no
        // AMOUNT field, or no messages.
        return error.fields?.find { field -> field.name == ApiErrorModel.ValidationErrorFieldModel.Name.AMOUNT.value }
            ?.messages?.firstOrNull()
    }

    private suspend fun SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>.submitReplenishment(
        from: ReplenishmentSource,
        amount: BigDecimal,
        successSubtitle: StringResource,
    ) {
        isSubmitting = true

        val sourceType = replenishmentSourceMapper.map(from)
        // Analytics takes a Double, so 150.50 is reported as 150.5.
        val total = amount.toDouble()
        replenishmentAnalytics.onReplenishSucceeded(sourceType, total)

        val title = ofInt(R.string.replenishment_title)
        val messageTitle = StringResource.IntResource(
            listOf(amount.toFormattedAmount()),
            R.string.replenishment_success_result_message_title
        )
        val buttonText = ofInt(R.string.core_got_it)
        val model = InfoMessageModel(
            IconResource.IntDrawableSource(R.drawable.ic_filled_check_mark),
            R.attr.colorOnBackground9,
            title,
            messageTitle,
            successSubtitle,
            buttonText,
            false
        )
        postSideEffect(ReplenishmentSideEffect.ShowInfoMessage(model, false))
    }

    private suspend fun SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>.onSourceChanged() {
        when (selectedSource) {
            is ReplenishmentSource.Balance -> updateFee(this)
            is ReplenishmentSource.BankCard -> {
                // Bank card replenishment requires an amount of at least 110
                val value = amount?.value.orZero()
                // For example, 50 gives null and 110 or 200 stay valid.
                validAmount = value.takeIf { it >= BigDecimal(110) }
                val minAmountError = StringResource.IntResource(
                    listOf(BigDecimal(110).toFormattedAmount()),
                    R.string.replenishment_amount_limits_min_error
                )
                // The error appears only for 0 < value < 110. Zero leaves validAmount null without
                // showing a message.
                amountError = if (value > BigDecimal.ZERO && value < BigDecimal(110))
                    minAmountError
                else
                    null
                emitState()
            }

            else -> Unit
        }
    }

    private suspend fun SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>.updateFee() {
        // With no amount, nothing is emitted and the updating flag is left unchanged.
        val amountValue = amount?.value ?: return
        // An earlier amount's fee no longer holds: only this amount's check turns the action on.
        validAmount = null
        // Emitted before the request so the pending state is visible while the fee loads.
        isAmountUpdating = true
        emitState()

        // For zero or negative amounts no fee request is made, but the flag is still cleared
        // below.
        if (amountValue > BigDecimal.ZERO) {
            fareRepo.calculateAmount(sourceBalance.id, balance.id, amountValue)
                .unwrap(
                    onApiError = { amountError = ofString(amountError(it)) },
                ) { fee ->
                    validAmount = fee
                }
        }

        isAmountUpdating = false
        emitState()
    }

    private suspend fun SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>.loadLimits() {
        // Read once so the source check happens before the request.
        val source = sourceBalance
        limitsRepo.getLimits(source.id).unwrap { balanceLimits ->
            limits = balanceLimits
            emitState()
        }
    }

    private suspend fun SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>.emitState() {
        // Changes to the private fields reach the UI only through this rebuild.
        reduce { createState() }
    }

    /** Named by the view-model factory (app.base.ViewModelFactory), which builds this view model. */
    companion object {
        /** The argument (and saved-state key) holding the balance that is topped up. */
        const val TARGET_BALANCE_ARG_KEY = "targetBalance"

        /** The view model's saved-state properties (the typed amount, whether a card can top up), as compiled code reads them. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = run {
            val amount: kotlin.reflect.KProperty1<ReplenishmentViewModel, Amount?> = ReplenishmentViewModel::amount
            arrayOf(amount, ReplenishmentViewModel::isAcquiringAvailable)
        }

        /** The same, under the name a typed amount's intent (AmountSetterContinuation) reads. */
        @JvmField
        val propertyReferences: Array<kotlin.reflect.KProperty<*>> = properties

        /** [refreshLimits] in its compiled form: [ReplenishmentKContinuation] keeps the view model and scope across the check. */
        @JvmStatic
        fun refreshLimits(owner: ReplenishmentViewModel, scope: ContainerProvider?, continuation: Continuation<*>): Any? {
            val frame = resumed<ReplenishmentKContinuation>(continuation, { it.label }, { f, l -> f.label = l })
                ?: ReplenishmentKContinuation(owner, continuation)
            return runFrame(frame, frame.label, frame.result, { frame.viewModel = owner; frame.flow = scope; frame.label = 1 }) {
                owner.onSourceChanged(scope!!)
            }
        }

        /** The initial load of the source (a card, else the first other balance with its limits), through [LoadContinuation]. */
        @JvmStatic
        fun loadSourceBalance(owner: ReplenishmentViewModel, scope: ContainerProvider?, continuation: Continuation<*>): Any? {
            val frame = resumed<LoadContinuation>(continuation, { it.label }, { f, l -> f.label = l })
                ?: LoadContinuation(owner, continuation)
            return runFrame(frame, frame.label, frame.result, { frame.viewModel = owner; frame.container = scope; frame.label = 1 }) {
                with(owner) { syntax(scope).loadAcquiringAvailability() }
            }
        }

        /** The initial load of the card top-up notice, through [ReloadContinuation]. */
        @JvmStatic
        fun loadContainerData(owner: ReplenishmentViewModel, scope: ContainerProvider?, continuation: Continuation<*>): Any? {
            val frame = resumed<ReloadContinuation>(continuation, { it.label }, { f, l -> f.label = l })
                ?: ReloadContinuation(owner, continuation)
            return runFrame(frame, frame.label, frame.result, { frame.viewModel = owner; frame.container = scope; frame.label = 1 }) {
                with(owner) { syntax(scope).loadCurrency() }
            }
        }

        /** The initial load of the profile (the receipt e-mail), through [SyncContinuation]. */
        @JvmStatic
        fun handleBalancesResult(owner: ReplenishmentViewModel, scope: ContainerProvider?, continuation: Continuation<*>): Any? {
            val frame = resumed<SyncContinuation>(continuation, { it.label }, { f, l -> f.label = l })
                ?: SyncContinuation(owner, continuation)
            return runFrame(frame, frame.label, frame.result, { frame.viewModel = owner; frame.container = scope; frame.label = 1 }) {
                with(owner) { syntax(scope).loadProfile() }
            }
        }

        /** The amount kept from before, checked against the source once it is known, through [FetchContinuation]. */
        @JvmStatic
        fun processAmountResult(owner: ReplenishmentViewModel, scope: ContainerProvider?, continuation: Continuation<*>): Any? {
            val frame = resumed<FetchContinuation>(continuation, { it.label }, { f, l -> f.label = l })
                ?: FetchContinuation(owner, continuation)
            return runFrame(frame, frame.label, frame.result, { frame.viewModel = owner; frame.container = scope; frame.label = 1 }) {
                with(owner) { syntax(scope).onAmountSaved() }
            }
        }

        /** A paid card top-up, through [ReplenishmentJContinuation]. */
        @JvmStatic
        fun submitSuccess(owner: ReplenishmentViewModel, scope: ContainerProvider?, continuation: Continuation<*>): Any? {
            val frame = resumed<ReplenishmentJContinuation>(continuation, { it.label }, { f, l -> f.label = l })
                ?: ReplenishmentJContinuation(owner, continuation)
            return runFrame(frame, frame.label, frame.result, { frame.flow = scope; frame.flowCopy = scope; frame.label = 1 }) {
                with(owner) { syntax(scope).onAcquiringSuccess() }
            }
        }

        /** [continuation] when it is a frame of type [F] resuming (the top bit of its label set), with that bit cleared. */
        private inline fun <reified F> resumed(continuation: Continuation<*>, label: (F) -> Int, setLabel: (F, Int) -> Unit): F? =
            (continuation as? F)?.takeIf { label(it) and Int.MIN_VALUE != 0 }?.also { setLabel(it, label(it) - Int.MIN_VALUE) }

        /**
         * A suspend function of this screen in its compiled form, over its frame: a new call (label 0) records what
         * the frame keeps ([start]) and runs [body] with the frame as its continuation; the frame, resumed (label 1),
         * hands back the body's outcome.
         */
        @Suppress("UNCHECKED_CAST")
        private fun runFrame(frame: Continuation<*>, label: Int, result: Any?, start: () -> Unit, body: suspend () -> Unit): Any? =
            when (label) {
                0 -> {
                    start()
                    val answer = body.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>)
                    if (answer === COROUTINE_SUSPENDED) answer else Unit
                }
                1 -> {
                    f6_2.Q0(result)
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
    }

    // The members below are what the screen (ReplenishmentFragment) calls, and the state it shows.

    /** True while a transfer or a card payment is being set up: the action button shows progress. */
    internal var isProcessing = false

    /** The card top-up notice was tapped: it is shown whole on the info-message screen. */
    fun onInfoMessageClick() {
        intent {
            val notice = acquiringNotice()
            if (selectedSource is ReplenishmentSource.BankCard && notice.isNotBlank()) {
                val model = InfoMessageModel(
                    null,
                    R.attr.colorOnBackground9,
                    ofInt(R.string.replenishment_title),
                    null,
                    ofString(notice),
                    ofInt(R.string.core_got_it),
                    false
                )
                postSideEffect(ReplenishmentSideEffect.ShowInfoMessage(model, false))
            }
        }
    }

    /** The action button: tops the target up from the chosen balance (ReplenishResultLambda), or opens the card payment form. */
    fun onActionClick() {
        intent {
            if (isProcessing || validAmount == null) return@intent
            when (val source = selectedSource) {
                is ReplenishmentSource.Balance -> {
                    isProcessing = true
                    ReplenishResultLambda(this@ReplenishmentViewModel, source)(this)
                    isProcessing = false
                }
                is ReplenishmentSource.BankCard -> {
                    isProcessing = true
                    emitState()
                    openAcquiring()
                    isProcessing = false
                    emitState()
                }
                null -> Unit
            }
        }
    }

    // What the transfer from a balance (ReplenishResultLambda) reads of this view model.

    /** The fare repository: its execute runs the transfer (app.fare.LoadFareQuote). */
    val repository: FareRepository get() = fareRepo

    /** The transfer's source: the chosen balance's id. */
    fun getSourceBalance(): Lazy<Long> = lazyOf(sourceBalance.id)

    /** The transfer's target: the id of the balance topped up. */
    val maxAmount: Lazy<Long> get() = lazyOf(balance.id)

    /** The server's words about the amount, if its answer names the amount field. */
    fun getAmountErrorMessage(error: app.model.ApiErrorModel): String? = amountError(error)

    /** A top-up that went through: the success message with [subtitle] (the server's message about the transfer). */
    suspend fun submitReplenishment(scope: ContainerProvider, balance: ReplenishmentSource.Balance, amount: BigDecimal, subtitle: StringResource) =
        syntax(scope).submitReplenishment(balance, amount, subtitle)

    /** The name the transfer gives [sendEvent]. */
    fun emitError(event: app.errors.ErrorEvent) = sendEvent(event)

    /** The card top-up notice (markup from the server) as plain text. */
    private fun acquiringNotice(): String = replenishmentConfig.noticeText(cachedCurrency)

    /**
     * The screen's state as the list reducer (reducers.StateReducerLambda kind 8) builds it from the members
     * above: the source and target rows, the amount input with its limits and error, the receipt e-mail input
     * for a card, the card top-up notice, and the action button.
     */
    private fun SimpleContext<ReplenishmentState>.createState(): ReplenishmentState =
        StateReducerLambda(8, this@ReplenishmentViewModel).invoke(this) as ReplenishmentState

    /** [loadLimits] and [onSourceChanged] for the screen's intents that hold their receiver as a ContainerProvider. */
    internal suspend fun loadLimits(scope: ContainerProvider) =
        suspendCoroutineUninterceptedOrReturn<Unit> { loadLimits(scope, it) }

    /** [loadLimits] in its compiled form: [ReplenishmentRContinuation] keeps the view model and scope across the load. */
    fun loadLimits(scope: ContainerProvider?, continuation: Continuation<*>): Any? {
        val frame = resumed<ReplenishmentRContinuation>(continuation, { it.label }, { f, l -> f.label = l })
            ?: ReplenishmentRContinuation(this, continuation)
        return runFrame(frame, frame.label, frame.result, { frame.viewModel = this; frame.flow = scope; frame.label = 1 }) {
            syntax(scope).loadLimits()
        }
    }

    /** A balance's fee for the typed amount, through [AmountContinuation] (which keeps the amount). */
    internal suspend fun updateFee(scope: ContainerProvider) =
        suspendCoroutineUninterceptedOrReturn<Unit> { updateFee(scope, it) }

    fun updateFee(scope: ContainerProvider?, continuation: Continuation<*>): Any? {
        val frame = resumed<AmountContinuation>(continuation, { it.label }, { f, l -> f.label = l })
            ?: AmountContinuation(this, continuation)
        return runFrame(frame, frame.label, frame.result, {
            frame.viewModel = this; frame.container = scope; frame.amount = amount?.value; frame.label = 1
        }) { syntax(scope).updateFee() }
    }

    /** The initial loads, the saved amount's check and a paid card top-up, through their frames (see the companion). */
    internal suspend fun loadSourceBalance(scope: ContainerProvider) =
        suspendCoroutineUninterceptedOrReturn<Unit> { loadSourceBalance(this, scope, it) }

    internal suspend fun loadContainerData(scope: ContainerProvider) =
        suspendCoroutineUninterceptedOrReturn<Unit> { loadContainerData(this, scope, it) }

    internal suspend fun handleBalancesResult(scope: ContainerProvider) =
        suspendCoroutineUninterceptedOrReturn<Unit> { handleBalancesResult(this, scope, it) }

    internal suspend fun processAmountResult(scope: ContainerProvider) =
        suspendCoroutineUninterceptedOrReturn<Unit> { processAmountResult(this, scope, it) }

    internal suspend fun submitSuccess(scope: ContainerProvider) =
        suspendCoroutineUninterceptedOrReturn<Unit> { submitSuccess(this, scope, it) }

    /** The screen's intent receiver, as the frames hand it on. */
    @Suppress("UNCHECKED_CAST")
    private fun syntax(scope: ContainerProvider?) = scope as SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>

    @Suppress("UNCHECKED_CAST")
    internal suspend fun onSourceChanged(scope: ContainerProvider) =
        (scope as SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>).onSourceChanged()

    /** A card has no limits to load: the entered amount is checked against the card's minimum. */
    internal suspend fun refreshLimits(scope: ContainerProvider) =
        suspendCoroutineUninterceptedOrReturn<Unit> { refreshLimits(this, scope, it) }

    /** [emitState] for the screen's intents that hold their receiver as a ContainerProvider. */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun emitState(scope: ContainerProvider) =
        (scope as SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>).emitState()

    /**
     * Hands a request's value to [onSuccess]. A failure is shown the common way: field errors and
     * the server's words as errors of the screen ([onApiError] takes API errors over when given),
     * a lost connection, an expired session, too many requests, an open circuit breaker; an
     * internal failure and an empty answer show nothing.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> Result<T>.unwrap(
        onApiError: (suspend (app.model.ApiErrorModel) -> Unit)? = null,
        onSuccess: suspend (T) -> Unit,
    ) {
        when (this) {
            is Success -> onSuccess(value as T)
            is EmptyState -> Unit
            is Failure -> when (val failure = errorResult) {
                is ApiError -> {
                    val error = failure.error
                    if (onApiError != null) {
                        onApiError(error)
                    } else if (error.fields != null) {
                        val message = error.fields.firstOrNull()?.messages?.firstOrNull() ?: error.detail.orEmpty()
                        sendEvent(ValidationError(error.fields, ofString(message)))
                    } else if (!error.title.isNullOrEmpty() || !error.detail.isNullOrEmpty()) {
                        sendEvent(SomeError(ErrorPresentation(error.title.orEmpty(), error.detail.orEmpty())))
                    } else {
                        sendEvent(UnknownError)
                    }
                }
                is ConnectionError -> sendEvent(ConnectionFailed)
                is ServerError -> when (failure.errorType) {
                    is SessionExpired -> onSessionExpired()
                    is TooManyRequests -> onTooManyRequests()
                    else -> onUnknownServerError()
                }
                is CircuitBreakerFailure -> sendEvent(CircuitBreakerError)
                else -> Unit
            }
            else -> Unit
        }
    }
}
