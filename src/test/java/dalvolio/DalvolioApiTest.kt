/*
 * Calls the support ticket API through Retrofit against a locally started WalletServer, with a
 * Moshi that holds DalvolioAdapter and a factory for the list wrapper. Tests create tickets, add
 * replies, close or rate them and then read pages back. The pages are checked for total counts,
 * paging and date filters, with results run through the ticket and message mappers to check
 * statuses, authors, viewed state and rating. Each test starts from the server's own data, which
 * holds one ticket before any is created.
 */
package dalvolio

import app.ticket.mapping.AttachmentMapper
import app.ticket.mapping.TicketMessageMapper
import app.ticket.mapping.TicketModelMapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.sollazo.feature_technical_support.tickets.data.DalvolioAdapter
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperReq
import ru.sollazo.feature_technical_support.tickets.data.model.TicketRatingWrapperReq
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperReq
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketMessageModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.sollazo.feature_technical_support.tickets.presentation.details.domain.MessageStatus
import stubs.server.WalletServer

class DalvolioApiTest {

    /**
     * Created per test instance and closed in tearDown.
     */
    private val server = WalletServer().start()

    // In the app's support Moshi a reflective factory comes after DalvolioAdapter (AppComponent adds it), which
    // only gives the list wrapper the write side that Moshi asks for; the calls never write a list.
    private val readOnlyLists = JsonAdapter.Factory { type, _, _ ->
        if (Types.getRawType(type) != ItemsWrapperResp::class.java) null else object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any = throw UnsupportedOperationException()
            override fun toJson(writer: JsonWriter, value: Any?) = throw UnsupportedOperationException()
        }
    }

    // Built as the app builds it: its own Moshi with the paged-list adapter, the support base URL.
    private val api = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().add(DalvolioAdapter()).add(readOnlyLists).build(), "https://api.backend.example/")
        .create(DalvolioApi::class.java)

    @After
    fun tearDown() = server.close()

    /**
     * The first test looks the user up by this phone written with spaces and dashes, so it relies
     * on the server matching the two forms.
     */
    private fun newTicket(subject: String, content: String) = TicketWrapperReq(
        TicketWrapperReq.TicketReq("driver@wallet.example", subject, content, "+79001112233", "Кошелёк водителя", emptyMap(), "channel-1"),
    )

    @Test
    fun createdTicketIsListedFirstAndMappedAsOpen() = runBlocking {
        val created = api.createTicket(newTicket("Выплаты", "Не пришла выплата"))
        // single fails the test unless exactly one user matches.
        val userId = api.getUsers("+7 900 111-22-33").items.single().id

        val page = api.getTickets(userId, null, null, page = 1, limit = 20)

        // The created ticket plus the one already on the server.
        assertEquals(2L, page.total)
        val first = TicketModelMapper.toTicketModel(page.items.first())
        assertEquals(created.case.id, first.id)
        assertEquals("Выплаты", first.subject)
        assertEquals(TicketStatus.OPEN, first.status)
        // The ticket already on the server maps as closed.
        assertEquals(TicketStatus.CLOSED, TicketModelMapper.toTicketModel(page.items[1]).status)
    }

    @Test
    fun listPagesKeepTheTotalCountAndDateRangeFilters() = runBlocking {
        api.createTicket(newTicket("Реквизиты", "Сменить карту"))

        // With a limit of one, page two holds only the second ticket, while total still counts
        // both.
        val secondPage = api.getTickets("900", null, null, page = 2, limit = 1)
        val beforeToday = api.getTickets("900", from = null, to = 1767225600L, page = 1, limit = 20)

        assertEquals(2L, secondPage.total)
        assertEquals("901", secondPage.items.single().id)
        // The to bound leaves out the ticket created in this test, keeping only 901.
        assertEquals(listOf("901"), beforeToday.items.map { it.id })
    }

    @Test
    fun repliesAreReadNewestFirstAndAClosedTicketMapsAsClosed() = runBlocking {
        val ticketId = api.createTicket(newTicket("Другое", "Вопрос")).case.id
        api.sendMessage(ticketId, TicketMessageWrapperReq(TicketMessageWrapperReq.TicketMessageReq("900", "Уточнение")))

        val messages = api.getMessages(ticketId, page = 1, limit = 20)
        val closed = TicketModelMapper.toTicketModel(api.closeTicket(ticketId).case)

        // The reply just sent comes before the ticket's opening content.
        assertEquals(listOf("Уточнение", "Вопрос"), messages.items.map { it.content })
        assertEquals(TicketStatus.CLOSED, closed.status)
    }

    @Test
    fun conversationMapsAuthorsAndViewedState() = runBlocking {
        val messages = api.getMessages("901", page = 1, limit = 20).items.map(TicketMessageMapper(AttachmentMapper())::toMessageModel)

        // Destructuring takes the first two messages; the staff reply comes first.
        val (staff, user) = messages
        assertEquals(TicketMessageModel.MessageType.REPLY_USER, user.type)
        assertEquals(MessageStatus.VIEWED, user.status)
        assertEquals(TicketMessageModel.MessageType.REPLY_STUFF, staff.type)
        assertEquals(MessageStatus.SENT, staff.status)
        // A staff reply maps to an empty userId.
        assertEquals("", staff.userId)
        assertEquals("Выплата отправлена повторно", staff.content)
    }

    @Test
    fun ratedTicketCarriesItsRating() = runBlocking {
        // The rating goes to the server as the enum constant's name, and comes back as the same
        // text.
        val rate = TicketRatingWrapperReq(TicketRatingWrapperReq.TicketRatingReq(TicketRatingWrapperReq.Rating.LOW.name, "Долго"))

        val rated = TicketModelMapper.toTicketModel(api.rateTicket("901", rate).case)

        assertEquals("LOW", rated.rating)
    }

    @Test
    fun topicsComeWithTheSupportSettings() = runBlocking {
        val info = api.getTechSupportInfo()

        assertEquals("channel-1", info.channelApiKey)
        assertEquals(listOf("1", "2", "3"), info.topics!!.map { it.id })
    }
}
