/*
 * Tests the TIN editing view model over a hand-built profile interactor whose profile cache is
 * filled directly, with a local server holding a session for the test's token. setUp installs an
 * unconfined Main dispatcher before anything is built, then wires the repository, the push token
 * pieces and the interactor. tearDown closes the server and resets Main. The single test follows
 * one path through the state and side-effect flows: the cached TIN appears once the state is
 * LOADED, a TinChanged event replaces it, and toolbar navigation emits TinEditingClosed.
 */
package app.screens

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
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
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.feature_profile_impl.tin.TinEditingEvent
import stubs.server.WalletServer
import tinediting.TinEditingClosed
import tokenapi.PushTokenService
import tokenapi.PushTokensApi
import welvinia.PushErrorReporter

/** The TIN editing screen's view model over the profile interactor: the kept TIN, typing, and back. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TinEditingViewModelTest {
    private lateinit var server: WalletServer
    private lateinit var viewModel: TinEditingViewModel

    @Before
    fun setUp() {
        // Main is replaced before the view model is built, so coroutines it launches on Main run
        // eagerly under the test.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        server = WalletServer().start()
        // This session's access_token matches the Bearer header the interceptor below adds, so
        // profile requests from this client are accepted.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "token-1")
        val context = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().build()
        // The interceptor adds the Authorization header to every request made through this client.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-1").build())
        }.build()
        val repository = ProfileRepository(
            RetrofitCreator.create(client, moshi, "https://wallet-api.example/").create(ProfileApi::class.java),
            ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()),
            CacheRegistry(),
        )
        // The screen reads the kept profile.
        repository.profileCache.cache.setValue(
            ProfileModel(302, "anna@example.ru", "Анна", "500100732259", "Смирнова", LegalFormModel(2, "Самозанятый", true), "Олеговна", "+79004445566", true, null, null)
        )
        // The push clients use a plain OkHttpClient, without the Authorization header.
        val pushApi = PushTokensApi(RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(PushTokenService::class.java))
        val reporter = PushErrorReporter(PushErrorEvents({}, { _, _, _ -> }, { _, _ -> Unit }), StateMapper())
        val pushTokens = PushTokenManager(emptySet(), PushTokenSender(pushApi, reporter, mapper.ServiceTypeMapper()), pushApi, reporter, mapper.ServiceTypeMapper())
        val interactor = ProfileViewModel(ReplenishmentMappersKt(), repository, PinValidator(context), AppPrefs(context), pushTokens)
        viewModel = TinEditingViewModel(interactor)
    }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    @Test
    fun theKeptTinFillsTheFieldTypingReplacesItAndBackClosesWithoutSaving() = runBlocking {
        val loaded = withTimeout(20_000) {
            // first suspends until a state with LOADED arrives; the cast is needed because the
            // bridge's state flow is not typed as TinEditingState.
            viewModel.bridge.stateFlow.first { (it as TinEditingState).loadingState == LoadingState.LOADED } as TinEditingState
        }
        assertEquals("500100732259", loaded.tin)

        viewModel.onEvent(TinEditingEvent.TinChanged("7707083893"))
        // The typed value must replace the cached TIN in the state; the test waits for a state
        // carrying exactly 7707083893.
        assertEquals("7707083893", withTimeout(20_000) {
            viewModel.bridge.stateFlow.first { (it as TinEditingState).tin == "7707083893" } as TinEditingState
        }.tin)

        viewModel.onEvent(TinEditingEvent.ToolbarNavigationClicked())
        // The event is sent before collection starts, so this relies on the side-effect flow
        // handing over an effect emitted earlier. assertSame checks that it is the
        // TinEditingClosed object itself.
        assertSame(TinEditingClosed, withTimeout(20_000) { viewModel.bridge.sideEffectFlow.first() })
    }
}
