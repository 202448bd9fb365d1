package replenishmentside

import app.ui.diff.DiffItem
import ru.zalsavel.core.presentation.model.IconResource
import ru.zalsavel.core_utils.StringResource

/**
 * A top-up side row as the row binder (app.adapters3.BindingLambda kind 4) shows it: icon, title, an optional
 * subtitle, and whether it can be chosen (the row is enabled and shows its arrow).
 */
data class ReplenishmentSideItem(
    @JvmField val icon: IconResource?,
    @JvmField val title: StringResource,
    @JvmField val subtitle: String?,
    @JvmField val isEnabled: Boolean,
) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is ReplenishmentSideItem && diffItem.title == title
}
