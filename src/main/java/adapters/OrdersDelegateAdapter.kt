package adapters

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/** A list adapter that diffs its items with diffCallback and draws each row with the first delegate that takes it. */
class OrdersDelegateAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    vararg delegates: AdapterDelegate<List<T>>
) : AsyncListDifferDelegationAdapter<T>(diffCallback, *delegates) {

    /** Shows [list] in place of the current items, diffed off the main thread. */
    fun submitList(list: List<T>?) {
        items = list
    }
}
