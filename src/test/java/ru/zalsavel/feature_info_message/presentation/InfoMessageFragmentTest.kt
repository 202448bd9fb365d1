/*
 * Tests InfoMessageFragment added straight into a HiltHostActivity with "infoMessage" and
 * "requestKey" arguments, outside any nav graph. open builds the message with InfoMessageFactory,
 * sets isRateAppDialogEnabled through copy, commits the fragment synchronously and idles the
 * looper, so any dialog shown at start is already visible to ShadowDialog. The tests then check
 * the fragment result set by the action button, and how the rate dialog's positive button affects
 * prefs and started activities.
 */
package ru.zalsavel.feature_info_message.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.infomessage.InfoMessageViewModel
import app.infomessage2.InfoMessageFactory
import app.settings.AppPrefs
import app.sync4.RequisitesSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.zalsavel.core_utils.ofString
import storage.AppRateStorage
import taxi.protaxi.R
import testing.HiltHostActivity

/** The info message screen as the app opens it: the message shown and, when the message asks for it, the rate dialog. */
@RunWith(RobolectricTestRunner::class)
class InfoMessageFragmentTest {

    /**
     * The theme is applied before setup so views inflate with the app theme; JUnit creates a new
     * test instance for each method, so each test gets its own activity.
     */
    private val controller = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup()
    private val activity = controller.get()

    @After
    fun close() = controller.pause().stop().destroy().let { }

    private fun open(rateApp: Boolean): InfoMessageFragment {
        val model = InfoMessageFactory.create(ofString("Вывод"), ofString("Заявка принята"), ofString("Деньги придут завтра"))
            .copy(isRateAppDialogEnabled = rateApp)
        val fragment = InfoMessageFragment().apply { arguments = bundleOf("infoMessage" to model, "requestKey" to "key") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun theActionButtonClosesTheScreenTellingTheOpenerTheActionWasTaken() {
        var result: Bundle? = null
        // The listener is registered on the activity's manager under "key", the requestKey that
        // open passes, and before the fragment is added.
        activity.supportFragmentManager.setFragmentResultListener("key", activity) { _, bundle -> result = bundle }
        val fragment = open(rateApp = false)
        // The fragment's view gets a graphless NavHostController so any navigation call from the
        // action button can find a controller.
        Navigation.setViewNavController(fragment.requireView(), NavHostController(activity))

        fragment.binding.btnInfoMessageAction.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, result?.getBoolean("wasAction"))
        // With the rate dialog disabled, no dialog is shown at all.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aMessageThatAsksForItOffersTheRatingAndRateOpensTheAppsStorePage() {
        val fragment = open(rateApp = true)

        assertEquals("Заявка принята", fragment.binding.tvInfoMessageTitle.text.toString())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The prefs are reached through the view model's fields by casts, which throw
        // ClassCastException if that wiring differs; the flag is read through its delegate's
        // getValue with the property object taken from AppPrefs.properties.
        val prefs = (((fragment.viewModel as InfoMessageViewModel).clock as RequisitesSource).repository as AppRateStorage).prefs
        assertFalse(prefs.userRatedApp.getValue(prefs, AppPrefs.properties[2]) as Boolean)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(prefs.userRatedApp.getValue(prefs, AppPrefs.properties[2]) as Boolean)
        // The positive button both records the rating and starts a view of the market URI built
        // from the package name.
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun rateWithNoStoreAppOnTheDeviceKeepsTheScreenOpen() {
        // With checkActivities(true), Robolectric makes startActivity throw
        // ActivityNotFoundException when nothing resolves the intent, so the market intent fails
        // here.
        shadowOf(activity.application).checkActivities(true)
        val fragment = open(rateApp = true)

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(fragment.isAdded)
    }
}
