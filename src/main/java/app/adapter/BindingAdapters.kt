package app.adapter

/** A list adapter that diffs its items and draws each row with the first delegate that takes it. */
typealias OrdersDelegateAdapter<T> = com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<T>

/** A row kind drawn through a view binding (see adapterdelegate.ViewBindingAdapterDelegate). */
typealias ViewBindingDelegate<V> = adapterdelegate.ViewBindingAdapterDelegate<V>
