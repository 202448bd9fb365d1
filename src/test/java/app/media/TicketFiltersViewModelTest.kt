/*
 * Tests the ticket filters view model on its own, built from a FiltersModel. Main is set to
 * Unconfined, so state read right after each call already shows its result. The first test goes
 * from empty filters through edits, then apply, which sends the edited filters as a navigation
 * side effect, then reset. The second checks that opening the date picker carries the current
 * range. Each side effect is taken with an async first() on the side-effect flow, awaited under a
 * 20 000 ms timeout.
 */
package app.media

import cj.DateRangeFilterItem
import cj.HideClosedFilterItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel
import ru.zalsavel.core_utils.StringResource
import taxi.protaxi.R

/** The ticket filters screen: editing the range and the hide-closed switch, applying and resetting them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketFiltersViewModelTest {

    /**
     * This must run before any view model is built; tearDown restores Main so later test classes
     * are not affected.
     */
    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * This reads the state flow's current value with no waiting, which works because Main is
     * Unconfined.
     */
    private fun TicketFiltersViewModel.state() = a().stateFlow.value

    @Test
    fun editedFiltersAreOfferedBackToTheListAndAResetClearsThem() = runBlocking {
        val viewModel = TicketFiltersViewModel(FiltersModel())
        // A default FiltersModel leaves nothing to apply, so the apply option is off and the items
        // show an empty range and the switch off.
        assertFalse(viewModel.state().isFilterAvailable)
        assertEquals(listOf(DateRangeFilterItem(null), HideClosedFilterItem(false)), viewModel.state().items)

        viewModel.onClosedTicketsHiddenChanged(true)
        // 1 and 3 March 2026, as the date picker gives them (UTC midnight).
        viewModel.onDateRangeSelected(1772323200000L, 1772496000000L)
        val edited = viewModel.state()
        assertTrue(edited.isFilterAvailable)
        // The filters keep the range as a start-to-end pair, followed by the hide-closed flag.
        assertEquals(FiltersModel(1772323200000L to 1772496000000L, true), edited.filters)
        assertEquals(
            DateRangeFilterItem(StringResource.IntResource(listOf("01.03.2026", "03.03.2026"), R.string.ticket_filters_date_range)),
            edited.items[0],
        )
        assertEquals(HideClosedFilterItem(true), edited.items[1])

        // The async is started before the click and awaited after it; withTimeout fails the test
        // if no side effect comes within 20 000 ms.
        val events = async { viewModel.a().sideEffectFlow.first() }
        viewModel.onApplyClick()
        assertEquals(NavigatedToTicketsList(edited.filters), withTimeout(20_000) { events.await() })

        // A reset goes back to the default FiltersModel, which turns the apply option off again.
        viewModel.onResetClick()
        assertEquals(FiltersModel(), viewModel.state().filters)
        assertFalse(viewModel.state().isFilterAvailable)
    }

    @Test
    fun theDatePickerOpensOnTheChosenRange() = runBlocking {
        // The view model starts with a range already chosen, and the picker must receive that same
        // pair unchanged.
        val viewModel = TicketFiltersViewModel(FiltersModel(1772323200000L to 1772496000000L, false))
        val opened = async { viewModel.a().sideEffectFlow.first() }
        viewModel.onDateRangeClick()
        assertEquals(NavigatedToDateRangePicker(1772323200000L to 1772496000000L), withTimeout(20_000) { opened.await() })
    }
}
