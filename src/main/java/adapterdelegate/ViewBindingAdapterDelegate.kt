package adapterdelegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * A row kind of a list drawn through a view binding: [on] tells which items it draws, [binding] makes the
 * row's views, [initializer] runs once per row holder (setting what happens on each bind).
 */
class ViewBindingAdapterDelegate<V : ViewBinding>(
    private val binding: (LayoutInflater, ViewGroup) -> V,
    private val on: (Any, List<Any>, Int) -> Boolean,
    private val initializer: BindingViewHolder<V>.() -> Unit,
    private val layoutInflater: (ViewGroup) -> LayoutInflater,
) : AbsListItemAdapterDelegate<Any, Any, BindingViewHolder<V>>() {

    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean = on(item, items, position)

    override fun onCreateViewHolder(parent: ViewGroup): BindingViewHolder<V> =
        BindingViewHolder(binding(layoutInflater(parent), parent)).apply(initializer)

    override fun onBindViewHolder(item: Any, holder: BindingViewHolder<V>, payloads: MutableList<Any>) {
        holder.item = item
        holder.onBind?.invoke(payloads)
    }
}

/** A row's holder: its binding, and the item it shows since the last bind. */
class BindingViewHolder<V : ViewBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root) {
    lateinit var item: Any
    internal var onBind: ((List<Any>) -> Unit)? = null

    val context: Context
        get() = itemView.context

    /** What to do each time the row shows an item (with the change payloads). */
    fun bind(block: (payloads: List<Any>) -> Unit) {
        onBind = block
    }
}
