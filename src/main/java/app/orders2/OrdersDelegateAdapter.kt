package app.orders2

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/** A list adapter that diffs its items with diffCallback and draws each row with the first delegate that takes it. */
class OrdersDelegateAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    adapters: Array<AdapterDelegate<List<T>>>
) : AsyncListDifferDelegationAdapter<T>(diffCallback, *adapters)
