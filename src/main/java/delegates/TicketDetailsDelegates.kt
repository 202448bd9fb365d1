package delegates

import android.graphics.drawable.GradientDrawable
import android.text.format.Formatter
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.sync3.TicketClosedRow
import chatitems.AttachmentItem
import chatitems.DateHeaderItem
import chatitems.MultipartMessageItem
import chatitems.StatusMessageItem
import chatitems.TextMessageItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import messageparts.MessagePartUtils
import ru.zalsavel.core_utils.resolveString
import taxi.protaxi.R
import ui.AttachmentFailed
import ui.AttachmentLoading

/** The rows of a ticket's conversation, as ticketdetails.TicketItemsBuilder makes them (the chatitems rows). */

/** The day a group of messages was written: today, yesterday, or the date. */
fun ticketDateDelegate() = adapterDelegate<DateHeaderItem, Any>(R.layout.item_ticket_details_date) {
    bind { (itemView as TextView).text = resolveString(context, item.title) }
}

/** Support's text (or the topic's welcome text), on the left; a tap on a message with a link opens the first link through [onLinkClick]. */
fun supportMessageDelegate(onLinkClick: (String) -> Unit) = adapterDelegate<TextMessageItem, Any>(R.layout.item_ticket_details_chat_message) {
    val bubble = Bubble(this, onLinkClick)
    bind { bubble.show(item.text, item.time, null, isUser = false) }
}

/** The driver's text, on the right, with its time and state's icon, or that it is being sent or failed. */
fun userMessageDelegate(onLinkClick: (String) -> Unit) = adapterDelegate<StatusMessageItem, Any>(R.layout.item_ticket_details_chat_message) {
    val bubble = Bubble(this, onLinkClick)
    bind {
        val info = when {
            item.isFailed -> getString(R.string.ticket_details_message_error)
            item.time.isEmpty() -> getString(R.string.ticket_details_message_sending)
            else -> item.time
        }
        bubble.show(item.text, info, item.statusIcon, isUser = true)
    }
}

/** The text over a message's files (the driver's on the right, with its state's icon), in the group's bubble. */
fun userFileMessageDelegate(onLinkClick: (String) -> Unit) = adapterDelegate<MultipartMessageItem, Any>(R.layout.item_ticket_details_chat_message) {
    val bubble = Bubble(this, onLinkClick)
    bind {
        bubble.show(item.text, item.time, item.statusIcon, item.isUser)
        bubble.shape(item.corners, item.backgroundColor)
    }
}

/**
 * A file of a message, in its group's bubble: its name and size, or that it is being sent or why it failed; a tap
 * on a received one downloads it through [onFileClick].
 */
fun attachmentDelegate(onFileClick: (AttachmentItem) -> Unit) = adapterDelegate<AttachmentItem, Any>(R.layout.item_ticket_details_chat_message) {
    val bubble = Bubble(this) {}
    val download = View.OnClickListener { onFileClick(item) }
    itemView.setOnClickListener(download)
    findViewById<View>(R.id.ml_ticket_details_message).setOnClickListener(download)
    bind {
        val status = item.status
        val info = when (status) {
            is AttachmentFailed -> resolveString(context, status.message)
            AttachmentLoading -> getString(R.string.ticket_details_message_sending)
            else -> Formatter.formatShortFileSize(context, item.fileSize)
        }
        // Support's files stand on athensGray (TicketItemsBuilder), the driver's on the driver's colour.
        bubble.show("📎 " + item.fileName, info, if (status is AttachmentFailed) R.drawable.ic_chat_message_error else null,
            isUser = item.backgroundColor != R.color.athensGray)
        bubble.shape(item.corners, item.backgroundColor)
        bubble.infoColor(item.infoColor)
    }
}

/** The note that the ticket is closed. */
fun ticketClosedDelegate() = adapterDelegate<TicketClosedRow, Any>(R.layout.item_ticket_details_date) {
    bind { (itemView as TextView).setText(R.string.ticket_details_closed) }
}

/** The marker before the first message of support the driver hasn't seen. */
fun unseenMarkerDelegate() = adapterDelegate<chatitems.UnseenMarker, Any>(R.layout.item_chat_unread_messages) {}

/** A message bubble: its text, its time or state with the state's icon, and its side (the driver's on the right). */
private class Bubble(holder: AdapterDelegateViewHolder<*>, private val onLinkClick: (String) -> Unit) {
    private val root = holder.itemView as FrameLayout
    private val bubble = holder.findViewById<View>(R.id.ml_ticket_details_message)
    private val text = holder.findViewById<TextView>(R.id.tv_item_ticket_details_message)
    private val time = holder.findViewById<TextView>(R.id.tv_ticket_details_message_time)
    private val timeColor = time.currentTextColor
    private var link: String? = null

    init {
        bubble.setOnClickListener { link?.let(onLinkClick) }
    }

    fun show(message: String, info: String, statusIcon: Int?, isUser: Boolean) {
        text.text = message
        time.text = info
        time.setTextColor(timeColor)
        time.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, statusIcon ?: 0, 0)
        val matcher = Patterns.WEB_URL.matcher(message)
        link = if (matcher.find()) matcher.group() else null
        bubble.setBackgroundResource(if (isUser) R.drawable.bg_ticket_details_user_message else R.drawable.bg_ticket_details_support_message)
        (bubble.layoutParams as FrameLayout.LayoutParams).gravity = if (isUser) Gravity.END else Gravity.START
        root.requestLayout()
    }

    /** The bubble of a part of a message's group: rounded at the [corners] (MessagePartUtils) on [color]. */
    fun shape(corners: Int, color: Int) {
        val radius = 12 * root.resources.displayMetrics.density
        fun r(corner: Int) = if (corners and corner != 0) radius else 0f
        bubble.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(root.context, color))
            val (tl, tr, br, bl) = listOf(MessagePartUtils.TOP_LEFT, MessagePartUtils.TOP_RIGHT, MessagePartUtils.BOTTOM_RIGHT, MessagePartUtils.BOTTOM_LEFT).map(::r)
            cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        }
    }

    fun infoColor(color: Int) = time.setTextColor(ContextCompat.getColor(root.context, color))
}
