package diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.tickets.creation.AttachmentRow
import app.tickets.creation.MessageRow
import app.tickets.creation.TopicRow

/** The creation form's rows: the topic and the message rows are one row each, a file row is its file. */
object TicketCreationDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is TopicRow && newItem is TopicRow -> true
        oldItem is MessageRow && newItem is MessageRow -> true
        oldItem is AttachmentRow && newItem is AttachmentRow -> oldItem.attachment.uri == newItem.attachment.uri
        else -> oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
