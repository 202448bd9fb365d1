package withdrawal2

import app.items.CaptionItem
import app.items.InfoMessageWarningItem
import app.items.SumInputItem
import app.requisites2.RequisiteItem
import app.ui.diff.DiffItem
import com.google.android.play.core.appupdate.b_2
import conditions.ConditionRowItem
import java.math.BigDecimal
import ru.zalsavel.component.amount_input.model.AmountInputAction
import ru.zalsavel.core.presentation.model.IconResource
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofInt
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawalCondition
import taxi.protaxi.R
import text.nullIfBlank
import withdrawalitems.WithdrawalConditionsItem
import withdrawalitems.WithdrawalSourceItem

/**
 * The withdrawal form's rows from what the view model holds: the source balance, the target requisite (or
 * the row inviting to pick one), the amount field with its limits and error (enabled once a requisite is
 * picked, when the source is a balance of its own), the "limits and commissions" row unless every limit and
 * commission is zero, the server's notice, and the commission row once a fee preview came.
 */
fun WithdrawalViewModel.buildItems(): List<DiffItem> = buildList {
    add(CaptionItem(ofInt(R.string.withdrawal_source_caption)))
    add(WithdrawalSourceItem(ofInt(R.string.withdrawal_source_title), source.name, source.balance))
    add(CaptionItem(ofInt(R.string.withdrawal_target_caption)))
    val chosen = requisite
    add(
        if (chosen == null) {
            RequisiteItem(ofInt(R.string.withdrawal_select_requisite), ofString(""), IconResource.IntDrawableSource(R.drawable.ic_plus_circle), true, 0)
        } else {
            val icon: IconResource = chosen.icon?.url?.let { IconResource.UrlSource(it) } ?: IconResource.IntDrawableSource(R.drawable.ic_card)
            RequisiteItem(chosen.id, ofString(chosen.name), ofString(chosen.description), icon, false, false, chosen.isAvailable, true)
        }
    )
    val withdrawn = condition?.withdrawn
    val min = withdrawn?.min ?: BigDecimal.ZERO
    val max = withdrawn?.max ?: BigDecimal.ZERO
    val limits: StringResource = if (min.signum() == 0 && max.signum() == 0) {
        StringResource.Empty
    } else {
        StringResource.IntResource(listOf(b_2.F(min, true), b_2.F(max, true)), R.string.withdrawal_amount_limits)
    }
    add(
        SumInputItem(
            ofInt(R.string.withdrawal_sum_title), amount?.formattedValue, source.balanceId == null || chosen != null,
            amountValidation ?: amountError?.let { ofString(it) }, limits, AmountInputAction.DONE,
        )
    )
    val shown = condition
    if (shown != null && source.balanceId != null && !shown.isAllZero()) {
        add(WithdrawalConditionsItem(shown.withdrawn.max.signum() != 0))
    }
    // The server's notice, unless it is missing or blank.
    notice?.message?.nullIfBlank()?.let { add(InfoMessageWarningItem(ofString(it))) }
    preview?.let {
        add(ConditionRowItem(ofInt(R.string.withdrawal_commission_withdrawal_title), ofString(b_2.F(it.commission, true))))
    }
}

private fun WithdrawalCondition.isAllZero(): Boolean =
    limits.maxDay.signum() == 0 && limits.maxRequest.signum() == 0 && limits.minRequest.signum() == 0 &&
        limits.minBalance.signum() == 0 && commissions.fixedValue.signum() == 0 && commissions.minValue.signum() == 0 &&
        commissions.percentValue.signum() == 0 && commissions.additional.signum() == 0
