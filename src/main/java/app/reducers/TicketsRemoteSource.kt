/*
 * Every call maps the desk's answers into the app's models, messages through the injected
 * messageMapper and tickets through TicketModelMapper's companion. The helpdesk user id is found
 * by phone and kept in userIds, which the ticket list, replies and new tickets with files all
 * share. A new ticket is created first; its files then go as a separate reply through
 * fetchContact, so attachments depend on the reply path working. Files are read whole from their
 * content URIs and sent as multipart parts.
 */
package app.reducers

import android.content.Context
import app.dalvolio.DalvolioPreferences
import app.sync3.SendingMessageAttachment
import app.ticket.mapping.TicketMessageMapper
import app.ticket.mapping.TicketModelMapper
import chat.TicketItem
import dalvolio.DalvolioApi
import dalvolio.ItemsWrapperResp
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperReq
import ru.sollazo.feature_technical_support.tickets.data.model.TicketRatingWrapperReq
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperReq
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel

/**
 * [TechSupportDataSource] over the support desk's API: the helpdesk user is looked up by phone once and
 * kept; files are read through the content resolver and sent as multipart parts. [settings] holds the
 * last message the driver has seen.
 */
class TicketsRemoteSource(
    val context: Context,
    private val api: DalvolioApi,
    private val appContext: Context,
    private val ticketMapper: TicketModelMapper,
    private val messageMapper: TicketMessageMapper,
    @JvmField val settings: DalvolioPreferences,
) : TechSupportDataSource {
    /**
     * Helpdesk user ids keyed by phone; an entry is added on the first successful lookup and
     * nothing here ever removes it.
     */
    private val userIds = HashMap<String, String>()

    /**
     * A cached id returns with no request; otherwise the first user the lookup returns is stored.
     * An empty lookup throws and caches nothing, so the next call asks the server again.
     */
    private suspend fun userId(phone: String): String =
        userIds[phone] ?: api.getUsers(phone).items.firstOrNull()?.id?.also { userIds[phone] = it }
            ?: throw IllegalStateException("No helpdesk user for the phone")

    override suspend fun fetchByRange(phone: String, from: Long?, to: Long?, page: Int): ItemsWrapperResp<TicketModel> {
        // The page number and both bounds, null included, go to the API unchanged; the total is
        // copied from the answer, not counted from the mapped page.
        val resp = api.getTickets(userId(phone), from, to, page, TechSupportDataSource.PAGE_SIZE)
        return ItemsWrapperResp(resp.items.map { TicketModelMapper.toTicketModel(it) }, resp.total)
    }

    override suspend fun fetchByKey(ticketId: String): TicketModel = TicketModelMapper.toTicketModel(api.getTicket(ticketId).case)

    override suspend fun fetchByName(ticketId: String): TicketModel = TicketModelMapper.toTicketModel(api.closeTicket(ticketId).case)

    override suspend fun fetchByType(ticketId: String, stars: Int, comment: String): TicketModel {
        // Five stars fold into the desk's three levels: 1-2 low, 3-4 middle, 5 high.
        val rating = when {
            // Values outside 1 to 5 are not rejected: 0 or less gives LOW and 6 or more gives
            // HIGH. For example, 3 fails the first test and passes the second, so it gives MIDDLE.
            stars <= 2 -> TicketRatingWrapperReq.Rating.LOW
            stars <= 4 -> TicketRatingWrapperReq.Rating.MIDDLE
            else -> TicketRatingWrapperReq.Rating.HIGH
        }
        // The level travels as the enum constant's name.
        val req = TicketRatingWrapperReq(TicketRatingWrapperReq.TicketRatingReq(rating.name, comment))
        return TicketModelMapper.toTicketModel(api.rateTicket(ticketId, req).case)
    }

    override suspend fun getMessages(ticketId: String, page: Int): ItemsWrapperResp<TicketItem> {
        val resp = api.getMessages(ticketId, page, TechSupportDataSource.PAGE_SIZE)
        return ItemsWrapperResp(resp.items.map { messageMapper.toMessageModel(it) }, resp.total)
    }

    override suspend fun fetchContact(phone: String, files: List<SendingMessageAttachment>, ticketId: String, content: String): TicketItem {
        // The user is resolved before any file is opened, so a phone with no helpdesk user fails
        // before anything is read.
        val userId = userId(phone)
        if (files.isEmpty()) {
            return messageMapper.toMessageModel(api.sendMessage(ticketId, TicketMessageWrapperReq(TicketMessageWrapperReq.TicketMessageReq(userId, content))).message)
        }
        // Each file is read fully into memory. If one stream cannot be opened, the whole send is
        // aborted and no message goes out.
        val parts = files.map { file ->
            val bytes = appContext.contentResolver.openInputStream(file.uri)?.use { it.readBytes() }
                ?: throw IllegalStateException("Unable to read ${file.fileName}")
            // An unknown or unparseable type gives a null media type, and the part is sent without
            // one.
            val type = context.contentResolver.getType(file.uri)?.toMediaTypeOrNull()
            // Every file shares the form field name "attachment".
            MultipartBody.Part.createFormData("attachment", file.fileName, bytes.toRequestBody(type))
        }
        val text = "text/plain".toMediaTypeOrNull()
        return messageMapper.toMessageModel(api.sendMessageWithFiles(ticketId, userId.toRequestBody(text), content.toRequestBody(text), parts).message)
    }

    override suspend fun submitTicket(
        subject: String,
        attachments: List<SendingMessageAttachment>,
        phone: String,
        message: String,
        brandName: String,
        channelApiKey: String,
    ): TicketModel {
        val req = TicketWrapperReq.TicketReq("", subject, message, phone, brandName, emptyMap(), channelApiKey)
        val ticket = TicketModelMapper.toTicketModel(api.createTicket(TicketWrapperReq(req)).case)
        // The files go as a reply with empty text after the ticket exists. If that reply throws,
        // the ticket stays created but is not returned to the caller.
        if (attachments.isNotEmpty()) fetchContact(phone, attachments, ticket.id, "")
        return ticket
    }
}
