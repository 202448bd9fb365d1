package diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.attachments.AttachmentItem
import app.ticketitems.MessageItem
import app.ticketitems.TopicItem

/** The creation form's rows: the topic and the message rows are one row each, a file row is its file. */
object TicketCreationDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is TopicItem && newItem is TopicItem -> true
        oldItem is MessageItem && newItem is MessageItem -> true
        oldItem is AttachmentItem && newItem is AttachmentItem -> oldItem.attachment.uri == newItem.attachment.uri
        else -> oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
