package taxpermission

import androidx.test.core.app.ApplicationProvider
import app.competition.ReplenishmentMappersKt
import app.di.AppComponent
import app.di.ComponentModule
import app.di.ProvidersModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.app.WalletApp
import taxi.protaxi.R

/** The tax permission screen's view model (its fragment takes it from Hilt's map): the app component builds it with its request. */
@RunWith(RobolectricTestRunner::class)
class TaxPermissionViewModelTest {

    @Test
    fun theAppBuildsTheScreensViewModelWithItsRequest() {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        val viewModels = ProvidersModule(app.generatedComponent() as AppComponent, ComponentModule(), ReplenishmentMappersKt())

        val viewModel = viewModels.hiltViewModelMap[TaxPermissionViewModel::class.java]!!.get() as TaxPermissionViewModel

        assertEquals(true, ProvidersModule.keySet()[TaxPermissionViewModel::class.java])
        assertEquals(app.getString(R.string.tax_permission_title), viewModel.title.value)
        assertEquals(false, viewModel.isLoading.value)
    }
}
