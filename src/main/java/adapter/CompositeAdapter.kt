package adapter

import app.ralnorel.adapter.EditorBlockAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * Shows a list of rich-text blocks (the competition conditions and registration text, the referral terms) through
 * the app's own editor.js block rows: one [EditorBlockAdapter] for each block type (delimiter, header, image, list,
 * paragraph, raw HTML, table), each keeping its layout's styling. Setting [items] shows the new list.
 */
open class CompositeAdapter : ListDelegationAdapter<List<*>>() {
    init {
        for (blockType in 0..6) delegatesManager.addDelegate(EditorBlockAdapter(null, blockType))
    }

    override fun setItems(items: List<*>?) {
        super.setItems(items)
        notifyDataSetChanged()
    }
}
