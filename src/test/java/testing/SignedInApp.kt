package testing

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import data.CompanyPrefs
import main.startup.innerNavController
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.zalsavel.MainActivity
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core.data.security.PinValidator
import ru.zalsavel.features.main.presentation.MainFragment
import taxi.protaxi.R
import java.time.Duration

/** The app launched with a stored session and PIN (and a link, if given), past the PIN screen: the link is followed inside the tabs. */
class SignedInApp(link: String? = null) {
    private val app = ApplicationProvider.getApplicationContext<WalletApp>()
    /** The activity's controller (a test may recreate the activity through it; [activity] is then the new one). */
    val controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    init {
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 12L
        PinValidator(app).createPin("1234", true)
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("link", link))
            .setup()
        StartedActivities.add(controller)
        waitFor { activity.navController!!.currentDestination!!.id == R.id.pinInputFragment }
        activity.navController!!.navigate(R.id.action_pinInputFragment_to_mainFragment)
        // A device has been up for a while: the screens' click throttles (500 ms from the clock's start) let the first tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private val main get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as MainFragment

    /** The tabs' nav controller, once it has reached [destination] (asserted). */
    fun tabsAt(destination: Int): NavController {
        waitFor { runCatching { innerNavController(main).currentDestination?.id == destination }.getOrDefault(false) }
        assertEquals(destination, innerNavController(main).currentDestination!!.id)
        return innerNavController(main)
    }

    /** The screen the tabs show. */
    fun shown(): Fragment =
        (main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper until [done] or [seconds] have passed. */
    fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
