/*
 * Runs the main activity under Robolectric with the server address pointed at a closed local port,
 * then enters a phone number on the sign-in screen and taps Continue, so the code request cannot
 * connect. The companion sets the address before the test and clears it afterwards. The texts
 * helper collects every text in the window, and waitFor pumps the main looper until its condition
 * holds or twenty seconds pass. The test checks that the no-internet string appears, the screen
 * stays on sign-in, and the field and button become usable again.
 */
package ru.zalsavel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import network.RetrofitCreator
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zalsavel.app.WalletApp
import taxi.protaxi.R
import java.time.Duration

/** Sign-in with no network, as the app joins it: the code request fails to connect. */
@RunWith(RobolectricTestRunner::class)
class SignInOfflineTest {
    companion object {
        // Set before the app builds its clients: nothing listens on port 1 of this machine.
        @JvmStatic
        @BeforeClass
        fun noServer() {
            RetrofitCreator.serverUrl = "http://127.0.0.1:1/"
        }

        @JvmStatic
        @AfterClass
        fun clear() {
            RetrofitCreator.serverUrl = null
        }
    }

    private val app = ApplicationProvider.getApplicationContext<WalletApp>()

    /**
     * Walks the view tree depth first: a TextView (EditText and Button included) gives its one
     * text, a ViewGroup gives its children's texts in child order, and any other view gives
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun withoutNetworkTheCodeRequestSaysSoAndContinueComesBack() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The nav host must exist, because the !! throws otherwise, but the fragment it shows may
        // be null while navigation is still under way.
        fun screen(): Fragment? =
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            // runCatching turns a throwing condition, such as a null destination before navigation
            // starts, into false so the loop keeps waiting. idleFor advances the paused looper's
            // clock, and sleep gives the network thread real time.
            while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
            // After the deadline the condition runs once more without runCatching, so a condition
            // that still fails, or throws, fails the test.
            assertEquals(true, condition())
        }
        waitFor { activity.navController!!.currentDestination!!.id == R.id.authFragment && screen()?.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val input = screen()!!.requireView().findViewById<EditText>(R.id.et_phone_number_input)!!
        val next = screen()!!.requireView().findViewById<View>(R.id.btn_auth_continue)!!
        input.setText("+7 900 111-22-33")
        // Continue is enabled only after the entered number is accepted, so the click waits for
        // it.
        waitFor { next.isEnabled }
        next.performClick()

        waitFor { app.getString(R.string.no_internet_error) in texts(activity.window.decorView) }
        assertEquals(R.id.authFragment, activity.navController!!.currentDestination!!.id)
        waitFor { next.isEnabled && input.isEnabled }
        // Closed, so no frame or request of its runs into the next test.
        controller.pause().stop().destroy()
    }
}
