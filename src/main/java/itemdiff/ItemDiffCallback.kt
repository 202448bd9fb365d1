/*
 * DiffUtil calls these two checks on rows of any type in one mixed list.
 */
package itemdiff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel

/** Compares list rows: tickets by id, other rows by equality. */
object ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is TicketModel && newItem is TicketModel) oldItem.id == newItem.id else oldItem == newItem

    /**
     * DiffUtil asks this only for pairs matched above, so a ticket with the same id but changed
     * fields is rebound in place.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
