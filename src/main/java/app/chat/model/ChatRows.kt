package app.chat.model

import ru.zalsavel.core_utils.StringResource

/*
 * The rows of a ticket's conversation as the chat delegates (app.chat.ui: MessageTypeFilter picks the delegate by
 * the row's class, MessageBinder binds it) read them; chatitems' rows (ticketdetails.TicketItemsBuilder makes
 * them) are these.
 */

/**
 * A message's text over its files: its [text] and [time], its state's icon ([statusIcon], tinted [statusTint],
 * shown when [showStatus]), the time's colour and the bubble ([background], a drawable, tinted [backgroundTint]).
 */
open class MessageItem(
    @JvmField val text: String,
    @JvmField val time: String,
    @JvmField val statusIcon: Int?,
    @JvmField val statusTint: Int?,
    @JvmField val showStatus: Boolean,
    @JvmField val timeColor: Int,
    @JvmField val background: Int,
    @JvmField val backgroundTint: Int,
)

/** A text of support: its [text] and [time]. */
open class SimpleMessageItem(@JvmField val text: String, @JvmField val time: String)

/** A text of the driver: its [text], [time] and state's icon; [showError] when it couldn't be sent. */
open class UserMessageItem(
    @JvmField val text: String,
    @JvmField val time: String,
    @JvmField val statusIcon: Int,
    @JvmField val showError: Boolean,
)

/** A file of a message: its name and size. */
open class AttachmentItem(@JvmField val fileName: String, @JvmField val fileSize: Long)

/** A notice between the messages: the day they were written. */
open class NoticeItem(@JvmField val text: StringResource)

/** An event of the conversation: the marker before the first message of support not yet seen. */
open class EventItem
