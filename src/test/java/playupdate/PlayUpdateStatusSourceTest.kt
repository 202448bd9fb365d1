/*
 * Drives PlayUpdateStatusSource over Play Core's FakeAppUpdateManager. Each test sets which update
 * the fake offers, then steps it through acceptance, download and install. It checks the version
 * the source reports, the callbacks it runs and what the fake shows.
 */
package playupdate

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.version.NoneVersion
import app.version.VersionInfo
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayUpdateStatusSourceTest {
    private val store = FakeAppUpdateManager(ApplicationProvider.getApplicationContext())
    private val source = PlayUpdateStatusSource(store)

    @Test
    fun offeredVersionDownloadsInTheBackgroundThenInstalls() = runBlocking {
        // Offers version code 42 with no update type given, and checkForUpdate(false) reports it
        // as VersionInfo(42).
        store.setUpdateAvailable(42)
        assertEquals(VersionInfo(42), source.checkForUpdate(false))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var downloaded = 0
        // The first callback counts finished downloads. The second callback fails the test if it
        // ever runs in this flow.
        source.requestUpdate(activity, false, { downloaded++ }, { fail("nothing was downloaded before") })
        assertTrue(store.isConfirmationDialogVisible)
        // The fake moves on only when told to, so the user's acceptance and the download's start
        // and completion are each simulated here. The download callback runs once, at completion.
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        assertEquals(1, downloaded)

        source.startInstall(activity)
        assertTrue(store.isInstallSplashScreenVisible)
    }

    @Test
    fun noVersionOrOneNotAllowedForTheAskedTypeIsNone() = runBlocking {
        // With no update set on the fake, the result is NoneVersion.
        assertEquals(NoneVersion.instance, source.checkForUpdate(false))
        // Version 42 is offered only as FLEXIBLE, so a check with true gets NoneVersion.
        store.setUpdateAvailable(42, AppUpdateType.FLEXIBLE)
        assertEquals(NoneVersion.instance, source.checkForUpdate(true))
    }
}
