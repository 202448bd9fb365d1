/*
 * Drives the rating dialog's view model through its intents, using a fake data source that records
 * every rating it receives. The test checks three things. A two-star rating with a blank reason
 * cannot be sent and never reaches the data source. A reason with surrounding spaces arrives
 * trimmed. A successful send emits exactly one back-navigation effect and clears the sending flag.
 * An unconfined test dispatcher is installed as Main before the view model is built, so each
 * intent has finished by the next line of the test.
 */
package app.ticket.rating

import app.reducers.TechSupportDataSource
import app.sync3.SendingMessageAttachment
import chat.TicketItem
import dalvolio.ItemsWrapperResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import java.time.ZonedDateTime
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Robolectric's runner: Dispatchers.Main (set here) loads Android's main dispatcher, which needs Android's classes.
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateManagerViewModelTest {

    /**
     * Fake data source. Only fetchByType, the call the rating send reaches, is implemented. Every
     * other member throws, so any unexpected call fails the test.
     */
    private class Desk : TechSupportDataSource {
        /**
         * Each received (ticket id, stars, comment) in call order. An empty list means nothing was
         * sent.
         */
        val rated = mutableListOf<Triple<String, Int, String>>()

        override suspend fun fetchByType(ticketId: String, stars: Int, comment: String): TicketModel {
            rated += Triple(ticketId, stars, comment)
            // None of the returned ticket's fields are asserted.
            return TicketModel(ticketId, "000901", "Выплаты", ZonedDateTime.parse("2026-01-01T00:00:00Z"), TicketStatus.CLOSED, "LOW")
        }

        override suspend fun fetchByRange(phone: String, from: Long?, to: Long?, page: Int): ItemsWrapperResp<TicketModel> = throw UnsupportedOperationException()
        override suspend fun fetchByKey(ticketId: String) = throw UnsupportedOperationException()
        override suspend fun fetchByName(ticketId: String) = throw UnsupportedOperationException()
        override suspend fun getMessages(ticketId: String, page: Int): ItemsWrapperResp<TicketItem> = throw UnsupportedOperationException()
        override suspend fun fetchContact(phone: String, files: List<SendingMessageAttachment>, ticketId: String, content: String): TicketItem =
            throw UnsupportedOperationException()
        override suspend fun submitTicket(subject: String, attachments: List<SendingMessageAttachment>, phone: String, message: String, brandName: String, channelApiKey: String) =
            throw UnsupportedOperationException()
    }

    private val main = UnconfinedTestDispatcher()

    init {
        Dispatchers.setMain(main)
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    /** An intent of the dialog's glue (RatingChangeListener, RateManagerActionLambda). */
    @Suppress("UNCHECKED_CAST")
    private fun RateManagerViewModel.run(action: Any) = intent(action as suspend SimpleSyntax<RateManagerState, RateManagerEffect>.() -> Unit)

    @Test
    fun aLowRatingIsSentOnlyWithAReasonAndThenClosesTheDialog() = runTest(main) {
        val desk = Desk()
        val viewModel = RateManagerViewModel("901", desk)
        val effects = mutableListOf<RateManagerEffect>()
        // The collector runs in backgroundScope, so runTest cancels it at the end instead of
        // waiting on it. On the unconfined dispatcher it subscribes at once, before the first
        // intent.
        backgroundScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }

        // Two stars with a reason made only of spaces: canSend must be false, and the send that
        // follows must not reach the data source.
        viewModel.run(SetRatingAction(2f, null))
        viewModel.onDissatisfactionChanged("   ")
        assertFalse(RateManagerViewModel.canSend(viewModel.container.stateFlow.value))
        viewModel.run(SendRatingAction(viewModel, null))
        assertTrue(desk.rated.isEmpty())

        // The recorded comment has no surrounding spaces, so the text is expected to be trimmed
        // before it is sent.
        viewModel.onDissatisfactionChanged(" Долго отвечали ")
        viewModel.run(SendRatingAction(viewModel, null))

        assertEquals(listOf(Triple("901", 2, "Долго отвечали")), desk.rated)
        // A single effect, which shows the blocked send emitted nothing.
        assertEquals(listOf<RateManagerEffect>(NavigatedBackToTicketDetails), effects)
        assertFalse(viewModel.container.stateFlow.value.isSending)
    }
}
