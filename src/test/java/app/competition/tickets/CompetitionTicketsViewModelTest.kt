/*
 * Builds CompetitionTicketsViewModel from plain lists, with no server, and reads its state
 * straight after construction. The items must put the winning tickets first as
 * CompetitionWinningTicketItem, then the others in their given order, each number once, and back
 * must emit NavigatedBack.
 */
package app.competition.tickets

import android.app.Application
import app.competition4.CompetitionTicketItem
import app.competition4.CompetitionWinningTicketItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.idling.NoopIdlingResource
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My tickets: the winning ones first, then the others once each; back leaves the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompetitionTicketsViewModelTest {

    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun winningTicketsComeFirstAndBackLeaves() = runBlocking {
        // AC-3 is in both lists, so it must appear once, as a winning item, ahead of AC-1 and
        // AC-2.
        val viewModel = CompetitionTicketsViewModel(arrayListOf("AC-1", "AC-2", "AC-3"), listOf("AC-3"), NoopIdlingResource())

        // Read without waiting, so the items must already be built when construction returns.
        val items = (viewModel.bridge.stateFlow.value as CompetitionTicketsState).items
        viewModel.back()

        assertEquals(
            listOf("win AC-3", "AC-1", "AC-2"),
            items.map { if (it is CompetitionWinningTicketItem) "win ${it.ticketNumber}" else (it as CompetitionTicketItem).ticketNumber },
        )
        // The collector starts only after back(), so the effect must still be waiting for it;
        // assertSame expects the one shared NavigatedBack instance.
        assertSame(NavigatedBack.INSTANCE, withTimeout(10_000) { viewModel.bridge.sideEffectFlow.first() })
    }
}
