package app.replenishment

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.items.DisabledItem
import app.ui.PreferenceDelegate
import kotlinx.coroutines.flow.MutableSharedFlow
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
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
import ru.zalsavel.feature_replenishment_impl.analytics.ReplenishmentAnalytics
import ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource
import ru.zalsavel.feature_withdrawal_api.domain.model.LimitsModel
import taxi.protaxi.R
import java.math.BigDecimal

internal class ReplenishmentViewModel(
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
            items = listOf(),
            buttonState = DisabledItem(ofInt(R.string.replenishment_action_title)),
            isLoading = false,
        )
    ) {
        // The three loads run one after another, each suspending until its request finishes.
        loadProfile()
        loadCurrency()
        loadAcquiringAvailability()
    }

    /**
     * Throws IllegalArgumentException when the saved state has no "targetBalance". This is the
     * balance being topped up.
     */
    private val balance = requireNotNull(savedState.get<BalanceModel>("targetBalance"))
    private var amount: Amount? by PreferenceDelegate<Amount?>(savedState, null)
    private var isAcquiringAvailable: Boolean by PreferenceDelegate(savedState, false)
    private val amountUpdates = MutableSharedFlow<Unit>()

    private var profile: ProfileModel? = null
    private var limits: LimitsModel? = null
    private var validAmount: BigDecimal? = null
    private var amountError: StringResource? = null
    private var selectedSource: ReplenishmentSource? = null
    private var isSubmitting = false
    private var isAmountUpdating = false
    private var cachedTotal = ""
    private var cachedCurrency = ""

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
            cachedTotal = loadedProfile.email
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
                        loadLimits()
                    }
                }
            }
            // Runs once, whichever branch was taken.
            emitState()
        }
    }

    private suspend fun SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>.onAcquiringSuccess() {
        reduce { state.copy(isLoading = true) }
        val amountValue = amount?.value ?: error("amount can not be null")
        submitReplenishment(
            from = ReplenishmentSource.BankCard,
            amount = amountValue,
            successSubtitle = stringResourceOf(R.string.replenishment_success_subtitle),
        )
        reduce { state.copy(isLoading = false) }
    }

    private suspend fun SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>.onAmountSaved() {
        // Re-validates the saved amount against the current source before showing it.
        onSourceChanged()
        emitState()
    }

    private fun amountError(error: ApiErrorModel): String? {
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
            is ReplenishmentSource.Balance -> updateFee()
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
}
