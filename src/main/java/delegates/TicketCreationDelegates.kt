package delegates

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.tickets.creation.ErrorRow
import app.tickets.creation.LoadingRow
import app.ticketitems.AttachmentsItem
import app.ticketitems.MessageItem
import app.ticketitems.TopicItem
import app.ui.adapter.BindingViewHolderAdapter
import app.ui.binding.ButtonPairBinding
import app.ui.delegates.ViewHolderFactory
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import taxi.protaxi.R
import util.sequence.DelegateBlock

/** The topic picker row: the chosen topic (or the hint to choose one); a tap opens the topics. */
fun topicDelegate(onClick: () -> Unit) = adapterDelegate<TopicItem, Any>(R.layout.item_ticket_creation_topic_selection) {
    val value = findViewById<TextView>(R.id.tv_creation_topic_selection_value)
    val title = findViewById<TextView>(R.id.tv_creation_topic_selection_title)
    itemView.setOnClickListener { onClick() }
    bind {
        title.setText(R.string.ticket_creation_topic_title)
        value.text = item.topic ?: getString(R.string.ticket_creation_topic_hint)
    }
}

/** The message field; each edit by the user goes to [onChanged]. */
fun messageDelegate(onChanged: (String) -> Unit) = adapterDelegate<MessageItem, Any>(R.layout.item_ticket_creation_message) {
    val input = findViewById<EditText>(R.id.et_ticket_creation_message)
    var binding = false
    input.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            if (!binding) onChanged(s?.toString().orEmpty())
        }
    })
    bind {
        if (input.text.toString() != item.message) {
            binding = true
            input.setText(item.message)
            input.setSelection(item.message.length)
            binding = false
        }
    }
}

/** The attach-file button (ViewHolderFactory kind 0's layout); a tap runs [onClick] (DelegateBlock kind 1). */
internal fun attachFileDelegate(onClick: () -> Unit) = BindingViewHolderAdapter(
    { inflater: Any?, parent: ViewGroup -> (ViewHolderFactory.zeroFactory as (Any?, Any?) -> Any?)(inflater, parent) as ButtonPairBinding },
    { item: Any?, _: Any?, _: Any? -> item is AttachmentsItem },
    DelegateBlock(1, onClick)::invoke,
    { parent: ViewGroup -> LayoutInflater.from(parent.context) },
)

/** The row shown while the ticket is being created. */
fun loadingDelegate() = adapterDelegate<LoadingRow, Any>(R.layout.item_progress) {}

/** The row shown when creating the ticket failed; its button tries again through [onRetry]. */
fun errorDelegate(onRetry: () -> Unit) = adapterDelegate<ErrorRow, Any>(R.layout.item_ticket_creation_error) {
    findViewById<TextView>(R.id.btn_ticket_creation_retry).setOnClickListener { onRetry() }
}
