/*
 * Tests DownloadsOrSettingsClickListener on a real activity: with 1 the positive button opens this
 * app's details in settings, with 0 it opens downloads, and either way the dialog is dismissed.
 * Robolectric's activity shadow records the started intent instead of launching it.
 */
package dialog.helpers

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadsOrSettingsClickListenerTest {

    /**
     * Records only dismiss; cancel does nothing.
     */
    private class RecordingDialog : DialogInterface {
        var dismissed = false
        override fun cancel() = Unit
        override fun dismiss() {
            dismissed = true
        }
    }

    // The dialog is shown over a screen, so the listener starts activities from that screen.
    private val app: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun settingsButtonOpensThisAppsDetailsAndClosesTheDialog() {
        val dialog = RecordingDialog()

        DownloadsOrSettingsClickListener(app, 1).onClick(dialog, DialogInterface.BUTTON_POSITIVE)

        // Reads the next intent started from this activity without launching it.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.action)
        // The package URI is built from the activity's own package name.
        assertEquals(Uri.fromParts("package", app.packageName, null), intent.data)
        assertTrue(dialog.dismissed)
    }

    @Test
    fun downloadsButtonOpensTheDownloads() {
        val dialog = RecordingDialog()

        DownloadsOrSettingsClickListener(app, 0).onClick(dialog, DialogInterface.BUTTON_POSITIVE)

        assertEquals("android.intent.action.VIEW_DOWNLOADS", shadowOf(app).nextStartedActivity.action)
        assertTrue(dialog.dismissed)
    }
}
