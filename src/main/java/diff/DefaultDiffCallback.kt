package diff

import androidx.recyclerview.widget.DiffUtil
import app.ui.diff.DiffItem

/** List rows compared as the app's diff items: the same row (isItemSame), with the same content (isContentSame). */
object DefaultDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as DiffItem).isItemSame(newItem as DiffItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as DiffItem).isContentSame(newItem as DiffItem)
}
