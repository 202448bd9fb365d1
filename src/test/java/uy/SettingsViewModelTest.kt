/*
 * Builds the settings view model from the app's own generated component, through its Hilt
 * view-model map, with a PIN stored beforehand. Notifications are then turned off on the
 * Robolectric notification manager shadow, and the view model is refreshed and asked to remove the
 * PIN. The checks are that the state follows the system, that the removal message is posted and
 * that no PIN is set any more.
 */
package uy

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.competition.ReplenishmentMappersKt
import app.di.AppComponent
import app.di.ComponentModule
import app.di.ProvidersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core.data.security.PinStorage

/** The settings screen as the app component builds it: the system's notification switch is read again, and the PIN removed. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    @Test
    fun theNotificationStateFollowsTheSystemAndThePinCanBeRemoved() {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        // The application's generated component supplies the same providers the app itself uses.
        val component = app.generatedComponent() as AppComponent
        (component.pinStorageProvider.get() as PinStorage).createPin("1234", true)
        val viewModel = ProvidersModule(component, ComponentModule(), ReplenishmentMappersKt())
            .hiltViewModelMap[SettingsViewModel::class.java]!!.get() as SettingsViewModel
        // Read before anything changes; under Robolectric notifications start enabled.
        val enabledAtStart = viewModel.areNotificationsEnabled.value!!

        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        // refresh reads the system switch again after the shadow has changed it.
        viewModel.refresh()
        viewModel.onRemovePinClick()

        assertTrue(enabledAtStart)
        assertFalse(viewModel.areNotificationsEnabled.value!!)
        assertEquals(SettingsViewModel.PIN_REMOVED_MESSAGE, viewModel.messages.value!!.take())
        assertFalse(viewModel.isPinSet.value!!)
    }
}
