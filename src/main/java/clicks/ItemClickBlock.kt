package clicks

import androidx.recyclerview.widget.RecyclerView

/**
 * A list delegate's block that makes the whole row a button: each tap on the row runs onClick.
 * kind names the row it is built for (11: the invitee filter, 12: the terms button).
 */
class ItemClickBlock(val kind: Int, private val onClick: () -> Unit) : (RecyclerView.ViewHolder) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener { onClick() }
    }
}
