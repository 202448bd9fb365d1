package clicks

import androidx.recyclerview.widget.RecyclerView
import app.presentation.binding.ItemBinder
import app.ui.adapter.AdapterViewHolder

/**
 * A list delegate's block that makes the whole row a button: each tap on the row runs onClick.
 * kind names the row it is built for (11: the invitee filter, which also shows the invitees' count and
 * whether a filter is on, ItemBinder kind 26; 12: the terms button).
 */
class ItemClickBlock(val kind: Int, private val onClick: () -> Unit) : (RecyclerView.ViewHolder) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener { onClick() }
        if (kind == 11) (holder as AdapterViewHolder).bind(ItemBinder(holder, holder, 26))
    }
}
