package diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.sync3.FileMessageRow
import app.sync3.SupportMessageRow
import app.sync3.UserMessageRow

/** The conversation's rows: messages and files by their ids, the other rows by equality. */
object TicketDetailsDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is SupportMessageRow && newItem is SupportMessageRow -> oldItem.id == newItem.id
        oldItem is UserMessageRow && newItem is UserMessageRow -> oldItem.id == newItem.id
        oldItem is FileMessageRow && newItem is FileMessageRow -> oldItem.id == newItem.id
        else -> oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
