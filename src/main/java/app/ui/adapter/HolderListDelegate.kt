package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * One kind of list row on the app's AdapterViewHolder, built from the four steps the screens hand over as
 * plain functions: [binding] (inflater, parent) makes the row's view binding, [on] (item, items, position)
 * picks its items, [initializer] runs once per created holder (it registers the bind step and the listeners),
 * and [inflater] (parent) gives the inflater. Each bind sets the holder's item before its bind step runs.
 */
@Suppress("UNCHECKED_CAST")
class HolderListDelegate(
    binding: Function2<*, *, *>,
    on: Function3<*, *, *, *>,
    initializer: Function1<*, *>,
    inflater: Function1<*, *>,
) : AbsListItemAdapterDelegate<Any, Any, AdapterViewHolder>() {

    private val binding = binding as (LayoutInflater, ViewGroup) -> Any
    private val on = on as (Any, List<Any>, Int) -> Any
    private val initializer = initializer as (AdapterViewHolder) -> Any?
    private val inflater = inflater as (ViewGroup) -> LayoutInflater

    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean = on(item, items, position) == true

    override fun onCreateViewHolder(parent: ViewGroup): AdapterViewHolder {
        val viewBinding = binding(inflater(parent), parent) as ViewBinding
        return AdapterViewHolder(viewBinding.root, viewBinding).also { initializer(it) }
    }

    override fun onBindViewHolder(item: Any, holder: AdapterViewHolder, payloads: MutableList<Any>) {
        holder.item = item
        holder.binder?.invoke(payloads)
    }

    override fun onViewAttachedToWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        (holder as AdapterViewHolder).attachListener?.invoke()
    }

    override fun onViewDetachedFromWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        (holder as AdapterViewHolder).detachListener?.invoke()
    }
}
