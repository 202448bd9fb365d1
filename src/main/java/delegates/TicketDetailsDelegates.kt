package delegates

import android.graphics.drawable.GradientDrawable
import android.text.format.Formatter
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.chat.model.EventItem
import app.chat.model.MessageItem
import app.chat.model.NoticeItem
import app.chat.model.SimpleMessageItem
import app.chat.model.UserMessageItem
import app.chat.ui.ChatViewHolderFactory
import app.chat.ui.MessageBinder
import app.chat.ui.MessageTypeFilter
import app.sync3.TicketClosedRow
import app.ui.binding.MessageContainerBinding
import app.ui.binding.MessageLayoutBinding
import app.ui.binding.MessageWithTextBinding
import app.ui.binding.TextBinding
import app.ui.binding.TextIntBinding
import chatitems.AttachmentItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import messageparts.MessagePartUtils
import ru.zalsavel.core_utils.resolveString
import taxi.protaxi.R
import ui.AttachmentFailed
import ui.AttachmentLoading

/**
 * The rows of a ticket's conversation, as ticketdetails.TicketItemsBuilder makes them (the chatitems rows, which are
 * app.chat.model's): the messages and the day through the chat delegates' parts (app.chat.ui: ChatViewHolderFactory
 * inflates, MessageTypeFilter picks, MessageBinder binds), the files and the closed note here.
 */

@Suppress("UNCHECKED_CAST")
private fun <V : ViewBinding> inflate(factory: Any) = factory as (LayoutInflater, ViewGroup) -> V

@Suppress("UNCHECKED_CAST")
private fun kind(kind: Int) = MessageTypeFilter(kind) as (Any, List<Any>, Int) -> Boolean

@Suppress("UNCHECKED_CAST")
private fun binder(kind: Int, holder: AdapterDelegateViewBindingViewHolder<*, *>, onLinkClick: (String) -> Unit) =
    MessageBinder(kind, holder, onLinkClick as (Any?) -> Any?) as (List<Any>) -> Unit

/** The day a group of messages was written: today, yesterday, or the date. */
fun ticketDateDelegate() =
    adapterDelegateViewBinding<NoticeItem, Any, TextBinding>(inflate(ChatViewHolderFactory.DATE_TIME_FACTORY), kind(3)) {
        bind { binding.text.text = resolveString(context, item.text) }
    }

/** Support's text (or the topic's welcome text), on the left; a tap on a text with a link opens the first link through [onLinkClick]. */
fun supportMessageDelegate(onLinkClick: (String) -> Unit) =
    adapterDelegateViewBinding<SimpleMessageItem, Any, MessageContainerBinding>(inflate(ChatViewHolderFactory.COMPANION_MESSAGE_FACTORY), kind(2)) {
        bind(binder(1, this, onLinkClick))
    }

/** The driver's text, on the right, with its time and state's icon, and the hint when it couldn't be sent. */
fun userMessageDelegate(onLinkClick: (String) -> Unit) =
    adapterDelegateViewBinding<UserMessageItem, Any, MessageWithTextBinding>(inflate(ChatViewHolderFactory.USER_MESSAGE_FACTORY), kind(5)) {
        bind(binder(2, this, onLinkClick))
    }

/** The text over a message's files (the driver's with its state's icon), in the group's bubble. */
fun userFileMessageDelegate(onLinkClick: (String) -> Unit) =
    adapterDelegateViewBinding<MessageItem, Any, MessageLayoutBinding>(inflate(ChatViewHolderFactory.MESSAGE_FACTORY), kind(1)) {
        bind(binder(0, this, onLinkClick))
    }

/**
 * A file of a message, in its group's bubble: its name and size, or that it is being sent or why it failed; a tap
 * on a received one downloads it through [onFileClick].
 */
fun attachmentDelegate(onFileClick: (AttachmentItem) -> Unit) = adapterDelegate<AttachmentItem, Any>(R.layout.item_ticket_details_chat_message) {
    val bubble = Bubble(this)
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
fun unseenMarkerDelegate() =
    adapterDelegateViewBinding<EventItem, Any, TextIntBinding>(inflate(ChatViewHolderFactory.UNREAD_FACTORY), kind(4)) {}

/** A file's bubble: its name, its size or state with the state's icon, and its side (the driver's on the right). */
private class Bubble(holder: AdapterDelegateViewHolder<*>) {
    private val root = holder.itemView as FrameLayout
    private val bubble = holder.findViewById<View>(R.id.ml_ticket_details_message)
    private val text = holder.findViewById<TextView>(R.id.tv_item_ticket_details_message)
    private val time = holder.findViewById<TextView>(R.id.tv_ticket_details_message_time)
    private val timeColor = time.currentTextColor

    fun show(message: String, info: String, statusIcon: Int?, isUser: Boolean) {
        text.text = message
        time.text = info
        time.setTextColor(timeColor)
        time.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, statusIcon ?: 0, 0)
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
