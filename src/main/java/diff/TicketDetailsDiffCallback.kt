package diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.ui.diff.DiffItem

/** The conversation's rows (app.ui.diff.DiffItem): the same row by its id, the same content by equality. */
object TicketDetailsDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is DiffItem && newItem is DiffItem) oldItem.isItemSame(newItem) else oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is DiffItem && newItem is DiffItem) oldItem.isContentSame(newItem) else oldItem == newItem
}
