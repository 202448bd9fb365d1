/*
 * Runs city search, street search and locate-me through FetchProfile, FetchRoute and
 * UpdateLocation, with a WalletServer started before each test and closed after it. Each test
 * builds a fresh client: a Retrofit SuggestionsApi inside SuggestionsRepository with its query,
 * item and list mappers, inside an AgreementRepository. Each step is created with that client and
 * its input, then invoked with no arguments.
 */
package gateway

import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import ru.zalsavel.core.domain.entity.CoordinatesModel
import ru.zalsavel.feature_dadata_api.domain.model.CitySuggestionModel
import ru.zalsavel.feature_dadata_api.domain.model.StreetSuggestionModel
import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel
import stubs.server.WalletServer
import suggestions.SuggestionsRepository
import suggestionsapi.SuggestionsApi
import suggestionsmapping.SuggestionItemMapper
import suggestionsmapping.SuggestionListMapper
import suggestionsmapping.SuggestionQueryMapper

/** City search, street search and "locate me" through the gateway steps and the suggestion service. */
class SuggestionsTest {
    private lateinit var server: WalletServer

    @Before
    fun setUp() {
        server = WalletServer().start()
    }

    @After
    fun tearDown() {
        server.close()
    }

    private fun client(): AgreementRepository {
        val api = RetrofitCreator.create(
            OkHttpClient(), Moshi.Builder().build(), "https://suggestions.dadata.ru/suggestions/api/4_1/rs/"
        ).create(SuggestionsApi::class.java)
        return AgreementRepository(
            SuggestionsRepository(api, SuggestionQueryMapper(), SuggestionItemMapper(), SuggestionListMapper())
        )
    }

    @Test
    fun citySearchListsEachMatchingCityOnce() = runBlocking {
        // The expected list has a single entry, so any repeated match for the same city has to
        // collapse into it.
        val cities = FetchProfile(client(), "мо")()

        assertEquals(listOf(CitySuggestionModel("г Москва", "Москва")), cities)
    }

    @Test
    fun streetSearchStaysInTheCityAndCarriesCoordinates() = runBlocking {
        // The city argument restricts the streets. The result is cast to a list because the step's
        // return type is wider.
        val streets = FetchRoute(client(), "твер", "Москва")() as List<*>

        val names = streets.map { (it as StreetSuggestionModel).value }
        assertEquals(listOf("ул Тверская", "Тверской б-р"), names)
        assertEquals(CoordinatesModel(55.7648, 37.6055), (streets.first() as StreetSuggestionModel).coordinates)
    }

    @Test
    fun locateGivesTheNearestAddress() = runBlocking {
        // The coordinates go in and the reply comes back as an AddressModel, which is read for its
        // city and street.
        val address = UpdateLocation(client(), CoordinatesModel(59.94, 30.38))() as ContractorSettingsModel.AddressModel

        assertEquals("Санкт-Петербург", address.city)
        assertEquals("Тверская", address.street)
    }
}
