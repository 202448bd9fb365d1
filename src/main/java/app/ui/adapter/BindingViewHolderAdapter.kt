/*
 * Adapter delegate that builds view-binding holders from injected functions and passes
 * RecyclerView lifecycle events on to nullable callbacks kept on the holder. onCreateViewHolder
 * gets an inflater from the parent, hands it with the parent to the binding factory, wraps the
 * binding and lets bindAction set up the new holder once. onBindViewHolder then stores the item
 * and calls onBind with the payloads.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

internal class BindingViewHolderAdapter<VB : ViewBinding>(
    private val viewBindingFactory: (Any?, ViewGroup) -> VB,
    private val sameItemCheck: (Any?, Any?, Any?) -> Any?,
    private val bindAction: (BindingViewHolder<VB>) -> Unit,
    private val inflaterFactory: (ViewGroup) -> Any?
) : AbsListItemAdapterDelegate<Any, Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = inflaterFactory.invoke(parent)
        val view = viewBindingFactory.invoke(inflater, parent)
        val holder = BindingViewHolder(view)
        bindAction.invoke(holder)
        return holder
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // The cast only checks the holder type; a holder of another class throws
        // ClassCastException before the default answer is returned.
        holder as BindingViewHolder<*>
        return super.onFailedToRecycleView(holder)
    }

    /**
     * A holder whose onDetach was never set is skipped without error; onAttach below works the
     * same way.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as BindingViewHolder<*>).onDetach?.invoke()
    }

    /**
     * Only checks the holder type; nothing is released here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as BindingViewHolder<*>
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as BindingViewHolder<*>).onAttach?.invoke()
    }

    /**
     * sameItemCheck must return a Boolean; null or any other type makes this cast throw.
     */
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean = sameItemCheck.invoke(item, items, position) as Boolean

    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val vh = holder as BindingViewHolder<*>
        // The item is stored before onBind runs, so the callback reads the item for this position.
        vh.item = item as Any
        vh.onBind?.invoke(payloads)
    }
}
