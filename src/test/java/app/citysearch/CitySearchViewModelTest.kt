/*
 * Wires CitySearchViewModel to a real SuggestionsRepository over Retrofit, drives it only through
 * queryFlow, and watches container.stateFlow. A typed query must fill SearchState.items,
 * createResult must map a row id back to the picked suggestion, and clearing the query must empty
 * the items again. The stub server answers the requests and is closed after each test.
 */
package app.citysearch

import android.app.Application
import app.search.SearchState
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.feature_dadata_api.domain.model.CitySuggestionModel
import ru.zalsavel.feature_search.search.presentation.model.SearchResultItem
import stubs.server.WalletServer
import suggestions.SuggestionsRepository
import suggestionsapi.SuggestionsApi
import suggestionsmapping.SuggestionItemMapper
import suggestionsmapping.SuggestionListMapper
import suggestionsmapping.SuggestionQueryMapper

/** The city search of the work location: a typed query lists the matching cities, and a picked one goes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CitySearchViewModelTest {
    private val server = WalletServer().start()

    /**
     * Unconfined Main runs the view model's coroutines at once on the calling thread; resetMain in
     * tearDown undoes this for later tests.
     */
    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.close()
    }

    @Test
    fun aQueryListsTheCitiesAndAPickedOneGoesBack() = runBlocking<Unit> {
        val api = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://suggestions.dadata.ru/suggestions/api/4_1/rs/")
            .create(SuggestionsApi::class.java)
        val viewModel = CitySearchViewModel(
            AgreementRepository(SuggestionsRepository(api, SuggestionQueryMapper(), SuggestionItemMapper(), SuggestionListMapper())),
        )
        // The value is discarded; the read alone touches the container before any query is set.
        viewModel.container.stateFlow.value
        viewModel.queryFlow.value = "мо"

        // first suspends until a state with items arrives; withTimeout turns a stalled search into
        // a failure after ten seconds instead of a hung test.
        val found = withTimeout(10_000) {
            viewModel.container.stateFlow.first { (it as SearchState).items.isNotEmpty() }
        } as SearchState
        // single() also asserts that this query matches exactly one city in the stub's data.
        val row = found.items.single() as SearchResultItem

        assertEquals(CitySuggestionModel("г Москва", "Москва"), viewModel.createResult(row.id))
        // An emptied query empties the list.
        viewModel.queryFlow.value = ""
        withTimeout(10_000) { viewModel.container.stateFlow.first { (it as SearchState).items.isEmpty() } }
    }
}
