package withdrawal

import app.ui.diff.DiffItem
import java.math.BigDecimal
import ru.zalsavel.core_utils.StringResource

/** The withdrawal's source row: its [title], the balance's name ([subtitle]) and the [amount] it holds. */
data class WithdrawalSourceItem(
    @JvmField val title: StringResource,
    @JvmField val subtitle: String,
    @JvmField val amount: BigDecimal,
) : DiffItem, withdrawalsource.WithdrawalSourceItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is WithdrawalSourceItem
}
