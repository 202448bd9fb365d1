package app.editor

import app.ralnorel.adapter.EditorBlockAdapter
import c40.b_2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * The list adapter of rich-text blocks: one delegate for each editor.js block type (delimiter, header, image,
 * list, paragraph, raw HTML, table), each styled by [config].
 */
class EditorConfigWrapper(val config: b_2) : ListDelegationAdapter<List<*>>() {
    init {
        for (blockType in 0..6) delegatesManager.addDelegate(EditorBlockAdapter(config, blockType))
    }
}
