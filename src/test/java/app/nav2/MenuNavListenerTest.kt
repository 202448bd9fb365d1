package app.nav2

import android.view.ContextThemeWrapper
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.protaxi.R
import java.lang.ref.WeakReference

/** J5: the main screen's bottom navigation follows the destination (MainFragment's BottomNavigationDestinationListener). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MenuNavListenerTest {

    /** Screens of the graph: the default navigate() puts each on the back stack. */
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination("screen")
    }

    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Wallet)
    private val controller = NavController(context).apply { navigatorProvider.addNavigator("screen", ScreenNavigator()) }
    private val bottomNavigation = BottomNavigationView(context).apply {
        menu.add(0, ORDERS_TAB, 0, "Orders")
        menu.add(0, MORE_TAB, 1, "More")
    }

    private fun screen(id: Int) = NavDestination("screen").also { it.id = id }

    private fun graph(): NavGraph {
        val graphNavigator = controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java)
        // The orders tab is a nested graph: its list screen is a child, so the tab is found through the parent.
        val orders = NavGraph(graphNavigator).apply {
            id = ORDERS_TAB
            addDestination(screen(ORDERS_LIST))
            setStartDestination(ORDERS_LIST)
        }
        return NavGraph(graphNavigator).apply {
            id = ROOT
            addDestination(orders)
            addDestination(screen(MORE_TAB))
            setStartDestination(MORE_TAB)
        }
    }

    @Test
    fun `the tab of the current destination or of its parent graph is checked`() {
        controller.addOnDestinationChangedListener(BottomNavigationDestinationListener(WeakReference(bottomNavigation), controller))
        controller.setGraph(graph(), null)
        assertEquals(MORE_TAB, bottomNavigation.selectedItemId)

        // The orders graph opens at its list screen, a child of the graph the tab stands for.
        controller.navigate(ORDERS_TAB)
        assertEquals(ORDERS_LIST, controller.currentDestination!!.id)
        assertEquals(ORDERS_TAB, bottomNavigation.selectedItemId)
        assertTrue(bottomNavigation.menu.findItem(ORDERS_TAB).isChecked)
    }

    private companion object {
        const val ROOT = 1
        const val ORDERS_TAB = 10
        const val ORDERS_LIST = 11
        const val MORE_TAB = 20
    }
}
