package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * A list delegate for items of type I drawn with the view binding V: `on` picks the items it draws,
 * `initializerBlock` runs once per created holder (it registers the bind step and the listeners),
 * and each bind sets the holder's item before the bind step runs.
 */
class BindingItemDelegate<I : T, T, V : ViewBinding>(
    private val viewBinding: (layoutInflater: LayoutInflater, parent: ViewGroup) -> V,
    private val on: (item: T, items: List<T>, position: Int) -> Boolean,
    private val initializerBlock: BindingItemViewHolder<I, V>.() -> Unit,
    private val layoutInflater: (parent: ViewGroup) -> LayoutInflater
) : AbsListItemAdapterDelegate<I, T, BindingItemViewHolder<I, V>>() {

    override fun isForViewType(item: T & Any, items: MutableList<T>, position: Int): Boolean = on(item, items, position)

    override fun onCreateViewHolder(parent: ViewGroup): BindingItemViewHolder<I, V> =
        BindingItemViewHolder<I, V>(viewBinding(layoutInflater(parent), parent)).also { initializerBlock(it) }

    override fun onBindViewHolder(item: I & Any, holder: BindingItemViewHolder<I, V>, payloads: MutableList<Any>) {
        holder.setItem(item)
        holder.onBind?.invoke(payloads)
    }
}

/** Holder of a BindingItemDelegate: the binding, and the item bound last. */
class BindingItemViewHolder<I, V : ViewBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root) {
    private var currentItem: Any? = NOT_BOUND

    internal var onBind: ((payloads: List<Any>) -> Unit)? = null
        private set

    val context: Context
        get() = itemView.context

    /** The item bound last; reading it before the first bind is an error. */
    @Suppress("UNCHECKED_CAST")
    val item: I
        get() {
            check(currentItem !== NOT_BOUND) { "No item is bound to this holder yet" }
            return currentItem as I
        }

    internal fun setItem(item: I) {
        currentItem = item
    }

    /** Sets the step that fills the views from item on each bind; a later call replaces it. */
    fun bind(block: (payloads: List<Any>) -> Unit) {
        onBind = block
    }

    private companion object {
        val NOT_BOUND = Any()
    }
}
