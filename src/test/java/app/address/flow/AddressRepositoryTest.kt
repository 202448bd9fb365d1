/*
 * Drives AddressRepository through its intents and reads the results from its container: the
 * current state from stateFlow and one-off events from sideEffectFlow. City and street picks
 * arrive as bundles under "resultKey". A city turns the street field on, a street allows apply,
 * and apply sends the chosen AddressModel back. Locating is tested twice: without a provider it
 * reports the missing provider and the refused GPS. With proxied location clients and a
 * suggestions repository, it fills in the city and the street.
 */
package app.address.flow

import android.app.Activity
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import com.squareup.moshi.Moshi
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import ru.zalsavel.feature_location_api.provider.LocationProvider
import stubs.server.WalletServer
import suggestions.SuggestionsRepository
import suggestionsapi.SuggestionsApi
import suggestionsmapping.SuggestionItemMapper
import suggestionsmapping.SuggestionListMapper
import suggestionsmapping.SuggestionQueryMapper
import java.lang.reflect.Proxy
import java.time.Duration
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import app.location3.DefaultInstance
import circuitbreaker.AgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.core.domain.entity.CoordinatesModel
import ru.zalsavel.feature_dadata_api.domain.model.CitySuggestionModel
import ru.zalsavel.feature_dadata_api.domain.model.StreetSuggestionModel
import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel

/** The work-address selection of the orders schedule: city and street picks, apply, locating. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddressRepositoryTest {
    /**
     * One unconfined dispatcher serves as Main and as runTest's dispatcher, so intents run at once
     * and the test shares their scheduler.
     */
    private val main = UnconfinedTestDispatcher()

    /**
     * JUnit builds a fresh instance for each test, so Main is swapped before every test builds its
     * view model and is restored in tearDown.
     */
    init {
        Dispatchers.setMain(main)
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
    }

    /** Without Play services there is no location provider (AppComponent.newMapsProvider). */
    private fun viewModel(old: AddressModel? = null) =
        AddressRepository(old, DefaultInstance.INSTANCE, AgreementRepository(null))

    /**
     * Reads the state as it is now rather than a stream, so each assertion sees what the last
     * intent left.
     */
    private val AddressRepository.state: LocationSelectionState
        get() = container.stateFlow.value

    private val tverskaya = CoordinatesModel(55.7648, 37.6055)

    @Test
    fun thePickedCityAndStreetGoBackOnApply() = runTest(main) {
        val viewModel = viewModel()
        assertFalse(viewModel.state.streetFieldEnabled)

        // A city result turns the street field on but not apply, which also needs a street.
        viewModel.onCityResult(bundleOf("resultKey" to CitySuggestionModel("г Москва", "Москва")))
        assertEquals("Москва", viewModel.state.city)
        assertTrue(viewModel.state.streetFieldEnabled)
        assertFalse(viewModel.state.canApply)

        viewModel.onStreetResult(bundleOf("resultKey" to StreetSuggestionModel("ул Тверская", "Тверская", tverskaya)))
        assertEquals("Тверская", viewModel.state.street)
        assertTrue(viewModel.state.canApply)

        viewModel.onApplyClicked()
        // The first side effect after apply is the navigation back, carrying the city, the street
        // and the street's coordinates as one AddressModel.
        val back = viewModel.container.sideEffectFlow.first() as NavigatedBackWithAddress
        assertEquals(AddressModel("Москва", "Тверская", tverskaya), back.selectedLocation)
    }

    @Test
    fun anotherCityStartsTheAddressAnew() = runTest(main) {
        val viewModel = viewModel(AddressModel("Москва", "Тверская", tverskaya))
        assertTrue(viewModel.state.canApply)

        // Picking a different city clears the street, so apply stays off until a new street is
        // chosen.
        viewModel.onCityResult(bundleOf("resultKey" to CitySuggestionModel("г Казань", "Казань")))
        assertEquals("", viewModel.state.street)
        assertFalse(viewModel.state.canApply)

        // The street search is opened for the new city.
        viewModel.onSelectStreetClicked()
        assertEquals("Казань", (viewModel.container.sideEffectFlow.first() as NavigatedToSelectStreet).city)
    }

    @Test
    fun locatingNeedsAProviderAndGps() = runTest(main) {
        val viewModel = viewModel()

        viewModel.onLocateClicked()
        // With this provider the locate click emits ShownLocationProviderNotFound before any other
        // side effect.
        assertEquals(ShownLocationProviderNotFound.INSTANCE, viewModel.container.sideEffectFlow.first())

        // The GPS dialog was dismissed: nothing is located, the user is told.
        viewModel.onLocationPermissionResult(ActivityResult(Activity.RESULT_CANCELED, null))
        assertEquals(ShownCantTurnOnGps.INSTANCE, viewModel.container.sideEffectFlow.first())
        assertEquals("", viewModel.state.city)
    }

    @Test
    fun locatingFillsTheCityAndStreetAtTheDevicesPosition() {
        val server = WalletServer().start()
        try {
            // GPS is on and the provider knows where the device is.
            val here = Location("fused").apply { latitude = 59.94; longitude = 30.38 }
            // Builds a dynamic proxy for an interface type. getCurrentLocation answers with the
            // fixed position and checkLocationSettings with a completed empty task. Any other
            // method throws an error naming itself, so the provider may use only these two calls.
            fun <T> device(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
                when (method.name) {
                    "getCurrentLocation" -> Tasks.forResult(here)
                    "checkLocationSettings" -> Tasks.forResult(null)
                    else -> error("${method.name} called")
                }
            })
            // An anonymous subclass of LocationProvider.Provider built on the two proxies, so the
            // view model sees GPS on and a known position.
            val provider = object : LocationProvider.Provider(device(FusedLocationProviderClient::class.java), device(SettingsClient::class.java)) {}
            // As AppComponent.newSuggestionsRepository builds it.
            val api = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://suggestions.dadata.ru/suggestions/api/4_1/rs/")
                .create(SuggestionsApi::class.java)
            // The suggestions side is built on a Retrofit API, so the address at the device's
            // position is looked up through real network calls.
            val suggestions = AgreementRepository(SuggestionsRepository(api, SuggestionQueryMapper(), SuggestionItemMapper(), SuggestionListMapper()))
            val viewModel = AddressRepository(null, provider, suggestions)

            viewModel.onLocateClicked()
            // The answer arrives through network calls, so the test polls for up to 20 s. Each
            // round idles the main looper by 50 ms so posted work runs, then sleeps 20 ms of real
            // time. Polling stops as soon as the city is filled.
            val end = System.currentTimeMillis() + 20_000
            while (viewModel.state.city.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }

            // City and street are compared as one pair, so a failure shows both together.
            assertEquals("Санкт-Петербург" to "Тверская", viewModel.state.city to viewModel.state.street)
            assertTrue(viewModel.state.canApply)
        } finally {
            server.close()
        }
    }
}
