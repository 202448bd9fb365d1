/*
 * Drives InstallChecker with Play Core's FakeAppUpdateManager through an accepted and completed
 * download, then checks the snackbar offer and its install action. The screen is a FrameLayout
 * holding a view with the bottom navigation id, which is passed to checkAndRestart alongside the
 * activity's lifecycle. Idling the main looper delivers the fake's callbacks before the snackbar
 * is looked up.
 */
package app.install2

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.orders.OrdersController
import circuitbreaker.AgreementRepository
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import playupdate.PlayUpdateStatusSource
import taxi.protaxi.R

/** The main screen's update offer, built as Hilt_MainFragment builds it over the store's update manager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstallCheckerTest {

    @Test
    fun aDownloadedUpdateIsOfferedOnABarWhoseButtonInstallsIt() = runBlocking {
        val store = FakeAppUpdateManager(ApplicationProvider.getApplicationContext())
        store.setUpdateAvailable(42)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_Wallet) }.setup().get()
        val screen = FrameLayout(activity).apply { addView(View(activity).apply { id = R.id.fragmentMainBottomNavigation }) }
        activity.setContentView(screen)
        val checker = InstallChecker(AgreementRepository(app.settings.StateMapper()), OrdersController(PlayUpdateStatusSource(store)))

        checker.checkAndRestart(activity, activity.lifecycle, screen, R.id.fragmentMainBottomNavigation)
        // The fake moves through the user's acceptance, the start of the download and its
        // completion, in the order a real update would.
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()

        val bar = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        assertEquals(activity.getString(R.string.install_dialog_title), bar.text.toString())
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        // The action button calls completeUpdate on the fake, which is what makes its install
        // splash visible.
        assertTrue(store.isInstallSplashScreenVisible)
    }
}
