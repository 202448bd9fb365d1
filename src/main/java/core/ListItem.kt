package core

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** A row of a list that a delegation adapter shows; rows are compared by equality (see [ListItemDiffCallback]). */
interface ListItem

/** Diffs [ListItem] rows: two rows are the same, and show the same, when they are equal. */
object ListItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
}
