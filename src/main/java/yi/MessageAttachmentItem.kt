package yi

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.ui.diff.DiffItem
import ui.AttachmentUploadStatus

/**
 * A file attached to a new ticket: its name and size, its upload status, and the colours of its
 * bubble, info text and status icon.
 */
data class MessageAttachmentItem(
    val code: String,
    val name: String,
    val size: Long,
    val status: AttachmentUploadStatus,
    @ColorRes val infoTextColor: Int,
    @ColorRes val statusTint: Int,
    @DrawableRes val backgroundRes: Int,
    @ColorRes val backgroundColor: Int
) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is MessageAttachmentItem && diffItem.code == code
}
