package clickbinding

import app.ui.adapter.AdapterViewHolder
import app.ui.delegates.ItemBinder

/**
 * The set-up of a clickable list row (kind 11: BottomMenuDialog's items): a tap hands the row's item to
 * [onClick], and each bind fills the row through ItemBinder's bottom-menu kind.
 */
class ClickBindingBlock(private val kind: Int, private val onClick: (Any?) -> Any?) : (AdapterViewHolder) -> Unit {
    override fun invoke(holder: AdapterViewHolder) {
        holder.itemView.setOnClickListener { onClick(holder.item) }
        val binder = ItemBinder(holder, 10)
        holder.bind { payloads: Any? -> binder.bind(payloads as List<*>) }
    }
}
