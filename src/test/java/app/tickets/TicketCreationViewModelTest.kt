/*
 * Exercises ticket creation through its intents, with a fake data source whose submit can be made
 * to fail or to wait on a gate. The first test checks several steps: a blank description keeps
 * creation unavailable and sends nothing, and a failed submit sets hasError. A retry then sends
 * the ticket exactly once, with the chosen topic's title, the phone, the message and two fields of
 * the support info. The second test checks that the secondary action emits nothing while a submit
 * is pending and navigates back once the submit has completed.
 */
package app.tickets

import app.reducers.TechSupportDataSource
import app.sync3.SendingMessageAttachment
import app.tickets.creation.NavigatedToCreatedTicket
import app.tickets.creation.TicketCreationEffect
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel
import java.time.ZonedDateTime

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketCreationViewModelTest {

    /**
     * Fake data source. Only submitTicket is implemented, and every other member throws.
     */
    private class Desk : TechSupportDataSource {
        val submitted = mutableListOf<List<String>>()
        /**
         * When true, submitTicket throws IOException after the gate and before anything is
         * recorded.
         */
        var down = false
        /**
         * When set, submitTicket suspends on it until it is completed, which holds the view model
         * in its loading state.
         */
        var gate: kotlinx.coroutines.CompletableDeferred<Unit>? = null

        override suspend fun submitTicket(subject: String, attachments: List<SendingMessageAttachment>, phone: String, message: String, brandName: String, channelApiKey: String): TicketModel {
            gate?.await()
            if (down) throw java.io.IOException("unreachable")
            // Records the arguments in this order, which the assertion below compares against.
            submitted += listOf(subject, phone, message, brandName, channelApiKey)
            return TicketModel("904", "000904", subject, ZonedDateTime.parse("2026-01-02T00:00:00Z"), TicketStatus.OPEN, null)
        }

        override suspend fun fetchByRange(phone: String, from: Long?, to: Long?, page: Int): ItemsWrapperResp<TicketModel> = throw UnsupportedOperationException()
        override suspend fun fetchByKey(ticketId: String) = throw UnsupportedOperationException()
        override suspend fun fetchByName(ticketId: String) = throw UnsupportedOperationException()
        override suspend fun fetchByType(ticketId: String, stars: Int, comment: String) = throw UnsupportedOperationException()
        override suspend fun getMessages(ticketId: String, page: Int): ItemsWrapperResp<TicketItem> = throw UnsupportedOperationException()
        override suspend fun fetchContact(phone: String, files: List<SendingMessageAttachment>, ticketId: String, content: String): TicketItem =
            throw UnsupportedOperationException()
    }

    private val main = UnconfinedTestDispatcher()

    init {
        Dispatchers.setMain(main)
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aTicketIsCreatedOnTheChosenTopicOnlyWithAMessageAndAFailureCanBeRetried() = runTest(main) {
        val desk = Desk()
        val info = TechSupportInfoModel(listOf(TopicModel("1", "Выплаты", "")), "Кошелёк водителя", "support-key-1", "channel-1")
        // The two lambdas supply the support info and the phone number that the submission passes
        // on.
        val viewModel = TicketCreationViewModel(desk, { info }, { "+79001112233" })
        val effects = mutableListOf<TicketCreationEffect>()
        // Collected in backgroundScope, so runTest cancels it at the end. It subscribes before the
        // first intent because the dispatcher is unconfined.
        backgroundScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }

        @Suppress("UNCHECKED_CAST")
        fun send(intent: Any) = viewModel.intent(intent as suspend SimpleSyntax<TicketCreationState, TicketCreationEffect>.() -> Unit)
        send(TopicSelectedLambda(info.topics[0], null))
        // A topic is chosen but the description is only spaces, so creation is unavailable and the
        // submit does not reach the data source.
        send(DescriptionChangedLambda("   ", null))
        assertFalse(viewModel.container.stateFlow.value.isCreationAvailable)
        send(SubmitTicketLambda(viewModel, null))
        assertTrue(desk.submitted.isEmpty())

        // The fake now throws on submit, and the test expects hasError to be set rather than the
        // exception escaping.
        desk.down = true
        send(DescriptionChangedLambda("Не пришла выплата", null))
        send(SubmitTicketLambda(viewModel, null))
        assertTrue(viewModel.container.stateFlow.value.hasError)

        desk.down = false
        // The retry reuses the topic and description already in state, and this time the submit
        // reaches the data source.
        viewModel.repeatTicketCreation()

        assertEquals(listOf(listOf("Выплаты", "+79001112233", "Не пришла выплата", "Кошелёк водителя", "channel-1")), desk.submitted)
        // Exactly one navigation effect, since neither the blocked nor the failed attempt emitted
        // one. Its ticket is the one the fake returned.
        assertEquals("904", (effects.single() as NavigatedToCreatedTicket).ticket.id)
        // A successful retry leaves no error flag behind.
        assertFalse(viewModel.container.stateFlow.value.hasError)
    }

    @Test
    fun cancelIsRefusedWhileTheTicketIsBeingSent() = runTest(main) {
        // The gate is left uncompleted, so the submit stays suspended in the loading state.
        val desk = Desk().apply { gate = kotlinx.coroutines.CompletableDeferred() }
        val info = TechSupportInfoModel(listOf(TopicModel("1", "Выплаты", "")), "Кошелёк водителя", "support-key-1", "channel-1")
        val viewModel = TicketCreationViewModel(desk, { info }, { "+79001112233" })
        val effects = mutableListOf<TicketCreationEffect>()
        backgroundScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }

        @Suppress("UNCHECKED_CAST")
        fun send(intent: Any) = viewModel.intent(intent as suspend SimpleSyntax<TicketCreationState, TicketCreationEffect>.() -> Unit)
        send(TopicSelectedLambda(info.topics[0], null))
        send(DescriptionChangedLambda("Не пришла выплата", null))
        send(SubmitTicketLambda(viewModel, null))
        assertTrue(viewModel.container.stateFlow.value.isLoading)
        // A secondary action during loading emits no effect.
        send(SecondaryActionLambda(viewModel, null))
        assertTrue(effects.isEmpty())

        // Completing the gate lets the unconfined dispatcher resume the submit at once, so its
        // navigation effect is already there on the next line.
        desk.gate!!.complete(Unit)
        assertTrue(effects.single() is NavigatedToCreatedTicket)
        // With the submit finished, the same action now navigates back.
        send(SecondaryActionLambda(viewModel, null))
        assertEquals(app.tickets.creation.NavigatedBackFromCreation, effects.last())
    }
}
