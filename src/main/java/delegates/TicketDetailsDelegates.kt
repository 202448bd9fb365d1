package delegates

import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.sync3.DateHeaderRow
import app.sync3.FileMessageRow
import app.sync3.SupportMessageRow
import app.sync3.TicketClosedRow
import app.sync3.UserMessageRow
import chat.FileInfo
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.zalsavel.core_utils.resolveString
import taxi.protaxi.R
import java.time.LocalDate
import ru.zalsavel.core.data.DateConversion
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** The rows of a ticket's conversation. */

private val TIME = DateTimeFormatter.ofPattern("HH:mm")

/** The day a group of messages was written: today, yesterday, or the date. */
fun ticketDateDelegate() = adapterDelegate<DateHeaderRow, Any>(R.layout.item_ticket_details_date) {
    val date = itemView as TextView
    bind {
        val today = LocalDate.now()
        date.text = when (item.date) {
            today -> getString(R.string.ticket_details_date_time_today)
            today.minusDays(1) -> getString(R.string.ticket_details_date_time_yesterday)
            else -> item.date.format(DateTimeFormatter.ofPattern(DateConversion.DAY_FULL_MONTH.format))
        }
    }
}

/** Support's message, on the left; a tap on a message with a link opens the first link through [onLinkClick]. */
fun supportMessageDelegate(onLinkClick: (String) -> Unit) = adapterDelegate<SupportMessageRow, Any>(R.layout.item_ticket_details_chat_message) {
    val bubble = Bubble(this, onLinkClick)
    bind { bubble.show(item.text, item.time, null, isUser = false) }
}

/** The driver's message, on the right, with its time, or that it is being sent or failed. */
fun userMessageDelegate(onLinkClick: (String) -> Unit) = adapterDelegate<UserMessageRow, Any>(R.layout.item_ticket_details_chat_message) {
    val bubble = Bubble(this, onLinkClick)
    bind {
        val info = when {
            item.isFailed -> getString(R.string.ticket_details_message_error)
            item.isSending -> getString(R.string.ticket_details_message_sending)
            else -> null
        }
        bubble.show(item.text, item.time, info, isUser = true)
    }
}

/**
 * A file of a message, on its author's side; a tap on it (its bubble shows the file's name, no links, so
 * [onLinkClick] has nothing to open) downloads a file the desk has through [onFileClick].
 */
fun userFileMessageDelegate(@Suppress("UNUSED_PARAMETER") onLinkClick: (String) -> Unit, onFileClick: (FileInfo) -> Unit) =
    adapterDelegate<FileMessageRow, Any>(R.layout.item_ticket_details_chat_message) {
    val bubble = Bubble(this) {}
    val download = View.OnClickListener { item.file?.let(onFileClick) }
    itemView.setOnClickListener(download)
    findViewById<View>(R.id.ml_ticket_details_message).setOnClickListener(download)
    bind {
        val info = when {
            item.isFailed -> item.error?.let { resolveString(context, it) } ?: getString(R.string.ticket_details_attachment_error)
            item.isSending -> getString(R.string.ticket_details_message_sending)
            else -> null
        }
        bubble.show("📎 " + item.fileName, item.time, info, item.isUser)
    }
}

/** The note that the ticket is closed. */
fun ticketClosedDelegate() = adapterDelegate<TicketClosedRow, Any>(R.layout.item_ticket_details_date) {
    bind { (itemView as TextView).setText(R.string.ticket_details_closed) }
}

/** The marker before the first message of support the driver hasn't seen. */
fun unseenMarkerDelegate() = adapterDelegate<chatitems.UnseenMarker, Any>(R.layout.item_chat_unread_messages) {}

/** A message bubble: its text, its time or state, and its side (the driver's on the right). */
private class Bubble(holder: AdapterDelegateViewHolder<*>, private val onLinkClick: (String) -> Unit) {
    private val root = holder.itemView as FrameLayout
    private val bubble = holder.findViewById<View>(R.id.ml_ticket_details_message)
    private val text = holder.findViewById<TextView>(R.id.tv_item_ticket_details_message)
    private val time = holder.findViewById<TextView>(R.id.tv_ticket_details_message_time)
    private var link: String? = null

    init {
        bubble.setOnClickListener { link?.let(onLinkClick) }
    }

    fun show(message: String, at: ZonedDateTime?, info: String?, isUser: Boolean) {
        text.text = message
        time.text = info ?: at?.withZoneSameInstant(java.time.ZoneId.systemDefault())?.format(TIME).orEmpty()
        val matcher = Patterns.WEB_URL.matcher(message)
        link = if (matcher.find()) matcher.group() else null
        bubble.setBackgroundResource(if (isUser) R.drawable.bg_ticket_details_user_message else R.drawable.bg_ticket_details_support_message)
        (bubble.layoutParams as FrameLayout.LayoutParams).gravity = if (isUser) Gravity.END else Gravity.START
        root.requestLayout()
    }
}
