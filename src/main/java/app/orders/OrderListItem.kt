package app.orders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * A list delegate written with the position first: app.ralnorel.adapter.EditorBlockAdapter implements these three,
 * and the delegate manager's calls are handed on to them.
 */
abstract class OrderListItem : AdapterDelegate<List<*>>() {
    abstract fun isForViewType(i: Int, items: List<*>): Boolean

    abstract fun bindViewHolder(items: List<*>, i: Int, viewHolder: ViewHolder, payloads: List<Any>)

    abstract fun createViewHolder(parent: ViewGroup): ViewHolder

    override fun isForViewType(items: List<*>, position: Int): Boolean = isForViewType(position, items)

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = createViewHolder(parent)

    override fun onBindViewHolder(items: List<*>, position: Int, holder: ViewHolder, payloads: MutableList<Any>) =
        bindViewHolder(items, position, holder, payloads)
}
