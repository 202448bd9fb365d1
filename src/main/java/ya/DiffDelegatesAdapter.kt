package ya

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * adapterdelegates' list-differ adapter as the top-up screens declare it, with the members their compiled callbacks
 * (ReplenishmentFragmentHandler, SourcesObserver) read under the library's obfuscated names: [e], the differ, whose
 * [ShownList.f] is the list shown, and [p], setItems.
 */
class DiffDelegatesAdapter<T>(callback: DiffUtil.ItemCallback<T>, vararg delegates: AdapterDelegate<List<T>>) :
    AsyncListDifferDelegationAdapter<T>(callback, *delegates) {

    @JvmField
    val e = ShownList()

    init {
        @Suppress("UNCHECKED_CAST")
        differ.addListListener { _, current -> e.f = current as List<Nothing> }
    }

    @Suppress("UNCHECKED_CAST")
    fun p(items: List<*>) = setItems(items as List<T>)

    /** The list the differ shows now (empty until the first one is set); a raw List in Java, as the callbacks read it. */
    class ShownList {
        @JvmField
        var f: List<Nothing> = emptyList()
    }
}
