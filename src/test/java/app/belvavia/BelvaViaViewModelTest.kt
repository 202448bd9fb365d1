/*
 * Drives BelvaViaViewModel against a local WalletServer stub. setUp seeds a session, sets the
 * first profile's legal_form_id to 3, and builds a ProfileRepository over Retrofit with a client
 * that adds a bearer header. It also primes the repository's profile cache and wraps it in a
 * ProfileViewModel whose push-token objects use no-op error callbacks. The test waits for the
 * first non-empty item list, then picks form "1" through SelectItemCoroutine inside an orbit
 * intent. It expects a NavigatedBackWithResult side effect, numeric row ids 1 and 2, and the
 * server's stored form changed to 1. Main is Unconfined, so the view model's work runs on the
 * calling thread.
 */
package app.belvavia

import abilitiesmapping.AbilitiesMapper
import android.app.Application
import androidx.test.core.app.ApplicationProvider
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
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profile.ProfileViewModel
import profileapi.ProfileApi
import push.token.PushTokenManager
import push.token.PushTokenSender
import pushevents.PushErrorEvents
import ru.zalsavel.core.data.security.PinValidator
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.zalsavel.core_utils.StringResource
import stubs.server.WalletServer
import tokenapi.PushTokenService
import tokenapi.PushTokensApi
import welvinia.PushErrorReporter

/** The legal-form picker: the server's named forms are offered, and a picked one becomes the driver's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BelvaViaViewModelTest {
    private lateinit var server: WalletServer
    private lateinit var viewModel: BelvaViaViewModel

    @Before
    fun setUp() {
        Dispatchers.setMain(Dispatchers.Unconfined)
        server = WalletServer().start()
        // The session's access_token is the same token the client's interceptor sends as its
        // bearer header.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "token-1")
        // Starting from form 3 means the final value of 1 can only come from the pick.
        server.store.list("profiles").first()["legal_form_id"] = 3
        val context = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().build()
        // Every request from this client carries the same Authorization header; no token is
        // refreshed or read from storage.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-1").build())
        }.build()
        val repository = ProfileRepository(
            RetrofitCreator.create(client, moshi, "https://wallet-api.example/").create(ProfileApi::class.java),
            ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()),
            CacheRegistry(),
        )
        // The kept profile.
        repository.profileCache.cache.setValue(
            ProfileModel(301, "", "Иван", null, "Петров", LegalFormModel(3, "", false), "", "+79001112233", false, null, null)
        )
        val pushApi = PushTokensApi(RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(PushTokenService::class.java))
        val reporter = PushErrorReporter(PushErrorEvents({}, { _, _, _ -> }, { _, _ -> Unit }), StateMapper())
        val pushTokens = PushTokenManager(emptySet(), PushTokenSender(pushApi, reporter, mapper.ServiceTypeMapper()), pushApi, reporter, mapper.ServiceTypeMapper())
        viewModel = BelvaViaViewModel(ProfileViewModel(ReplenishmentMappersKt(), repository, PinValidator(context), AppPrefs(context), pushTokens))
    }

    @After
    fun tearDown() {
        // Each test starts its own server in setUp, so it is closed here before Main is reset.
        server.close()
        Dispatchers.resetMain()
    }

    @Test
    fun theNamedFormsAreOfferedAndAPickedOneIsTaken() = runBlocking {
        // Waits up to 20 s for the first state that has items, then keeps only the selectable
        // rows. Rows without a numeric id are filtered out later.
        val rows = withTimeout(20_000) { viewModel.container.stateFlow.first { it.items.isNotEmpty() } }.items
            .filterIsInstance<BottomMenuSelectableItem>()

        // Starting UNDISPATCHED subscribes to sideEffectFlow before the intent runs, so a side
        // effect posted straight away is not missed.
        val result = async(start = CoroutineStart.UNDISPATCHED) { viewModel.container.sideEffectFlow.first() }
        // SelectItemCoroutine is invoked with the intent's own receiver. Of the selected item,
        // only its id "1" is checked by the assertions.
        viewModel.intent { SelectItemCoroutine(BottomMenuSelectableItem("1", StringResource.Empty, 0), viewModel, null)(this) }

        assertSame(NavigatedBackWithResult.INSTANCE, withTimeout(20_000) { result.await() })
        // Non-numeric ids are dropped, which leaves the server's forms in order: 1 and 2.
        assertEquals(listOf("1", "2"), rows.map { it.id }.filter { it.toLongOrNull() != null })
        // The server's store shows the driver's form moved from 3 to 1.
        assertEquals(1, (server.store.list("profiles").first()["legal_form_id"] as Number).toInt())
    }
}
