package requisitebank

import app.ui.diff.DiffItem
import ru.zalsavel.core_utils.StringResource

/**
 * The bank row of a requisite as the row binder (app.adapters3.BindingLambda kind 6) shows it: its title, the
 * chosen bank (null: none chosen yet), and whether the bank can be changed.
 */
data class RequisiteBankItem(
    @JvmField val title: StringResource,
    @JvmField val bankName: String?,
    @JvmField val isEnabled: Boolean,
) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is RequisiteBankItem
}
