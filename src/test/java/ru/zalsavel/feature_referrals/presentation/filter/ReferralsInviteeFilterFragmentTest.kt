/*
 * Checks the invitees filter bottom sheet under Robolectric. The sheet is shown with a status in
 * its arguments, and the test waits until the matching radio button is checked. It then picks
 * another status, presses Apply, and reads the status the sheet posts as a fragment result on the
 * activity's fragment manager. The result listener is registered before the sheet is shown, so the
 * bundle posted after Apply is caught. waitFor pumps the paused main looper until a condition
 * holds.
 */
package ru.zalsavel.feature_referrals.presentation.filter

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import ru.zalsavel.feature_referrals.domain.model.InviteeStatus
import taxi.protaxi.R

/** The invitees filter sheet: it opens on the list's status, and Apply hands the picked one back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralsInviteeFilterFragmentTest {

    /**
     * The sheet posts its result under this request key, and the picked status sits under the same
     * key inside the bundle, so both the listener and the final getParcelable use it.
     */
    private val key = "REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY"

    /**
     * Polls the condition by advancing the main looper's clock 20 ms and sleeping 20 ms of real
     * time each round, so delayed posts and background work get to run. It stops after 20 s of
     * wall time and then asserts the condition, so a timeout fails the test instead of hanging it.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun theSheetOpensOnTheCurrentStatusAndApplyHandsThePickedOneBack() {
        // The Material theme is set on the not-yet-created activity, so it is already in place
        // when setup() runs and the sheet's views later inflate.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        val results = mutableListOf<Bundle>()
        // Uses the activity as lifecycle owner and appends every delivered bundle;
        // results.single() at the end therefore also checks that Apply posted exactly one result.
        activity.supportFragmentManager.setFragmentResultListener(key, activity) { _, bundle -> results += bundle }

        val sheet = ReferralsInviteeFilterFragment().apply {
            arguments = bundleOf("REFERRALS_INVITEE_FILTER_SELECTED_STATUS_ARG_KEY" to InviteeStatus.COMPLETE)
        }
        // show() only commits a fragment transaction; the idle() that follows runs it, so
        // requireView() works afterwards.
        sheet.show(activity.supportFragmentManager, "filter")
        shadowOf(Looper.getMainLooper()).idle()
        val group = sheet.requireView().findViewById<RadioGroup>(R.id.rg_referrals_invitees_filter)!!
        // The checked state from the argument may land after the view exists, hence a wait rather
        // than a direct assert.
        waitFor { group.checkedRadioButtonId == R.id.rb_referrals_invitees_filter_complete }

        // Tapping another radio button moves the choice; idle() lets its change listener run
        // before Apply.
        sheet.requireView().findViewById<android.view.View>(R.id.rb_referrals_invitees_filter_in_progress)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The button ignores taps within its debounce window after start-up.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        sheet.requireView().findViewById<android.view.View>(R.id.btn_referrals_invitees_filter_apply)!!.performClick()
        waitFor { results.isNotEmpty() }

        // single() fails on zero or several results; the parcelable is read back as an
        // InviteeStatus.
        assertEquals(InviteeStatus.IN_PROGRESS, BundleCompat.getParcelable(results.single(), key, InviteeStatus::class.java))
    }
}
