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
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.app.WalletApp
import stubs.server.WalletServer

/** The home page, as the app component builds its view model (SwitchingProvider2 binding 8): it loads its modules into rows. */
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
    fun theHomePagesModulesBecomeTheHomeRowsInTheirFixedOrder() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        AuthorizationPrefs(app).accessToken = "token-1"
        CompanyPrefs(app).selectedCompanyId = 12L
        val viewModels = ProvidersModule(app.generatedComponent() as AppComponent, ComponentModule(), ReplenishmentMappersKt())
        val viewModel = viewModels.repositoryProvider.get() as BalanceViewModel

        viewModel.container.stateFlow.value
        // Rows of modules not loaded yet are placeholders (package shimmer) until their data comes.
        val rows = withContext(Dispatchers.Default) {
            withTimeout(10_000) {
                while (rowNames(viewModel).let { it.isEmpty() || it.any { row -> row.contains("Shimmer") } }) delay(20)
            }
            rowNames(viewModel)
        }

        // The server sends competition, menu bar, banners, balance list (two balances), system banner and taxes.
        assertEquals(
            listOf("BalancesRefreshMessageItem", "CompetitionBannerItem", "HomeMenuBarModuleItem", "BannerListItem",
                "BalanceItem", "BalanceItem", "TaxiSystemBannerItem"),
            rows,
        )
    }

    private fun rowNames(viewModel: BalanceViewModel) =
        (viewModel.container.stateFlow.value.items as List<*>).map { it!!::class.java.simpleName }
}
