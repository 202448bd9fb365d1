package chatitems

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.ui.diff.DiffItem
import ru.zalsavel.core_utils.StringResource
import messageparts.MessagePartUtils
import taxi.protaxi.R
import ui.AttachmentStatus

/**
 * A row of a ticket's conversation that belongs to one message (its text or one of its files); [key] is that
 * message's id, so that rows of one message stand together and another message is spaced from them.
 */
interface MessageItem : DiffItem {
    fun key(): String
}

/** The day the messages under it were written (today, yesterday or the date). */
data class DateHeaderItem(val title: StringResource) : app.chat.model.NoticeItem(title), DiffItem {
    override fun isItemSame(diffItem: DiffItem) = diffItem == this
}

/** A text of support (or the topic's welcome text) and the time it was written. */
data class TextMessageItem(@JvmField val id: String, val content: String, val sentAt: String) :
    app.chat.model.SimpleMessageItem(content, sentAt), MessageItem {
    override fun key() = id
    override fun isItemSame(diffItem: DiffItem) = diffItem is TextMessageItem && diffItem.id == id
}

/** A text of the driver without files, with its time and its state's icon (sent, viewed, sending, or failed). */
data class StatusMessageItem(
    val id: String,
    val content: String,
    val sentAt: String,
    @DrawableRes val icon: Int,
    val isFailed: Boolean,
) : app.chat.model.UserMessageItem(content, sentAt, icon, isFailed), MessageItem {
    override fun key() = id
    override fun isItemSame(diffItem: DiffItem) = diffItem is StatusMessageItem && diffItem.id == id
}

/**
 * The text over a message's files: the driver's ([isUser], with its state's [icon] in [accentColor]) or
 * support's; [corners] are the bubble's rounded corners (messageparts.MessagePartUtils: all for a text alone,
 * the top over files) on [backgroundColor].
 * The last argument is the mask of the compiled callers' defaulted arguments; it changes nothing.
 */
data class MultipartMessageItem(
    val id: String,
    val content: String,
    val sentAt: String,
    val isUser: Boolean,
    val corners: Int,
    @ColorRes val backgroundColor: Int,
    @DrawableRes val icon: Int?,
    @ColorRes val accentColor: Int?,
    @Suppress("UNUSED_PARAMETER") private val defaults: Int = 0,
) : app.chat.model.MessageItem(
    content, sentAt, icon, accentColor, icon != null, R.color.secondaryColor,
    if (corners == ALL_CORNERS) R.drawable.bg_chat_message_standalone else R.drawable.bg_chat_message_top, backgroundColor,
), MessageItem {
    override fun key() = id
    override fun isItemSame(diffItem: DiffItem) = diffItem is MultipartMessageItem && diffItem.id == id
}

/**
 * A file of message [messageId]: received ([status] ui.FileStatus, a tap downloads it), being sent or failed
 * (ui.AttachmentLoading, ui.AttachmentError), in the bubble's [corners] on [backgroundColor]; its status
 * icon takes [statusColor], its size or error text [infoColor].
 */
data class AttachmentItem(
    val id: String?,
    val name: String,
    val status: AttachmentStatus,
    val size: Long,
    val corners: Int,
    @ColorRes val backgroundColor: Int,
    @ColorRes val statusColor: Int,
    @ColorRes val infoColor: Int,
    val messageId: String,
) : app.chat.model.AttachmentItem(name, size), MessageItem {
    override fun key() = messageId
    override fun isItemSame(diffItem: DiffItem) = diffItem is AttachmentItem && diffItem.id == id && diffItem.messageId == messageId
}

private const val ALL_CORNERS =
    MessagePartUtils.TOP_LEFT or MessagePartUtils.TOP_RIGHT or MessagePartUtils.BOTTOM_RIGHT or MessagePartUtils.BOTTOM_LEFT
