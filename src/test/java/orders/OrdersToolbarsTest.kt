/*
 * Opens the orders tab, then for each orders screen in turn navigates there, waits until that
 * screen's own toolbar is shown, taps its back arrow and checks that the orders tab is current
 * again. All cases share one host, so each case starts from the tab the case before it returned
 * to.
 */
package orders

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import taxi.protaxi.R

/** The orders screens' toolbars: each shows its back arrow, which goes back to the orders tab; "My orders" shows its title. */
@RunWith(RobolectricTestRunner::class)
class OrdersToolbarsTest : OrdersScreenTest() {

    /**
     * Null while the screen on top has no view yet or holds no view with that id, which the waits
     * below poll through.
     */
    private fun OrdersScreens.toolbar(id: Int): Toolbar? = shown.view?.findViewById(id)

    @Test
    fun eachScreensBackArrowShowsAndGoesBackToTheOrdersTab() {
        val screens = OrdersScreens(R.id.nav_orders)
        // Each case is a destination, the arguments it is opened with (null where it needs none)
        // and its toolbar's id; both search screens use the same toolbar id.
        val cases = listOf(
            Triple(R.id.userOrdersFragment, null, R.id.tb_user_orders),
            Triple(R.id.ordersScheduleFragment, null, R.id.tb_orders_schedule),
            Triple(R.id.ordersLocationSelectionFragment, bundleOf("ADDRESS_REQUEST_KEY" to null), R.id.tb_orders_location_selection),
            Triple(R.id.ordersCitySearchFragment, null, R.id.tb_search),
            Triple(R.id.ordersStreetSearchFragment, bundleOf("STREET_SEARCH_CITY_REQUEST_ARG_KEY" to "Москва"), R.id.tb_search),
        )
        for ((destination, args, toolbarId) in cases) {
            screens.navController.navigate(destination, args)
            screens.waitFor { screens.navController.currentDestination?.id == destination && screens.toolbar(toolbarId)?.isShown == true }
            val toolbar = screens.toolbar(toolbarId)!!
            if (destination == R.id.userOrdersFragment) assertEquals("Мои заказы", toolbar.title?.toString())

            // The back arrow is taken as the first ImageButton among the toolbar's direct
            // children.
            val arrow = (0 until toolbar.childCount).map(toolbar::getChildAt).firstOrNull { it is ImageButton }
            assertTrue("no back arrow on ${screens.shown.javaClass.simpleName}", arrow?.visibility == View.VISIBLE)
            arrow!!.performClick()
            screens.waitFor { screens.navController.currentDestination?.id == R.id.ordersFragment }
            assertEquals(R.id.ordersFragment, screens.navController.currentDestination?.id)
        }
    }
}
