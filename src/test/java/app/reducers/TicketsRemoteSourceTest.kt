/*
 * Runs TicketsRemoteSource and TicketDetailsViewModel end to end against a WalletServer started
 * for each test instance, over Retrofit with the support Moshi. One test submits a ticket, waits
 * for the view model to load it, sends a reply and closes it, then reads the server's record back
 * through the source. The other seeds 31 staff replies into ticket 901 and checks that the opened
 * conversation includes the newest one. Main is a dedicated single thread, set in init before the
 * source and view model exist, and released with the server in tearDown.
 */
package app.reducers

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.dalvolio.DalvolioPreferences
import app.sync3.TicketDetailsViewModel
import app.ticket.mapping.AttachmentMapper
import app.ticket.mapping.TicketMessageMapper
import app.ticket.mapping.TicketModelMapper
import chat.TicketItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dalvolio.DalvolioApi
import dalvolio.ItemsWrapperResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import java.util.concurrent.Executors
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.sollazo.feature_technical_support.tickets.data.DalvolioAdapter
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import stubs.server.WalletServer

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketsRemoteSourceTest {

    /**
     * Started when the test instance is built, so each test gets its own server and its own seeded
     * data.
     */
    private val server = WalletServer().start()

    // The view model's scope runs on a thread of its own while the test waits on the Robolectric main thread.
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Initialisers run in declaration order, so Main is already replaced when the fields below are
     * built and before any test body runs.
     */
    init {
        Dispatchers.setMain(main)
    }

    // The support Moshi as AppComponent builds it; its list wrapper is only ever read.
    private val readOnlyLists = JsonAdapter.Factory { type, _, _ ->
        if (Types.getRawType(type) != ItemsWrapperResp::class.java) null else object : JsonAdapter<Any>() {
            // Moshi asks factories in the order they were added, so DalvolioAdapter gets first
            // pick; this one answers only for ItemsWrapperResp, returns null for every other type,
            // and refuses both reading and writing.
            override fun fromJson(reader: JsonReader): Any = throw UnsupportedOperationException()
            override fun toJson(writer: JsonWriter, value: Any?) = throw UnsupportedOperationException()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built once per test instance with its own Retrofit client and preferences, so the two tests
     * share no client state.
     */
    private val source = TicketsRemoteSource(
        context,
        RetrofitCreator.create(OkHttpClient(), Moshi.Builder().add(DalvolioAdapter()).add(readOnlyLists).build(), "https://api.backend.example/")
            .create(DalvolioApi::class.java),
        context, TicketModelMapper(), TicketMessageMapper(AttachmentMapper()), DalvolioPreferences(context),
    )

    /**
     * The server goes first, then Main is restored and the executor thread shut down; without
     * close the single thread would outlive the test.
     */
    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
        main.close()
    }

    @Test
    fun aTicketOpenedFromTheServerTakesAReplyAndIsClosedThere() = runBlocking {
        // The ticket is opened with one message, the question, which is why the first wait below
        // looks for a count of 1.
        val created = source.submitTicket("Другое", emptyList(), "+7 900 111-22-33", "Вопрос", "Кошелёк водителя", "channel-1")
        val viewModel = TicketDetailsViewModel(created, data.TicketRepository(source, source.settings), downloadFile = {}, profileComponent = testing.supportComponent(source, source.settings))
        val state = viewModel.container.stateFlow
        // Each wait takes the first state meeting its condition and fails after 20 seconds if the
        // view model never reaches it.
        withTimeout(20_000) { state.first { it.totalMessageCount == 1L && !it.isLoading } }

        viewModel.onMessageChanged("Уточнение")
        viewModel.onSendMessageClick()
        // Two messages and nothing still sending means the reply was accepted, not only queued on
        // the screen.
        withTimeout(20_000) { state.first { it.messages.size == 2 && it.sendingMessages.isEmpty() } }
        viewModel.onCloseClick()
        // Closing counts as done only when the status reads CLOSED, the closing flag has cleared
        // and a rating is offered, all in one state.
        withTimeout(20_000) { state.first { it.ticket.status == TicketStatus.CLOSED && !it.isTicketClosing && it.isOfferedToRate } }
        // Stops the view model's coroutines before the direct server reads, so nothing of it keeps
        // running past the test.
        viewModel.viewModelScope.cancel()

        val onServer = source.getMessages(created.id, 1).items.map(TicketItem::content)
        // The server lists messages newest first: the reply comes before the question.
        assertEquals(listOf("Уточнение", "Вопрос"), onServer)
        assertEquals(TicketStatus.CLOSED, source.fetchByKey(created.id).status)
        // A search by the same phone returns the new ticket ahead of the existing ticket 901.
        assertEquals(listOf(created.id, "901"), source.fetchByRange("+7 900 111-22-33", null, null, 1).items.map { it.id })
    }

    @Test
    fun aLongConversationOpensOnItsLatestReply() = runBlocking {
        // Rows go straight into the server's store, keyed by the server's JSON field names.
        val messages = server.store.list("support_messages")
        // With the two messages ticket 901 already has, 31 more make the 33 the wait below
        // expects; created grows with n, so reply 31 is the newest.
        for (n in 1..31) {
            messages += mutableMapOf<String, Any?>(
                "message_id" to "80$n", "case_id" to "901", "user_id" to null, "staff_id" to "17", "content" to "Ответ $n",
                "created" to 1767229200L + n, "is_viewed" to false, "message_type" to "reply_staff", "attachments" to emptyList<Any>(),
            )
        }
        val viewModel = TicketDetailsViewModel(source.fetchByKey("901"), data.TicketRepository(source, source.settings), downloadFile = {}, profileComponent = testing.supportComponent(source, source.settings))
        val opened = withTimeout(20_000) { viewModel.container.stateFlow.first { it.totalMessageCount == 33L && !it.isLoading } }
        viewModel.viewModelScope.cancel()

        // Only the newest reply is looked for: the screen must open on the page holding the latest
        // message, not the oldest.
        assertTrue(opened.messages.any { (it as TicketItem).content == "Ответ 31" })
    }
}
