package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import withdrawal2.IsSelectableItem

/**
 * A list-with-action screen's adapter (the withdrawal form): its row delegates over rows diffed by [diff].
 */
@Suppress("UNCHECKED_CAST")
class ActionListAdapter(diff: DiffUtil.ItemCallback<*>, vararg delegates: AdapterDelegate<List<Any>>) :
    AsyncListDifferDelegationAdapter<Any>(diff as DiffUtil.ItemCallback<Any>, *delegates) {

    /** Whether the row at [position] is one the user picks from: the source or a requisite ([IsSelectableItem]). */
    fun isSelectedItem(position: Int): Boolean = IsSelectableItem.INSTANCE.invoke(items ?: emptyList<Any>(), position) as Boolean
}

/** The list-with-action adapter in the form the withdrawal screen builds it: the diff, then the row delegates. */
fun BindingViewHolderAdapter(diff: DiffUtil.ItemCallback<*>, vararg delegates: AdapterDelegate<List<Any>>): ActionListAdapter =
    ActionListAdapter(diff, *delegates)
