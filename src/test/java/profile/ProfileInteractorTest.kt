/*
 * Exercises the profile interactor against the WalletServer started for each test. setUp seeds one
 * session and builds a profile repository over a client that sends a fixed bearer token. It also
 * builds a push-token manager with no providers, a PIN validator and app preferences, and passes
 * them all to the interactor. Each test reads the interactor's result as Success or Failure, then
 * checks side effects in the server's store, the repository's profile cache and the preferences.
 * Within a test the order of calls matters, because later assertions depend on state that earlier
 * calls left behind.
 */
package profile

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import abilitiesmapping.AbilitiesMapper
import app.beltevan.ProfileRepository
import app.competition.ReplenishmentMappersKt
import app.model.profile.LegalFormModel
import app.model.profile.ProfileModel
import app.settings.AppPrefs
import app.settings.StateMapper
import app.ticket.cache.CacheRegistry
import brisabex.OrderSelected
import brisabex.ProfileMapper
import com.squareup.moshi.Moshi
import dictionary.DictionaryModel
import dictionary.DictionaryOptionModel
import domain.result.Failure
import domain.result.Success
import kotlinx.coroutines.runBlocking
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profileapi.ProfileApi
import push.token.PushTokenManager
import push.token.PushTokenSender
import pushevents.PushErrorEvents
import ru.zalsavel.core.data.security.PinValidator
import stubs.server.WalletServer
import tokenapi.PushTokenService
import tokenapi.PushTokensApi
import welvinia.PushErrorReporter

/** The profile interactor (ProfileViewModel) as the profile screens call it: the kept profile and logging out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileInteractorTest {
    private lateinit var server: WalletServer
    private lateinit var repository: ProfileRepository
    private lateinit var pins: PinValidator
    private lateinit var prefs: AppPrefs
    private lateinit var interactor: ProfileViewModel

    @Before
    fun setUp() {
        server = WalletServer().start()
        // The seeded session row matches the bearer token the client adds below, so profile calls
        // are authorised and logout has a session to end; it is the only row, which is why the
        // list is empty after logout.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "token-1")
        val context = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().build()
        // Every request through this client carries the same Authorization header, which ties the
        // calls to the seeded session.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-1").build())
        }.build()
        repository = ProfileRepository(
            RetrofitCreator.create(client, moshi, "https://wallet-api.example/").create(ProfileApi::class.java),
            ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()),
            CacheRegistry(),
        )
        // The push API uses a plain client without the header, and PushTokenManager gets an empty
        // set of providers.
        val pushApi = PushTokensApi(RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(PushTokenService::class.java))
        // All three event hooks discard what they get, so push errors raised during logout leave
        // nothing to assert on.
        val reporter = PushErrorReporter(PushErrorEvents({}, { _, _, _ -> }, { _, _ -> Unit }), StateMapper())
        val pushTokens = PushTokenManager(emptySet(), PushTokenSender(pushApi, reporter, mapper.ServiceTypeMapper()), pushApi, reporter, mapper.ServiceTypeMapper())
        pins = PinValidator(context)
        prefs = AppPrefs(context)
        interactor = ProfileViewModel(ReplenishmentMappersKt(), repository, pins, prefs, pushTokens)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun keptProfileIsAnsweredAndItsLegalFormRemembered() = runBlocking {
        val kept = ProfileModel(301, "", "Иван", null, "Петров", LegalFormModel(2, "Самозанятый", true), "", "+79001112233", false, null, null)
        // The profile is put straight into the repository's cache, and assertSame below proves
        // getProfile hands back that same instance.
        repository.profileCache.cache.setValue(kept)

        assertSame(kept, (interactor.getProfile() as Success).value)
        // Reading the profile also copies its legal form's name and id (2) into the preferences.
        assertEquals("Самозанятый", prefs.legalForm)
        assertEquals(2L, prefs.legalFormId)
    }

    @Test
    fun legalFormsAreTheServersNamedFormsWithTheirIdsAsValues() = runBlocking {
        // Each dictionary option pairs a form's id, as a string, with its name, in the order the
        // server lists them.
        val forms = (interactor.getLegalForms() as Success).value as DictionaryModel

        assertEquals(listOf(DictionaryOptionModel("1", "Физическое лицо"), DictionaryOptionModel("2", "Самозанятый")), forms.options)
    }

    @Test
    fun changedLegalFormReplacesTheKeptProfileAndIsRemembered() = runBlocking {
        val changed = (interactor.updateLegalForm(2) as Success).value as ProfileModel

        assertEquals(2L, changed.legalForm.id)
        // The server's profile 301 now stores legal_form_id 2, so the change reached the backend
        // and not only the returned model.
        assertEquals(2L, (server.store.find("profiles", 301)!!["legal_form_id"] as Number).toLong())
        // The updated profile replaces the cached one, so a later getProfile returns that same
        // instance.
        assertSame(changed, (interactor.getProfile() as Success).value)
        assertEquals(2L, prefs.legalFormId)
        // A form the server doesn't know is refused, and the driver's stays.
        assertTrue(interactor.updateLegalForm(99) is Failure)
        assertEquals(2L, prefs.legalFormId)
    }

    @Test
    fun logoutEndsTheSessionAndRemovesThePinEvenWhenTheServerRefuses() = runBlocking {
        // A PIN is set before each logout so that isPinSet can show it was cleared.
        pins.createPin("1234", false)
        assertTrue(interactor.logout() is Success)
        assertTrue(server.store.list("sessions").isEmpty())
        assertFalse(pins.isPinSet())

        // The session is gone now: the server refuses, the PIN is removed all the same.
        pins.createPin("1234", false)
        // The second logout reports Failure because the server no longer has the session removed
        // by the first.
        assertTrue(interactor.logout() is Failure)
        assertFalse(pins.isPinSet())
    }
}
