package clicks

import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.AdapterViewHolder
import util.sequence.DelegateBlock

/**
 * A list delegate's block that makes the whole row a button: each tap on the row runs onClick.
 * kind names the row it is built for (11: the invitee filter, whose "Фильтр" button opens the sheet too and which
 * shows the invitees' count and whether a filter is on, through DelegateBlock kind 11; 12: the terms button).
 */
class ItemClickBlock(val kind: Int, private val onClick: () -> Unit) : (RecyclerView.ViewHolder) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener { onClick() }
        // The filter row: its button opens the sheet too, and the row shows the count (DelegateBlock kind 11, ItemBinder kind 26).
        if (kind == 11) DelegateBlock(11, onClick).invoke(holder as AdapterViewHolder)
    }
}
