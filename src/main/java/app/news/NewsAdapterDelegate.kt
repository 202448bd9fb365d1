package app.news

import android.graphics.Typeface
import bindings.SummaryBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import newsui.NewsItemModel

/**
 * The news list's rows: title and date (layout item_news, built by NewsItemViewHolderFactory), the title in
 * bold while the item is unread; a tap hands the item's id to [onClick].
 */
fun newsAdapterDelegate(onClick: (String) -> Unit) =
    adapterDelegateViewBinding<NewsItemModel, Any, SummaryBinding>(
        { inflater, parent -> NewsItemViewHolderFactory.INSTANCE.invoke(inflater, parent) as SummaryBinding }
    ) {
        binding.root.setOnClickListener { onClick(item.id) }
        bind {
            binding.secondaryText.text = item.title
            binding.secondaryText.setTypeface(null, if (item.isRead) Typeface.NORMAL else Typeface.BOLD)
            binding.primaryText.text = item.date
        }
    }
