package withdrawalitems

import app.ui.diff.DiffItem
import ru.zalsavel.core_utils.StringResource
import taxi.protaxi.R

/**
 * The withdrawal screen's "limits and commissions" row, shown unless every limit and commission is zero;
 * [isWithdrawnVisible]: the conditions have a day's maximum, so what was withdrawn today is among them.
 */
data class WithdrawalConditionsItem(val isWithdrawnVisible: Boolean) : DiffItem, actions.ActionItem {
    override val title: StringResource
        get() = StringResource.IntResource(R.string.withdrawal_conditions_action_title)

    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is WithdrawalConditionsItem
}
