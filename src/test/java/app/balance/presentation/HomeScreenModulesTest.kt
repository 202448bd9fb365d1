package app.balance.presentation

import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import app.competition.ReplenishmentMappersKt
import app.di.AppComponent
import app.di.ComponentModule
import app.di.ProvidersModule
import app.competition5.ResultHolder
import androidx.lifecycle.viewModelScope
import applications.ClickActionReference
import deeplink.DeepLinkNavigator
import deeplink.navigation.DeeplinkResolver
import feature.home.HomeModuleLoadInfo
import feature.home.HomeModuleLoader
import feature.home.HomeModuleRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancel
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.feature_home.domain.model.HomeModuleType
import ru.zalsavel.feature_home.presentation.requesters.HomeModuleRequester.Action
import data.CompanyPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.Executors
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

    // The view model's scope runs on one thread of its own, as on a device's main thread (an unconfined one ran the
    // module loads' ends on several threads at once, which the home's module list is not made for).
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(main)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        main.close()
    }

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
            withTimeout(20_000) {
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

    @Test
    fun aClosedSystemBannerStaysClosedWhenAModuleStillLoadingComesAfterTheClose() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        AuthorizationPrefs(app).accessToken = "token-1"
        CompanyPrefs(app).selectedCompanyId = 12L
        server.store.obj("home")["system_banner_viewed"] = false
        // The view model as SwitchingProvider2 binding 8 builds it, its loaders holding the taxes module (not shown)
        // until the driver has closed the banner: that module's delivery comes after the close.
        val component = app.generatedComponent() as AppComponent
        val viewModels = ProvidersModule(component, ComponentModule(), ReplenishmentMappersKt())
        val asked = CompletableDeferred<Unit>()
        val held = CompletableDeferred<Unit>()
        val loaders = listOf(component.firstModuleLoaderProvider.get(), component.secondModuleLoaderProvider.get()).map { it as HomeModuleLoader }
            .map { loader ->
                object : HomeModuleLoader by loader {
                    override suspend fun loadModule(info: HomeModuleLoadInfo, action: Action): Any? {
                        if (info.moduleType == HomeModuleType.TAXES) {
                            asked.complete(Unit)
                            held.await()
                        }
                        return loader.loadModule(info, action)
                    }
                }
            }.toSet()
        val navigator = component.deeplinkBuilderProvider.get() as DeepLinkNavigator
        val viewModel = BalanceViewModel(
            viewModels.buildFormProvider(), component.newOrdersRepository(), DeeplinkResolver(navigator), navigator,
            HomeModuleRepository(viewModels.buildFormProvider(), loaders), component.resultHolderProvider.get() as ResultHolder,
        )
        try {
            viewModel.container.stateFlow.value
            withContext(Dispatchers.Default) {
                withTimeout(20_000) {
                    asked.await()
                    while ("TaxiSystemBannerItem" !in rowNames(viewModel)) delay(20)
                }
            }
            ClickActionReference(12, viewModel).invoke()
            withContext(Dispatchers.Default) { withTimeout(20_000) { while ("TaxiSystemBannerItem" in rowNames(viewModel)) delay(20) } }

            held.complete(Unit)
            // The held module is delivered and the load ends (the close reported to the server): the banner stays out.
            withContext(Dispatchers.Default) {
                withTimeout(20_000) {
                    while (viewModel.container.stateFlow.value.loadingState != LoadingState.EMPTY || server.store.obj("home")["system_banner_viewed"] != true) delay(20)
                }
            }
            assertFalse(rowNames(viewModel).toString(), "TaxiSystemBannerItem" in rowNames(viewModel))
        } finally {
            held.complete(Unit)
            viewModel.viewModelScope.cancel()
            server.store.obj("home")["system_banner_viewed"] = false
        }
    }

    private fun rowNames(viewModel: BalanceViewModel) =
        (viewModel.container.stateFlow.value.items as List<*>).map { it!!::class.java.simpleName }
}
