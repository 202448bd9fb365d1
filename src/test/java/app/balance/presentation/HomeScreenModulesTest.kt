package app.balance.presentation

import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import app.competition.ReplenishmentMappersKt
import app.di.AppComponent
import app.di.ComponentModule
import app.di.ProvidersModule
import data.CompanyPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.app.WalletApp
import ru.zalsavel.feature_home.domain.model.HomeModuleType
import stubs.server.WalletServer

/** The home page, as the app component builds its view model (SwitchingProvider2 binding 8): it loads its modules. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenModulesTest {

    companion object {
        // Started before the app: WalletApp's onCreate already builds clients.
        private lateinit var server: WalletServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = WalletServer().start()
        }

        @JvmStatic
        @AfterClass
        fun closeServer() = server.close()
    }

    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun theHomePagesModulesLoadInTheServersOrder() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        AuthorizationPrefs(app).accessToken = "token-1"
        CompanyPrefs(app).selectedCompanyId = 12L
        val viewModels = ProvidersModule(app.generatedComponent() as AppComponent, ComponentModule(), ReplenishmentMappersKt())
        val viewModel = viewModels.repositoryProvider.get() as BalanceViewModel

        viewModel.container.stateFlow.value
        val modules = withContext(Dispatchers.Default) {
            withTimeout(10_000) {
                while ((viewModel.container.stateFlow.value.items as List<*>?).isNullOrEmpty()) delay(20)
            }
            viewModel.container.stateFlow.value.items as List<*>
        }

        assertTrue(modules.toString(), modules.size >= 5)
        assertTrue(modules.toString(), modules.first().toString().contains(HomeModuleType.COMPETITION.name))
    }
}
