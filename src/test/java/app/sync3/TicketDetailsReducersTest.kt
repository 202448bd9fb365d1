/*
 * Exercises TicketDetailsState reducers directly, without a view model. Each reducer gets a
 * SimpleContext around a state built by state() and returns the new state, which the tests compare
 * field by field. They cover the closing flag, replacing the message id set while keeping or
 * moving the unseen marker, and marking one pending upload as too large.
 */
package app.sync3

import app.context.SimpleContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zalsavel.core_utils.StringResource
import taxi.protaxi.R
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import java.time.ZonedDateTime

class TicketDetailsReducersTest {

    private val ticket = TicketModel("901", "000901", "Выплаты", ZonedDateTime.parse("2026-01-01T00:00:00Z"), TicketStatus.OPEN, null)

    /**
     * The state starts with message id 902, a total count of 1, the welcome text and every flag
     * false; only the first-unseen message id varies.
     */
    private fun state(firstUnseen: String? = null) = TicketDetailsState(
        ticket, setOf("902"), emptyList<Any>(), SendingMessage("new", "", null, Initial.INSTANCE, ZonedDateTime.parse("2026-01-01T00:00:00Z")), 1L, false, 1L, firstUnseen,
        false, false, false, false, false, false, "Здравствуйте", false, emptyList<Any>(),
    )

    @Test
    fun closingATicketRaisesAndDropsOnlyTheClosingFlag() {
        val closing = TicketStateReducer.startTicketClosing.reduce(SimpleContext(state()))
        // stopTicketClosing is applied to the output of startTicketClosing, so the pair is checked
        // as a round trip.
        val done = TicketStateReducer.stopTicketClosing.reduce(SimpleContext(closing))

        assertTrue(closing.isTicketClosing)
        assertEquals(ticket, closing.ticket)
        assertEquals("Здравствуйте", closing.welcomeText)
        assertFalse(done.isTicketClosing)
    }

    @Test
    fun newMessageIdsKeepTheUnseenMarkerUnlessAnotherIsGiven() {
        // A null third argument leaves the unseen marker where it was (903), while the ids and the
        // total are replaced with the given set and count.
        val kept = SetTicketIdsReducer(setOf("902", "903"), 2L, null).invoke(SimpleContext(state(firstUnseen = "903"))) as TicketDetailsState
        // A non-null third argument moves the marker, here from 903 to 904.
        val moved = SetTicketIdsReducer(setOf("902", "903", "904"), 3L, "904").invoke(SimpleContext(state(firstUnseen = "903"))) as TicketDetailsState

        assertEquals("903", kept.firstUnseenMessageId)
        assertEquals(setOf("902", "903"), kept.messages)
        assertEquals(2L, kept.totalMessageCount)
        assertEquals("904", moved.firstUnseenMessageId)
    }

    @Test
    fun onlyTheFailedUploadShowsTheSizeLimitError() {
        val time = ZonedDateTime.parse("2026-01-01T00:00:00Z")
        val big = SendingMessage("a1", "", null, Sending.INSTANCE, time)
        val other = SendingMessage("a2", "", null, Sending.INSTANCE, time)
        // The assertions below expect withUploads to hold big at index 0 and other at index 1 of
        // sendingMessages, both still Sending.
        val withUploads = TicketDetailsState.`copy$default`(state(), null, null, arrayListOf(big, other), null, null, false, null, null,
            false, false, false, false, false, false, null, false, null, 0x1FFFB)

        // The reducer finds the given SendingMessage and, with true, turns only that entry into
        // Failed.
        val failed = AttachmentErrorReducer(big, true).invoke(SimpleContext(withUploads)) as TicketDetailsState

        val error = (failed.sendingMessages[0] as SendingMessage).state as Failed
        // The error carries 25 as its format argument together with the size-limit string
        // resource.
        assertEquals(StringResource.IntResource(listOf(25), R.string.ticket_details_attachment_max_file_size_error), error.errorMessage)
        assertEquals(Sending.INSTANCE, (failed.sendingMessages[1] as SendingMessage).state)
    }
}
