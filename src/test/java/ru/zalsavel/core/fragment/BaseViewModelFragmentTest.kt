/*
 * Opens TaxPermissionFragment in nav_main_inner through GraphScreens, with an access token and
 * company written beforehand, taps the toolbar's only ImageButton and expects the controller back
 * on the start destination it had before. WalletServer starts once for the class and closes after
 * it.
 */
package ru.zalsavel.core.fragment

import testing.StartedActivities
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import data.CompanyPrefs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.app.WalletApp
import ru.zalsavel.features.taxpermission.presentation.TaxPermissionFragment
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.GraphScreens

/** A screen on BaseViewModelFragment (the tax permission step, from the tabs' graph): its toolbar's back arrow shows and goes back. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelFragmentTest {
    @After
    fun closeApps() = StartedActivities.closeAll()

    companion object {
        private lateinit var server: WalletServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = WalletServer().start()
        }

        @JvmStatic
        @AfterClass
        fun closeServer() = server.close()
    }

    @After
    fun tearDown() = GraphScreens.closeAll()

    @Test
    fun theToolbarsBackArrowGoesBack() {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        // Written before GraphScreens is created, so they are in place when its activity starts.
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 11L
        val screens = GraphScreens(R.xml.nav_main_inner)
        // The start destination, compared against after going back.
        val start = screens.navController.currentDestination!!.id
        screens.navigate(R.id.taxPermissionFragment, bundleOf("requestKey" to "more"))
        assertTrue(screens.screen is TaxPermissionFragment)

        val toolbar = screens.screen.requireView().findViewById<Toolbar>(R.id.toolbar)!!
        // single() requires exactly one ImageButton among the toolbar's direct children, taken as
        // the back arrow.
        val arrow = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single()
        assertTrue(arrow.isShown)
        arrow.performClick()

        // Waits for the controller to return to start; assertEquals then reports the actual id if
        // it did not.
        assertTrue(screens.settle { screens.navController.currentDestination!!.id == start })
        assertEquals(start, screens.navController.currentDestination!!.id)
    }
}
