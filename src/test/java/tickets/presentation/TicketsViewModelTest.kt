/*
 * Drives the tickets list view model on one test dispatcher against an in-memory desk of tickets.
 * The tests cover the first load and paging, the periodic refresh of loaded pages, filters by date
 * and status, and the results that come back from the creation and details screens. Desk records
 * every range request it gets and can hold back its first answer, so a test can make a filter
 * change overtake the first load. Every view model is opened through open, which collects its side
 * effects and runs pending work, and screenTest cancels their scopes when the body ends.
 */
package tickets.presentation

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.reducers.TechSupportDataSource
import app.sync3.SendingMessageAttachment
import chat.TicketItem
import dalvolio.ItemsWrapperResp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel
import java.time.ZonedDateTime

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketsViewModelTest {

    /** The driver's tickets, newest first, served in pages of 30. */
    private class Desk(count: Int) : TechSupportDataSource {
        /**
         * Ids run from count down to 1, so the list is newest first. Even ids are closed and odd
         * ones open: with count 4 that gives 4 closed, 3 open, 2 closed and 1 open.
         */
        var tickets = (count downTo 1).map { ticket(it, if (it % 2 == 0) TicketStatus.CLOSED else TicketStatus.OPEN) }
        /**
         * Holds each request's from, to and page, in call order, so a test can see what was asked
         * and when.
         */
        val asked = mutableListOf<Triple<Long?, Long?, Int>>()
        /** Holds the answer to the first request until it is completed. */
        var firstAnswer: CompletableDeferred<Unit>? = null

        /**
         * Pages are 1-based and sliced by PAGE_SIZE, and the full count comes back as the total;
         * page 2 of 35 tickets yields ids 5 down to 1. from and to are only recorded and never
         * filter anything, so a date range is checked through asked alone.
         */
        override suspend fun fetchByRange(phone: String, from: Long?, to: Long?, page: Int): ItemsWrapperResp<TicketModel> {
            asked += Triple(from, to, page)
            // Only the very first request waits on firstAnswer; every later one answers at once.
            if (asked.size == 1) firstAnswer?.await()
            return ItemsWrapperResp(tickets.drop((page - 1) * TechSupportDataSource.PAGE_SIZE).take(TechSupportDataSource.PAGE_SIZE), tickets.size.toLong())
        }

        /**
         * The rest of the data source is not reached by these tests and throws if it is.
         */
        override suspend fun fetchByKey(ticketId: String) = throw UnsupportedOperationException()
        override suspend fun fetchByName(ticketId: String) = throw UnsupportedOperationException()
        override suspend fun fetchByType(ticketId: String, stars: Int, comment: String) = throw UnsupportedOperationException()
        override suspend fun getMessages(ticketId: String, page: Int) = throw UnsupportedOperationException()
        override suspend fun fetchContact(phone: String, files: List<SendingMessageAttachment>, ticketId: String, content: String): TicketItem =
            throw UnsupportedOperationException()
        override suspend fun submitTicket(subject: String, attachments: List<SendingMessageAttachment>, phone: String, message: String, brandName: String, channelApiKey: String) =
            throw UnsupportedOperationException()
    }

    companion object {
        /**
         * Ticket n gets id n, number 00n and a time n days after a fixed start, so a higher id is
         * also a later ticket.
         */
        fun ticket(n: Int, status: TicketStatus) =
            TicketModel("$n", "00$n", "Тема $n", ZonedDateTime.parse("2026-01-01T00:00:00Z").plusDays(n.toLong()), status, null)
    }

    /**
     * One standard dispatcher serves both as Main and as runTest's clock, so viewModelScope work
     * runs only on runCurrent or advanceTimeBy.
     */
    private val main = StandardTestDispatcher()

    init {
        // Main is replaced in the constructor, before any view model exists, because
        // viewModelScope dispatches on Main.
        Dispatchers.setMain(main)
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Every view model opened in the current test; screenTest cancels their scopes afterwards.
     */
    private val opened = mutableListOf<androidx.lifecycle.ViewModel>()

    /** Runs [body] on the test clock; the view models' endless update loops are stopped before the clock runs out. */
    private fun screenTest(body: suspend TestScope.() -> Unit) = runTest(main) {
        try {
            body()
        } finally {
            // Runs in finally, so the update loop's pending delays are cancelled even when an
            // assertion fails.
            opened.forEach { it.viewModelScope.cancel() }
        }
    }

    private fun TestScope.open(desk: Desk): Pair<TicketsViewModel, MutableList<TicketsEvent>> {
        // The lambda supplies the phone that every desk request is made with.
        val viewModel = TicketsViewModel(desk) { "+79001112233" }
        val effects = mutableListOf<TicketsEvent>()
        // The collector lives in backgroundScope, so it is cancelled with the test and never keeps
        // runTest waiting.
        backgroundScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }
        opened += viewModel
        // Lets the load that construction queues on Main finish, so the first page is already in
        // state when open returns.
        runCurrent()
        return viewModel to effects
    }

    private val TicketsViewModel.state get() = container.stateFlow.value

    @Test
    fun theListLoadsNewestFirstAndThenItsNextPageOnce() = screenTest {
        // 35 tickets: the first page brings 30 rows and the total of 35.
        val (viewModel, _) = open(Desk(count = 35))

        assertEquals(30, viewModel.state.tickets!!.size)
        assertEquals(35L, viewModel.state.totalTicketsCount)
        assertEquals(false, viewModel.state.loadInfo.isLoading)

        viewModel.onLoadMore()
        runCurrent()
        // The second call comes with all 35 rows loaded; it must neither add rows nor move past
        // page 2.
        viewModel.onLoadMore()
        runCurrent()

        // Ids 35 down to 1 with no repeats show that page 2 was appended after page 1, and only
        // once.
        assertEquals((35 downTo 1).map { "$it" }, viewModel.state.tickets!!.map { (it as TicketModel).id })
        assertEquals(2L, viewModel.state.page)
    }

    @Test
    fun whileUpdatesRunTheLoadedPagesAreAskedAgainEveryTenSeconds() = screenTest {
        val desk = Desk(count = 35)
        val (viewModel, _) = open(desk)
        viewModel.onLoadMore()
        runCurrent()
        // Clearing the log after page 2 leaves only the requests the update makes.
        desk.asked.clear()
        // Ticket 35 is closed on the desk meanwhile.
        desk.tickets = desk.tickets.map { if (it.id == "35") ticket(35, TicketStatus.CLOSED) else it }

        viewModel.startTicketsUpdates()
        // One millisecond short of the period nothing has been asked; two more milliseconds pass
        // it.
        advanceTimeBy(TicketsViewModel.UPDATE_PERIOD_MS - 1)
        runCurrent()
        assertEquals(emptyList<Int>(), desk.asked.map { it.third })
        advanceTimeBy(2)
        runCurrent()

        // Each loaded page, 1 and then 2, is asked again. Ticket 35's fresh copy replaces the old
        // one in place, and the count stays at 35.
        assertEquals(listOf(1, 2), desk.asked.map { it.third })
        assertEquals(TicketStatus.CLOSED, viewModel.state.tickets!!.map { it as TicketModel }.first { it.id == "35" }.status)
        assertEquals(35, viewModel.state.tickets!!.size)
    }

    @Test
    fun filtersReloadTheListWithTheDateRangeAndWithoutClosedTickets() = screenTest {
        val desk = Desk(count = 4)
        val (viewModel, _) = open(desk)

        // One day in milliseconds; the filter carries its range in milliseconds.
        val day = 24 * 60 * 60 * 1000L
        viewModel.onFiltersResult(Bundle().apply {
            // The range runs from day 20000 to day 20001, with the flag true, which the assertions
            // below show hides closed tickets.
            putParcelable(TicketsViewModel.FILTERS_RESULT_KEY, FiltersModel(Pair(20_000 * day, 20_001 * day), true))
        })
        runCurrent()

        // The desk gets seconds: 20000 × 86400 for the start, and the last second of day 20001
        // (20002 × 86400 − 1) for the end, on page 1.
        assertEquals(Triple(20_000 * 86_400L, 20_002 * 86_400L - 1, 1), desk.asked.last())
        // Of 4, 3, 2 and 1, only the odd, open ones remain.
        assertEquals(listOf("3", "1"), viewModel.state.tickets!!.map { (it as TicketModel).id })
        assertEquals(false, viewModel.state.areFiltersApplying)
    }

    /** A new process: the list's view model is made as the filters' result comes, so its first load is still on its way. */
    @Test
    fun filtersChosenWhileTheFirstLoadIsOnItsWayAreNotUndoneByItsLateAnswer() = screenTest {
        // The first request, made when the view model is created, is held until firstAnswer
        // completes.
        val desk = Desk(count = 4).apply { firstAnswer = CompletableDeferred() }
        val (viewModel, _) = open(desk)

        // No range and closed tickets hidden, chosen while the first load still waits.
        viewModel.onFiltersResult(Bundle().apply { putParcelable(TicketsViewModel.FILTERS_RESULT_KEY, FiltersModel(null, true)) })
        runCurrent()
        // Releasing the held first answer only now; its unfiltered page must not replace the
        // filtered list.
        desk.firstAnswer!!.complete(Unit)
        runCurrent()

        assertEquals(listOf("3", "1"), viewModel.state.tickets!!.map { (it as TicketModel).id })
    }

    @Test
    fun createdTicketsGoOnTopAndATicketClosedInItsDetailsIsAnnounced() = screenTest {
        val (viewModel, effects) = open(Desk(count = 2))

        val created = ticket(3, TicketStatus.OPEN)
        // The created ticket goes above the two loaded ones and emits TicketCreated.
        viewModel.onTicketCreated(Bundle().apply { putParcelable(TicketsViewModel.TICKET_CREATION_RESULT_KEY, created) })
        runCurrent()
        // Closing the ticket in its details replaces it in the list and emits TicketClosed
        // carrying the ticket's number, 003, not its id.
        viewModel.onTicketUpdated(Bundle().apply { putParcelable(TicketsViewModel.TICKET_UPDATE_RESULT_KEY, created.copy(status = TicketStatus.CLOSED)) })
        runCurrent()
        // A bundle without the update key changes nothing and emits nothing.
        viewModel.onTicketUpdated(Bundle())
        runCurrent()

        assertEquals(listOf("3", "2", "1"), viewModel.state.tickets!!.map { (it as TicketModel).id })
        assertEquals(TicketStatus.CLOSED, (viewModel.state.tickets!!.first() as TicketModel).status)
        assertEquals(listOf(TicketCreated.INSTANCE, TicketClosed("003")), effects)
    }

    @Test
    fun anOpenTicketBlocksCreationWithANoticeUntilItIsClosedAndAnEmptyListShowsTheHint() = screenTest {
        // With no tickets at all the hint is shown and creation is allowed.
        val (viewModel, _) = open(Desk(count = 0))
        assertEquals(true to true, viewModel.state.shouldShowAbsenceHint to viewModel.state.isTicketCreationButtonEnabled)

        val created = ticket(1, TicketStatus.OPEN)
        viewModel.onTicketCreated(Bundle().apply { putParcelable(TicketsViewModel.TICKET_CREATION_RESULT_KEY, created) })
        runCurrent()
        assertEquals(false to false, viewModel.state.shouldShowAbsenceHint to viewModel.state.isTicketCreationButtonEnabled)
        // While an open ticket exists, items begin with a notice built from
        // tickets_creation_limit_message, and the creation button is off.
        val notice = app.ticket.model.TicketNotificationItem(ru.zalsavel.core_utils.StringResourceKt.fromRes(taxi.protaxi.R.string.tickets_creation_limit_message))
        assertEquals(listOf(notice, created), viewModel.state.items)

        viewModel.onTicketUpdated(Bundle().apply { putParcelable(TicketsViewModel.TICKET_UPDATE_RESULT_KEY, created.copy(status = TicketStatus.CLOSED)) })
        runCurrent()
        assertEquals(true, viewModel.state.isTicketCreationButtonEnabled)
        // Once the ticket is closed the notice is gone and only the ticket remains.
        assertEquals(listOf<Any>(created.copy(status = TicketStatus.CLOSED)), viewModel.state.items)
    }
}
