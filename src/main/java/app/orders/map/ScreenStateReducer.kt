package app.orders.map

import app.confirmation.BaseOtpConfirmationState
import app.confirmation.BaseOtpConfirmationViewModel
import app.confirmation.EnabledResendCodeButtonState
import app.context.SimpleContext
import app.flow.WithdrawalConditionViewModel
import app.flow.WithdrawalConditionViewState
import app.money.MoneyFormatter
import app.search.SearchState
import app.search.SearchViewModel
import conditions.ConditionRowItem
import java.math.BigDecimal
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.fromText
import taxi.protaxi.R
import app.loading.ResultViewModel
import app.loading.TaxesState
import ru.zalsavel.feature_taxes.domain.model.TaxModel
import taxitems.TaxItem

/**
 * A screen's reducer, picked by [kind] and run over what it was made with ([captured]):
 * 0 the code screen at the end of the resend countdown, 12 a search screen's start, 13 the taxes list after a page
 * load, 18 the withdrawal conditions sheet's rows.
 */
class ScreenStateReducer(private val kind: Int, private val captured: Any?) : (SimpleContext<*>) -> Any {

    constructor(viewModel: BaseOtpConfirmationViewModel) : this(0, viewModel)

    override fun invoke(context: SimpleContext<*>): Any = when (kind) {
        // The resend button is enabled again with its plain text; mask 95 keeps every other field.
        0 -> BaseOtpConfirmationState.`copy$default`(
            context.state as BaseOtpConfirmationState, null, null, false,
            EnabledResendCodeButtonState((captured as BaseOtpConfirmationViewModel).resendText), 95
        )
        13 -> {
            val state = context.state as TaxesState
            // A null tax list (nothing loaded yet) gives no items with isEmpty false; only a loaded empty list
            // sets isEmpty true.
            val taxes = (captured as ResultViewModel).taxes
            state.copy(items = taxes?.map { TaxItem(it as TaxModel) } ?: emptyList(), isEmpty = taxes != null && taxes.isEmpty())
        }
        // The search screen's start (SearchCollectContinuation): the query field's hint of its view model; mask 5
        // keeps the items and the loading state.
        12 -> SearchState.a(context.state as SearchState, null, (captured as SearchViewModel).getSearchQueryHint(), null, 5)
        18 -> (context.state as WithdrawalConditionViewState).copy(
            items = withdrawalConditionRows(captured as WithdrawalConditionViewModel)
        )
        else -> throw IllegalArgumentException("no screen reducer of kind $kind")
    }

    /**
     * The conditions in this order, each left out when its value is zero: available for withdrawal (one value, or
     * "allowed of total" when they differ), additional and fixed commission, the withdrawal commission (percent with
     * a minimum, the minimum only or the percent only), the per-day limit (from-to, from only or to only) and the
     * minimum balance.
     */
    private fun withdrawalConditionRows(viewModel: WithdrawalConditionViewModel): List<ConditionRowItem> {
        val condition = viewModel.withdrawalCondition
        val commissions = condition.commissions
        val limits = condition.limits
        val withdrawn = condition.withdrawn
        fun row(title: Int, value: StringResource?) = value?.let { ConditionRowItem(StringResource.IntResource(title), it) }
        fun text(title: Int, amount: BigDecimal) = row(title, if (amount.signum() == 0) null else fromText(money(amount)))

        val available = if (withdrawn.total.signum() == 0) null else if (withdrawn.allow.compareTo(withdrawn.total) == 0) {
            fromText(money(withdrawn.total))
        } else {
            StringResource.IntResource(listOf(money(withdrawn.allow), money(withdrawn.total)), R.string.withdrawal_condition_available_for_withdrawal_value)
        }
        val percent = commissions.percentValue.takeIf { it.signum() != 0 }
        val minCommission = commissions.minValue.takeIf { it.signum() != 0 }
        val commission = when {
            percent != null && minCommission != null -> StringResource.IntResource(
                listOf(percent.stripTrailingZeros().toPlainString(), money(minCommission)),
                R.string.withdrawal_condition_withdrawal_commission_percent_with_min_value
            )
            minCommission != null -> StringResource.IntResource(listOf(money(minCommission)), R.string.withdrawal_condition_withdrawal_commission_only_min_value)
            percent != null -> StringResource.IntResource(listOf(percent.stripTrailingZeros().toPlainString()), R.string.withdrawal_condition_withdrawal_commission_only_percent)
            else -> null
        }
        val from = limits.minRequest.takeIf { it.signum() != 0 }
        val to = limits.maxDay.takeIf { it.signum() != 0 }
        val perDay = when {
            from != null && to != null -> StringResource.IntResource(listOf(money(from), money(to)), R.string.withdrawal_condition_withdrawal_per_day_value)
            from != null -> StringResource.IntResource(listOf(money(from)), R.string.withdrawal_condition_withdrawal_per_day_from_value)
            to != null -> StringResource.IntResource(listOf(money(to)), R.string.withdrawal_condition_withdrawal_per_day_to_value)
            else -> null
        }
        return listOfNotNull(
            row(R.string.withdrawal_condition_available_for_withdrawal, available),
            text(R.string.withdrawal_condition_additional_commission, commissions.additional),
            text(R.string.withdrawal_condition_fixed_commission, commissions.fixedValue),
            row(R.string.withdrawal_condition_withdrawal_commission, commission),
            row(R.string.withdrawal_condition_withdrawal_per_day, perDay),
            text(R.string.withdrawal_condition_min_balance, limits.minBalance),
        )
    }

    /** An amount as the wallet shows money: grouped, at most two decimals, with the rouble sign. */
    private fun money(amount: BigDecimal): String = MoneyFormatter.createCurrencyFormat("\u20bd").format(amount)
}
