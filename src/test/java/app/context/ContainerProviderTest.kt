/*
 * Checks two ways an orbit container's intent receiver is used: as a ContainerProvider that
 * applies a reducer and then reads the new state through content, and as the receiver of
 * CollectFlowCoroutine, which posts NavigatedToMain as a side effect. Each test builds a
 * RealContainer on the runBlocking scope and joins the orbit job before it asserts.
 */
package app.context

import app.media.ResetFiltersReducer
import app.media.TicketFiltersState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.orbitmvi.orbit.RealContainer
import org.orbitmvi.orbit.syntax.simple.reduce
import pin.CollectFlowCoroutine
import pin.NavigatedToMain
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel

/** The intent receiver that the app's code holds as a ContainerProvider, and its reducers' SimpleContext. */
class ContainerProviderTest {

    @Test
    fun javaReducerRunsOnTheReceiverAndGetContentReadsTheNewState() = runBlocking {
        val initial = FiltersModel(dateRange = 1L to 2L)
        val container = RealContainer<Any, Any>(
            TicketFiltersState(initial, FiltersModel(areClosedTicketsHidden = true)),
            this,
            null,
        )
        var seen: Any? = null
        container.orbit {
            val receiver: ContainerProvider = this
            receiver.reduce(ResetFiltersReducer.instance)
            seen = receiver.content
        }.join()

        val state = container.stateFlow.value as TicketFiltersState
        // ResetFiltersReducer sets filters back to a default FiltersModel and keeps initialFilters
        // as the same object, and content returned the very state the container then holds.
        assertEquals(FiltersModel(), state.filters)
        assertSame(initial, state.initialFilters)
        assertSame(state, seen)
    }

    @Test
    fun pinIntentPostsNavigationToMain() = runBlocking {
        val container = RealContainer<Any, Any>(Unit, this, null)
        container.orbit { CollectFlowCoroutine().invoke(this) }.join()

        assertSame(NavigatedToMain.instance, container.sideEffectFlow.first())
    }
}
