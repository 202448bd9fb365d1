package delegateadapter

import adapterdelegate.ViewBindingAdapterDelegate
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.items.TitleItem
import bindings.TitleBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.zalsavel.core_utils.resolveString
import taxi.protaxi.R

/**
 * The orders list's adapter: it diffs its items and draws each row with the first delegate that takes it,
 * and draws the section titles the list is built with (app.items.TitleItem: "Orders", "Suitable", ...).
 */
class OrdersDelegateAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    vararg delegates: AdapterDelegate<List<T>>,
) : AsyncListDifferDelegationAdapter<T>(diffCallback, *delegates) {

    init {
        @Suppress("UNCHECKED_CAST")
        delegatesManager.addDelegate(titleDelegate() as AdapterDelegate<List<T>>)
    }

    private fun titleDelegate() = ViewBindingAdapterDelegate(
        { inflater, parent -> TitleBinding(inflater.inflate(R.layout.item_title, parent, false) as TextView) },
        { item, _, _ -> item is TitleItem },
        { bind { binding.tvTitle.text = context.resolveString((item as TitleItem).text) } },
        { parent -> LayoutInflater.from(parent.context) },
    )
}
