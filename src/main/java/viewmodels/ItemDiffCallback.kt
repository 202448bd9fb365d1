/*
 * DiffUtil asks areContentsTheSame only for pairs that areItemsTheSame matched; a pair where just
 * one row is a DiffItem falls back to equals.
 */
package viewmodels

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.ui.diff.DiffItem

/** List rows compared as DiffItems where they are ones, else by equality. */
object ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is DiffItem && newItem is DiffItem) oldItem.isItemSame(newItem) else oldItem == newItem

    /**
     * Suppresses lint's warning about the equals fallback on rows typed Any.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is DiffItem && newItem is DiffItem) oldItem.isContentSame(newItem) else oldItem == newItem
}
