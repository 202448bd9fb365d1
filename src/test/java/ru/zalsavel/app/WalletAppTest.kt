package ru.zalsavel.app

import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.pin3.PinSecurityRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start: the manifest's application, WalletApp, builds its component, injects itself and makes the channels. */
@RunWith(RobolectricTestRunner::class)
class WalletAppTest {

    @Test
    fun startBuildsTheComponentInjectsAndCreatesTheNotificationChannels() {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        val component = app.generatedComponent() as AppComponent

        assertTrue(app.isInjected)
        // A scoped binding is one instance: the analytics facade the app got is the component's.
        assertSame(component.performanceAnalytics.get(), app.performanceAnalytics)
        assertTrue(app.authInteractor is PinSecurityRepository)
        assertSame(app, app.appInfo.context)
        assertEquals(
            listOf("default", "identification", "news", "suspicious_device"),
            NotificationManagerCompat.from(app).notificationChannelsCompat.map { it.id }.sorted(),
        )
    }
}
