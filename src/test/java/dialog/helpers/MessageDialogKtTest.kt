/*
 * Shows a message dialog on a themed FragmentActivity through MessageDialogKt and finds it as the
 * latest dialog Robolectric recorded. It then checks the dialog's message text. Next it taps the
 * positive button and runs the main looper, and finally asserts that the action ran exactly once
 * and that the dialog is no longer showing.
 */
package dialog.helpers

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.zalsavel.core_utils.StringResourceKt
import taxi.protaxi.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageDialogKtTest {

    /**
     * The theme is set before any dialog is built, so the dialog inflates its views with this
     * theme's attributes.
     */
    private val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).create().get().apply {
        setTheme(R.style.Theme_Wallet)
    }

    @Test
    fun gotItRunsTheActionAndClosesTheDialog() {
        var clicked = 0
        MessageDialogKt.showMessageDialog(
            activity, StringResourceKt.ofString("Service unavailable"), StringResourceKt.ofString("Try later"),
            { clicked++; kotlin.Unit }, 0
        )
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Try later", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click handling and the dismissal are posted to the main looper, so the asserts below
        // only hold after this idle.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, clicked)
        assertFalse(dialog.isShowing)
    }
}
