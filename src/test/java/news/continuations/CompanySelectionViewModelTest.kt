/*
 * Exercises the bottom-menu view model as the app component builds it, against a stub wallet
 * server that is started once for the whole class. Each test writes the access token and the
 * selected company into the app's preferences, builds the view model through ProvidersModule and
 * its orderProvider, and calls loadData. It then reads the screen state, the menu state and the
 * one-shot event LiveData. The second test reuses one view model to check the signed-out path
 * first and then a failed load for an unknown company.
 */
package news.continuations

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import app.competition.ReplenishmentMappersKt
import app.di.AppComponent
import app.di.ComponentModule
import app.di.ProvidersModule
import data.CompanyPrefs
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zalsavel.app.WalletApp
import stubs.server.WalletServer

/** The main screen's bottom menu, as the app component builds its view model (SwitchingProvider2 binding 11). */
@RunWith(RobolectricTestRunner::class)
class CompanySelectionViewModelTest {

    companion object {
        // Started before the app: WalletApp's onCreate already builds the companies' client.
        private lateinit var server: WalletServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // start() returns the server itself, so the field holds the running instance that
            // closeServer shuts down after the last test.
            server = WalletServer().start()
        }

        @JvmStatic
        @AfterClass
        fun closeServer() = server.close()
    }

    @Test
    fun theChosenCompanysActiveMenuItemsBecomeTheMenu() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        AuthorizationPrefs(app).accessToken = "token-1"
        CompanyPrefs(app).selectedCompanyId = 12L
        // The provider's result is cast to CompanySelectionViewModel; if the binding yields
        // another type, the cast throws and the test fails here.
        val viewModels = ProvidersModule(app.generatedComponent() as AppComponent, ComponentModule(), ReplenishmentMappersKt())
        val viewModel = viewModels.orderProvider.get() as CompanySelectionViewModel

        viewModel.loadData()

        // Unlike the second test, this one does not idle the looper, so these assertions rely on
        // screenState and menuState already being set when loadData returns.
        assertEquals(CompanySelectionViewModel.ScreenState.CONTENT, viewModel.screenState.value)
        assertEquals(listOf("Главная", "Заявки"), viewModel.menuState.value.map { it.title })
    }

    @Test
    fun aSignedOutDriverGoesToSignInAndAFailedFirstLoadOffersToTryAgain() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        val viewModels = ProvidersModule(app.generatedComponent() as AppComponent, ComponentModule(), ReplenishmentMappersKt())
        val viewModel = viewModels.orderProvider.get() as CompanySelectionViewModel

        viewModel.loadData()
        // Runs whatever is queued on the main looper, so values set from it reach the event
        // LiveData before .value is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing in this test has written an access token, so the first load is expected to
        // navigate to sign-in.
        assertEquals(CompanySelectionViewModel.Navigation.SIGN_IN, viewModel.navigationEvents.liveData.value)

        // A company the server doesn't know: no menu, the server's reason and a retry.
        AuthorizationPrefs(app).accessToken = "token-1"
        CompanyPrefs(app).selectedCompanyId = 999L
        viewModel.loadData()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CompanySelectionViewModel.ScreenState.ERROR, viewModel.screenState.value)
        assertEquals("Компания не найдена", viewModel.errorEvents.liveData.value)
        // retryEvents carries Unit, so this only checks that a retry was offered; there is no
        // payload to compare.
        assertEquals(Unit, viewModel.retryEvents.liveData.value)
    }
}
