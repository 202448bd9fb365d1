package yi

import app.ui.diff.DiffItem
import ru.zalsavel.core_utils.StringResource

/** The label over a new ticket's attachments. */
data class AttachmentsLabelItem(val label: StringResource) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is AttachmentsLabelItem
}
