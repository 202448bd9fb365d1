package delegates

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * The conversation's list adapter; [e] holds the rows it shows now (its field f), which
 * ticketdetails.VisibleMessagesScrollListener reads the positions on screen against.
 */
class TicketMessagesAdapter(diff: DiffUtil.ItemCallback<Any>, vararg delegates: AdapterDelegate<List<Any>>) :
    AsyncListDifferDelegationAdapter<Any>(diff, *delegates) {

    class ShownRows {
        @JvmField
        var f: List<Any> = emptyList()
    }

    @JvmField
    val e = ShownRows()

    init {
        differ.addListListener { _, current -> e.f = current }
    }
}
