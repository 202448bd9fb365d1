package delegates

import app.base.DiffCallback
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * A list adapter made of row delegates (one per kind of row), diffing the rows it is given as list items
 * (DiffCallback: same item, same content).
 */
@Suppress("UNCHECKED_CAST")
class CompositionDelegateAdapter(vararg delegates: AdapterDelegate<List<Any>>) :
    AsyncListDifferDelegationAdapter<Any>(DiffCallback.INSTANCE as androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>, *delegates) {

    /** Shows [items] in place of the rows shown now. */
    fun swapData(items: List<Any?>) {
        setItems(items)
    }
}
