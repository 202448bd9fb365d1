package app.reducers

import app.sync3.SendingMessageAttachment
import chat.TicketItem
import dalvolio.ItemsWrapperResp
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel

/**
 * The support desk as the support screens use it: tickets of the driver (found by the phone of the
 * profile), their messages, replies with files, closing and rating. Implemented by [TicketsRemoteSource].
 */
interface TechSupportDataSource {
    /** A page (from 1) of the driver's tickets created between [from] and [to] (epoch seconds, null = open end). */
    suspend fun fetchByRange(phone: String, from: Long?, to: Long?, page: Int): ItemsWrapperResp<TicketModel>

    /** The ticket as it is now. */
    suspend fun fetchByKey(ticketId: String): TicketModel

    /** Closes the ticket; the closed ticket. */
    suspend fun fetchByName(ticketId: String): TicketModel

    /** Rates the manager of the ticket with 1 to 5 [stars] and an optional [comment]; the rated ticket. */
    suspend fun fetchByType(ticketId: String, stars: Int, comment: String): TicketModel

    /** A page (from 1) of the ticket's messages, newest first, with the total count. */
    suspend fun getMessages(ticketId: String, page: Int): ItemsWrapperResp<TicketItem>

    /** Sends a reply with [content] and [files] to the ticket as the helpdesk user of [phone]; the message sent. */
    suspend fun fetchContact(phone: String, files: List<SendingMessageAttachment>, ticketId: String, content: String): TicketItem

    /** Opens a ticket on [subject] with [message] (then the [attachments] as a first reply); the new ticket. */
    suspend fun submitTicket(
        subject: String,
        attachments: List<SendingMessageAttachment>,
        phone: String,
        message: String,
        brandName: String,
        channelApiKey: String,
    ): TicketModel

    companion object {
        /** Messages and tickets are asked for in pages of this size. */
        const val PAGE_SIZE = 30
    }
}
