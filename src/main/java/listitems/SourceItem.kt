package listitems

import app.ui.diff.DiffItem
import java.math.BigDecimal
import ru.zalsavel.core.presentation.model.IconResource
import ru.zalsavel.core_utils.StringResource

/** A row of the top-up sources: the bank card (id -1, no amount) or a balance with its amount. */
data class SourceItem(
    val id: Long,
    val title: StringResource,
    val description: StringResource,
    val amount: BigDecimal?,
    val icon: IconResource,
) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is SourceItem && diffItem.id == id
}
