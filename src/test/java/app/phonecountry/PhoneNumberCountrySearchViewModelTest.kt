/*
 * Tests PhoneNumberCountrySearchViewModel with a StandardTestDispatcher as Main, so nothing runs
 * until the test advances virtual time and runs pending tasks. Each test builds the view model and
 * touches container.stateFlow, then advances 301 ms before reading items. A query sent by
 * emitQuery still shows the old list after 200 ms and the filtered one after 301. The second test
 * picks an item and reads the NavigatedBackWithResult effect.
 */
package app.phonecountry

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.phone.model.PhoneNumberCountryItem
import app.ui.diff.ItemContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import phonecode.PhoneCodeFormatter
import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry
import ru.zalsavel.core_utils.StringResource

/** The country picker: the sorted list with codes, the debounced search, and the chosen country. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneNumberCountrySearchViewModelTest {
    /**
     * The same dispatcher serves as Main and as runTest's, so advanceTimeBy moves the view model's
     * timers.
     */
    private val dispatcher = StandardTestDispatcher()

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun viewModel(): PhoneNumberCountrySearchViewModel {
        // Main is set in the factory, before the view model can launch anything; tearDown resets
        // it.
        Dispatchers.setMain(dispatcher)
        val context = ApplicationProvider.getApplicationContext<Application>()
        val countries = listOf(PhoneNumberCountry.RUSSIA, PhoneNumberCountry.ARMENIA, PhoneNumberCountry.KAZAKHSTAN)
        return PhoneNumberCountrySearchViewModel(countries, PhoneCodeFormatter(context), ItemContext(context))
    }

    /**
     * A state of any other type, or items of any other type, throws ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun PhoneNumberCountrySearchViewModel.items() =
        (container.stateFlow.value as PhoneNumberCountrySearchState).items as List<PhoneNumberCountryItem>

    @Test
    fun listIsSortedByNameAndSearchFiltersAfterThePause() = runTest(dispatcher) {
        val viewModel = viewModel()
        // stateFlow is read once before time is advanced; the value itself is unused.
        viewModel.container.stateFlow
        // 301 ms passes the initial debounce, after which the full sorted list is there.
        advanceTimeBy(301)
        runCurrent()
        assertEquals(listOf("Армения", "Казахстан", "Россия"), viewModel.items().map { it.title })
        // Russia, third after sorting, gets its dialing code as an IntResource with "7" as the
        // argument.
        assertEquals(StringResource.IntResource(listOf("7"), taxi.protaxi.R.string.phone_number_country_code), viewModel.items()[2].countryCode)

        // The spaces and the letter case are ignored, since "  рос " finds only Russia.
        viewModel.emitQuery("  рос ")
        advanceTimeBy(200)
        runCurrent()
        // At 200 ms the debounce hasn't fired, so all three remain.
        assertEquals(3, viewModel.items().size)
        advanceTimeBy(101)
        runCurrent()
        assertEquals(listOf("RU"), viewModel.items().map { it.regionCode })
        // A part of a name inside it finds it too.
        viewModel.emitQuery("СТАН")
        advanceTimeBy(301)
        runCurrent()
        assertEquals(listOf("KZ"), viewModel.items().map { it.regionCode })

        // A query with no match gives an empty list, not the full one.
        viewModel.emitQuery("xyz")
        advanceTimeBy(301)
        runCurrent()
        assertEquals(emptyList<PhoneNumberCountryItem>(), viewModel.items())
    }

    @Test
    fun choosingAnItemHandsBackItsCountry() = runTest(dispatcher) {
        val viewModel = viewModel()
        viewModel.container.stateFlow
        advanceTimeBy(301)
        runCurrent()
        viewModel.selectCountry(viewModel.items().first { it.regionCode == "KZ" })
        // runCurrent lets the selection's intent finish before the effect is read.
        runCurrent()
        val effect = viewModel.container.sideEffectFlow.first() as NavigatedBackWithResult
        assertEquals(PhoneNumberCountry.KAZAKHSTAN, effect.country)
    }
}
