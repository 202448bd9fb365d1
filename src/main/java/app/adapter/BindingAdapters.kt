package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/** A list adapter that diffs its items and draws each row with the first delegate that takes it. */
class OrdersDelegateAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>, vararg delegates: AdapterDelegate<List<T>>) :
    AsyncListDifferDelegationAdapter<T>(diffCallback, *delegates) {

    /** Shows [items]; [commitCallback] runs once the list on screen is the new one. */
    fun q(items: List<T>?, commitCallback: Runnable?) = setItems(items, commitCallback)
}

/** A row kind drawn through a view binding (see adapterdelegate.ViewBindingAdapterDelegate). */
typealias ViewBindingDelegate<V> = adapterdelegate.ViewBindingAdapterDelegate<V>
