/*
 * Runs TicketDetailsViewModel on Robolectric against Desk, an in-memory support desk, through the
 * real TicketRepository and stored preferences. Dispatchers.Main is a StandardTestDispatcher, so
 * the view model's coroutines move only when a test calls runCurrent or advanceTimeBy. Replies are
 * the exception: they run on the IO dispatcher and are awaited with settle. Each test opens view
 * models with open, drives them through public calls or Orbit intent bodies passed to run, and
 * reads container.stateFlow; screenTest cancels every opened view model's scope at the end. The
 * tests cover paging, the unseen marker, sending and failing replies, downloads, closing and
 * rating, and the periodic refresh.
 */
package app.sync3

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.dalvolio.DalvolioPreferences
import app.reducers.TechSupportDataSource
import data.TicketRepository
import chat.FileInfo
import chat.TicketItem
import dalvolio.ItemsWrapperResp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketMessageModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.sollazo.feature_technical_support.tickets.presentation.details.domain.MessageStatus
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment
import ru.zalsavel.core_utils.StringResource
import taxi.protaxi.R
import java.io.IOException
import java.time.ZonedDateTime

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketDetailsViewModelTest {

    /** The support desk: one ticket with [messageCount] messages (newest first), replies and closing kept. */
    private class Desk(messageCount: Int) : TechSupportDataSource {
        /**
         * Mutable so that fetchByName and the tests can replace it; fetchByKey always answers with
         * its current value.
         */
        var ticket = TicketModel("901", "000901", "Выплаты", ZonedDateTime.parse("2026-01-01T10:00:00Z"), TicketStatus.OPEN, null)
        /**
         * Index 0 is the newest: with 3 messages the list is m3, m2, m1.
         */
        val messages = (messageCount downTo 1).map { message("m$it", "Ответ $it") }.toMutableList()
        /**
         * Each sent reply is kept as its text paired with its files, in arrival order.
         */
        val replies = mutableListOf<Pair<String, List<SendingMessageAttachment>>>()
        /**
         * When true, fetchContact throws before recording anything, so the reply reaches neither
         * replies nor messages.
         */
        var failReplies = false
        /**
         * When set, fetchContact suspends on it before recording, which keeps the reply in flight
         * until the deferred completes.
         */
        var replyHeld: CompletableDeferred<Unit>? = null

        fun message(id: String, text: String) = TicketItem(id, "900", "", text, ZonedDateTime.parse("2026-01-01T10:00:00Z"), emptyList(),
            TicketMessageModel.MessageType.REPLY_USER, false, MessageStatus.SENT)

        /**
         * Pages count from 1: page p returns the items from (p − 1) × PAGE_SIZE on, at most
         * PAGE_SIZE of them, with the full count as the total; a page past the end is empty.
         */
        override suspend fun getMessages(ticketId: String, page: Int): ItemsWrapperResp<TicketItem> =
            ItemsWrapperResp(messages.drop((page - 1) * TechSupportDataSource.PAGE_SIZE).take(TechSupportDataSource.PAGE_SIZE), messages.size.toLong())

        override suspend fun fetchByKey(ticketId: String) = ticket

        /**
         * Closing both returns the closed ticket and stores it, so later fetchByKey calls also see
         * CLOSED.
         */
        override suspend fun fetchByName(ticketId: String) = ticket.copy(status = TicketStatus.CLOSED).also { ticket = it }

        override suspend fun fetchContact(phone: String, files: List<SendingMessageAttachment>, ticketId: String, content: String): TicketItem {
            if (failReplies) throw IOException("unreachable")
            replyHeld?.await()
            // Replies come from the IO dispatcher's threads.
            synchronized(replies) {
                // Inside the lock, the list's size after adding gives the reply's id, so the first
                // reply is r1 and the second r2; it is also put at index 0 as the newest message.
                replies += content to files
                return message("r${replies.size}", content).also { messages.add(0, it) }
            }
        }

        /**
         * Any call to these three fails the test with UnsupportedOperationException.
         */
        override suspend fun fetchByRange(phone: String, from: Long?, to: Long?, page: Int) = throw UnsupportedOperationException()
        override suspend fun fetchByType(ticketId: String, stars: Int, comment: String) = throw UnsupportedOperationException()
        override suspend fun submitTicket(subject: String, attachments: List<SendingMessageAttachment>, phone: String, message: String, brandName: String, channelApiKey: String) =
            throw UnsupportedOperationException()
    }

    /**
     * A StandardTestDispatcher queues work instead of running it, which is what lets the tests
     * step the view model.
     */
    private val main = StandardTestDispatcher()

    init {
        // Set in init, before prefs and any view model are created, so everything built for a test
        // already sees the test Main dispatcher.
        Dispatchers.setMain(main)
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Holds every view model that open creates, so that screenTest can cancel their scopes.
     */
    private val opened = mutableListOf<androidx.lifecycle.ViewModel>()
    private val prefs = DalvolioPreferences(androidx.test.core.app.ApplicationProvider.getApplicationContext())

    /** Runs [body] on the test clock; the view models' endless update loops are stopped before the clock runs out. */
    private fun screenTest(body: suspend TestScope.() -> Unit) = runTest(main) {
        try {
            body()
        } finally {
            // Without this, the view models' update loops keep the test scheduler busy; cancelling
            // in finally also covers failed assertions.
            opened.forEach { it.viewModelScope.cancel() }
        }
    }

    /**
     * info supplies the support topics used for the welcome text; download is called for a tapped
     * file and does nothing by default.
     */
    private fun TestScope.open(desk: Desk, info: TechSupportInfoModel? = null, download: suspend (FileInfo) -> Unit = {}): TicketDetailsViewModel {
        val viewModel = TicketDetailsViewModel(desk.ticket, TicketRepository(desk, prefs), { info }, download, profileComponent = testing.supportComponent(desk, prefs))
        // A collector stays on the state flow for the whole test in backgroundScope, which runTest
        // cancels at the end.
        backgroundScope.launch { viewModel.container.stateFlow.collect {} }
        opened += viewModel
        // Runs the queued opening work, so the first page is loaded before the view model is
        // handed to the test.
        runCurrent()
        return viewModel
    }

    private val TicketDetailsViewModel.state get() = container.stateFlow.value

    /** Runs the test clock until [done]: replies reach the desk on the IO dispatcher. */
    private fun TestScope.settle(done: () -> Boolean) {
        // Up to 2,000 rounds of running queued work and sleeping 5 ms, about ten seconds of real
        // time, before giving up.
        repeat(2_000) { runCurrent(); if (done()) return; Thread.sleep(5) }
        throw AssertionError("not settled")
    }

    /**
     * Builds the rows the fragment would show for the current state.
     */
    private fun TicketDetailsViewModel.screen() = screenOf(TicketDetailsFragment(), state)

    /** Runs one of the screen's intents written in Java (LoadMoreCheck, MarkMessagesSeen, ...). */
    @Suppress("UNCHECKED_CAST")
    private fun TicketDetailsViewModel.run(action: Any) = intent(action as suspend SimpleSyntax<TicketDetailsState, TicketDetailsEvent>.() -> Unit)

    @Test
    fun openingATicketLoadsItsNewestPageAndScrollingLoadsTheOlderOnes() = screenTest {
        val topics = listOf(TopicModel("1", "Реквизиты", "Опишите реквизиты"), TopicModel("2", "Выплаты", "Опишите выплату"))
        val viewModel = open(Desk(messageCount = 35), TechSupportInfoModel(topics, "Кошелёк водителя", "key", "channel-1"))
        // The ticket's subject matches the second topic's title, so that topic's description
        // becomes the welcome text.
        assertEquals("Опишите выплату", viewModel.state.welcomeText)

        // Opening loads only the newest page, 30 of 35 messages, with the total of 35 taken from
        // the desk.
        assertEquals(30, viewModel.state.messages.size)
        assertEquals(35L, viewModel.state.totalMessageCount)
        assertFalse(viewModel.state.isLoading)

        viewModel.run(LoadMoreCheck(viewModel, null))
        runCurrent()
        // The first check loaded page 2 and reached 35 of 35; a second check leaves the page at 2.
        viewModel.run(LoadMoreCheck(viewModel, null))
        runCurrent()

        assertEquals(35, viewModel.state.messages.size)
        assertEquals(2L, viewModel.state.page)
    }

    @Test
    fun theMarkerStandsBeforeTheFirstUnseenSupportMessageUntilTheyWereSeen() = screenTest {
        val desk = Desk(messageCount = 0)
        // Minute n in each message's time puts them in time order, and each is put at index 0 as
        // the newest.
        fun add(id: String, n: Int, type: TicketMessageModel.MessageType) = desk.messages.add(0, TicketItem(id, null, "17", "Ответ $n",
            ZonedDateTime.parse("2026-01-01T10:0$n:00Z"), emptyList(), type, false, MessageStatus.SENT))
        for (n in 1..3) add("s$n", n, TicketMessageModel.MessageType.REPLY_STUFF)
        // s1 is stored as the last seen message, so only s2 and s3 are unseen when the screen
        // opens.
        prefs.lastSeenMessageIdDelegate.setValue(prefs, "s1", DalvolioPreferences.delegatedProperties[0])
        val first = open(desk)
        // the rows TicketItemsBuilder makes, oldest first: the day, s1, the marker, s2, s3
        val rows = first.screen().items
        assertEquals(2, rows.indexOf(chatitems.UnseenMarker))

        // Marks the id of every text row as seen.
        first.run(ticketviewmodel.MarkMessagesSeen(first, rows.filterIsInstance<chatitems.TextMessageItem>().map { it.id }, null))
        runCurrent()
        // A fresh view model reads the stored last-seen id, so a missing marker there shows that
        // the marking was saved.
        assertEquals(-1, open(desk).screen().items.indexOf(chatitems.UnseenMarker))

        // The driver's own reply, then support's answer: the marker stands before the answer until it is seen.
        add("u4", 4, TicketMessageModel.MessageType.REPLY_USER)
        add("s5", 5, TicketMessageModel.MessageType.REPLY_STUFF)
        val again = open(desk)
        // the day, s1, s2, s3, u4, the marker, s5
        assertEquals(5, again.screen().items.indexOf(chatitems.UnseenMarker))
        // Only s5 is marked, and that clears the marker because s5 was the one unseen support
        // message.
        again.run(ticketviewmodel.MarkMessagesSeen(again, listOf("s5"), null))
        runCurrent()
        assertEquals(-1, open(desk).screen().items.indexOf(chatitems.UnseenMarker))
    }

    @Test
    fun aReplyIsSentWhileATooLargeFileIsRefusedAndAFailedReplyStaysMarked() = screenTest {
        val desk = Desk(messageCount = 2)
        val viewModel = open(desk)
        // 26 MiB is 27,262,976 bytes, over the limit; act is 1 KiB.
        val big = SendingMessageAttachment(26L * 1024 * 1024, Uri.parse("content://files/big.pdf"), "pdf", "big.pdf")
        val act = SendingMessageAttachment(1024, Uri.parse("content://files/act.pdf"), "pdf", "act.pdf")

        // Both files are attached before the text is typed and sent.
        viewModel.run(TicketAttachmentsLambda(listOf(big, act), null))
        viewModel.onMessageChanged("Где выплата?")
        viewModel.onSendMessageClick()
        // Four messages means the two from the desk plus the text reply and the file reply.
        settle { viewModel.state.messages.size == 4 && viewModel.state.sendingMessages.none { (it as SendingMessage).state is Sending } }

        // The text and the file that fits go as replies of their own; the file over 25 MiB is refused.
        assertEquals(setOf("Где выплата?" to emptyList(), "" to listOf("act.pdf")), desk.replies.map { (text, files) -> text to files.map { it.fileName } }.toSet())
        // Sending clears the typed text.
        assertEquals("", viewModel.state.newMessage.content)
        // single() also asserts that both sent items left sendingMessages and only the refused
        // file stays.
        val refused = viewModel.state.sendingMessages.single() as SendingMessage
        assertEquals(big, refused.attachment)
        assertEquals(R.string.ticket_details_attachment_max_file_size_error, ((refused.state as Failed).errorMessage as StringResource.IntResource).resId)

        desk.failReplies = true
        viewModel.onMessageChanged("Ещё вопрос")
        viewModel.onSendMessageClick()
        // After the failing send, settle waits until nothing is left Sending; messages stays at 4.
        settle { viewModel.state.sendingMessages.none { (it as SendingMessage).state is Sending } }

        // The failed reply is found by its text and stays in sendingMessages as Failed.
        val failed = viewModel.state.sendingMessages.map { it as SendingMessage }.single { it.content == "Ещё вопрос" }
        assertTrue(failed.state is Failed)
        assertEquals(4, viewModel.state.messages.size)
    }

    @Test
    fun aFileIsDownloadingUntilItEndsAndOnlyASavedFileIsAnnounced() = screenTest {
        // The download stays pending until the test completes this deferred.
        val download = CompletableDeferred<Unit>()
        val viewModel = open(Desk(messageCount = 1)) { download.await() }
        val effects = mutableListOf<TicketDetailsEvent>()
        // Side effects are collected for the whole test, so none emitted after the failure can be
        // missed.
        backgroundScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }
        val file = FileInfo("f1", "act.pdf", 1024, "application/pdf", "https://api.backend.example/wallet/support/files/f1", null)

        viewModel.onFileClick(file)
        runCurrent()
        // The flag is raised while the download is suspended.
        assertTrue(viewModel.state.isAttachmentDownloading)

        // Failing the download must clear the flag and announce nothing.
        download.completeExceptionally(IllegalStateException("Download 1 failed (status 16)"))
        runCurrent()
        assertFalse(viewModel.state.isAttachmentDownloading)
        assertEquals(emptyList<TicketDetailsEvent>(), effects)
    }

    @Test
    fun aClosedTicketIsOfferedForRatingOnceAndASentRatingGoesBackToTheList() = screenTest {
        val desk = Desk(messageCount = 1)
        val viewModel = open(desk)
        assertFalse(viewModel.state.isOfferedToRate)
        val effects = mutableListOf<TicketDetailsEvent>()
        backgroundScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }

        // Closing goes through Desk.fetchByName, which stores the closed ticket.
        viewModel.onCloseClick()
        runCurrent()

        assertEquals(TicketStatus.CLOSED, viewModel.state.ticket.status)
        assertFalse(viewModel.state.isTicketClosing)
        // A ticket that has just been closed and is unrated is offered for rating.
        assertTrue(viewModel.state.isOfferedToRate)

        // Asking to rate hides the offer at once and leads to NavigatedToRateManager with the
        // ticket id, the first expected effect below.
        viewModel.onRateClick()
        runCurrent()
        assertFalse(viewModel.state.isOfferedToRate)

        // RateSent below must carry this rated ticket as it now stands on the desk, not the view
        // model's unrated copy.
        desk.ticket = desk.ticket.copy(rating = "HIGH")
        viewModel.run(RateResultAction(viewModel, true, null))
        runCurrent()

        assertEquals(listOf(NavigatedToRateManager("901"), RateSent(desk.ticket)), effects)
        // The rated ticket opened again offers no rating.
        assertFalse(open(desk).state.isOfferedToRate)
    }

    @Test
    fun theOpenConversationPicksUpTheDesksRepliesAndStatusEveryFiveSecondsAndLaterWhileSending() = screenTest {
        val desk = Desk(messageCount = 1)
        val viewModel = open(desk)
        // At just over 5 s the first refresh has run and found nothing new.
        advanceTimeBy(5_001)
        assertEquals(1, viewModel.state.messages.size)

        desk.messages.add(0, desk.message("m2", "Выплата отправлена"))
        desk.ticket = desk.ticket.copy(status = TicketStatus.CLOSED)
        // Another 5 s brings the next refresh, which picks up m2 and the closed status.
        advanceTimeBy(5_000)

        assertEquals(setOf("m1", "m2"), viewModel.state.messages.map { (it as TicketItem).id }.toSet())
        assertEquals(TicketStatus.CLOSED, viewModel.state.ticket.status)
        // A status that turns CLOSED during a refresh also raises the rating offer.
        assertTrue(viewModel.state.isOfferedToRate)

        // While a reply is still being sent, the next round waits 5 s more.
        desk.replyHeld = CompletableDeferred()
        viewModel.onMessageChanged("Спасибо")
        viewModel.onSendMessageClick()
        desk.messages.add(0, desk.message("m3", "Ещё"))
        // With the reply held, m3 is still missing 5 s later and present at 10 s; the held reply
        // itself has not entered messages.
        advanceTimeBy(5_000)
        assertEquals(2, viewModel.state.messages.size)
        advanceTimeBy(5_000)
        assertEquals(3, viewModel.state.messages.size)
    }
}
