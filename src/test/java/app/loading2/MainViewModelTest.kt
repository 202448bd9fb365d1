/*
 * Drives the More tab's view model as the app's dependency graph builds it, against a stub wallet
 * server that starts once for the whole class. Each test adds a session to the server, stores the
 * matching access token and a company id in the app's prefs, takes the view model from the
 * providers module and calls onRefresh. Loading finishes off the test thread and posts to the main
 * looper. So each test polls, idling the Robolectric main looper and sleeping in short steps until
 * its condition holds or 20 seconds pass, and then asserts.
 */
package app.loading2

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import app.competition.ReplenishmentMappersKt
import app.di.AppComponent
import app.di.ComponentModule
import app.di.ProvidersModule
import data.CompanyPrefs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.errors.ErrorEvent
import app.errors.ServerError
import app.listitems.MoreModuleItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core.presentation.model.LoadingState
import stubs.server.WalletServer
import java.time.Duration

/** The More tab, as the app component builds its view model (SwitchingProvider2 binding 12). */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    /**
     * Both tests share the one server and its store, so each uses its own token and its session
     * rows can't answer for the other test.
     */
    companion object {
        // Started before the app: WalletApp's onCreate already builds the signed client.
        private lateinit var server: WalletServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // start() yields the WalletServer that both tests use; closeServer shuts it once after
            // the last one.
            server = WalletServer().start()
        }

        @JvmStatic
        @AfterClass
        fun closeServer() = server.close()
    }

    @Test
    fun aRefreshLoadsTheSignedInDriversProfileFromTheServer() {
        // This row goes into the shared stub store, and the same token is put into
        // AuthorizationPrefs below, so the refresh is made for this session.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "token-1")
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        AuthorizationPrefs(app).accessToken = "token-1"
        CompanyPrefs(app).selectedCompanyId = 12L
        // A fresh graph is built from the application's generated component, so the view model
        // gets the app's own dependencies; the cast holds because this provider yields a
        // MainViewModel.
        val viewModels = ProvidersModule(app.generatedComponent() as AppComponent, ComponentModule(), ReplenishmentMappersKt())
        val viewModel = viewModels.profileProvider.get() as MainViewModel

        // onRefresh returns before the load ends, so the loop below waits up to 20 000 ms for
        // content to be set.
        viewModel.onRefresh()
        val until = System.currentTimeMillis() + 20_000
        while (viewModel.content == null && System.currentTimeMillis() < until) {
            // idleFor moves the paused main looper's clock on by 10 ms and runs what is due, so
            // posted results reach the view model; the sleep gives background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }

        // If the 20 s ran out with content still null, this fails with a NullPointerException, not
        // an assertion message.
        assertEquals(301L, viewModel.content!!.id)
        assertEquals("Петров", viewModel.content!!.lastName)
    }

    @Test
    fun aProfileTheServerRefusesShowsTheMenuAndTheErrorWithoutACrash() {
        // A session whose driver has no profile: the profile call answers 401, and with no refresh token nothing mends it.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79005550000", "access_token" to "token-2")
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        AuthorizationPrefs(app).accessToken = "token-2"
        CompanyPrefs(app).selectedCompanyId = 12L
        val viewModels = ProvidersModule(app.generatedComponent() as AppComponent, ComponentModule(), ReplenishmentMappersKt())
        val viewModel = viewModels.profileProvider.get() as MainViewModel
        // The list is synchronized because an Unconfined collector appends on whichever thread
        // emits, while the loop reads it on the test thread.
        val shown = java.util.Collections.synchronizedList(mutableListOf<ErrorEvent>())
        // Collection starts at once, before onRefresh, so an error emitted during the load is not
        // missed.
        val screen = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.events.collect { shown += it } }

        viewModel.onRefresh()
        val until = System.currentTimeMillis() + 20_000
        // Both conditions must hold, the ServerError event shown and loading finished, so the
        // assertions see the settled state and not one half done.
        fun done() = ServerError in shown && viewModel.container.stateFlow.value.loadingState == LoadingState.LOADED
        while (!done() && System.currentTimeMillis() < until) {
            // idle() runs everything already queued on the main looper without moving its clock.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Cancelled before asserting so the collector does not outlive the test.
        screen.cancel()

        assertTrue(done())
        assertEquals(null, viewModel.content)
        // Even with the profile refused and content null, the items still hold the menu's module
        // entries.
        assertTrue(viewModel.container.stateFlow.value.items.any { it is MoreModuleItem })
    }
}
