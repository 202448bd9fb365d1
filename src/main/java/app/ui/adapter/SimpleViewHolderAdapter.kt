/*
 * Adapter delegate for plain View holders. createViewAction builds the view for the viewType fixed
 * at construction, the view is wrapped in an AdapterViewHolder, and bindAction sets that holder up
 * once. Binding only stores the item and ignores payloads; the recycle, attach and detach hooks
 * only check the holder type.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

internal class SimpleViewHolderAdapter(
    private val viewType: Int,
    private val sameItemCheck: (Any?, Any?, Any?) -> Any?,
    private val bindAction: (AdapterViewHolder) -> Unit,
    private val createViewAction: (ViewGroup, Int) -> View
) : AbsListItemAdapterDelegate<Any, Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every holder this delegate creates gets the same viewType.
        val view = createViewAction.invoke(parent, viewType)
        val holder = AdapterViewHolder(view)
        bindAction.invoke(holder)
        return holder
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // A holder of another class throws ClassCastException here before the default answer is
        // returned.
        holder as AdapterViewHolder
        return super.onFailedToRecycleView(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as AdapterViewHolder
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as AdapterViewHolder
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder as AdapterViewHolder
    }

    /**
     * sameItemCheck must return a Boolean; null or any other type makes this cast throw.
     */
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean = sameItemCheck.invoke(item, items, position) as Boolean

    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val vh = (holder as AdapterViewHolder)
        // Nothing else runs on bind, so any view updates must come from what bindAction set up
        // when the holder was created.
        vh.item = (item as Any)
    }
}
