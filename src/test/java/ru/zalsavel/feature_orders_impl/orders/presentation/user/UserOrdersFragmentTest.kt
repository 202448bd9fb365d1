/*
 * Opens "My orders" and finds the visible page as the resumed UserOrdersFragment2 among the tab
 * container's child fragments. The first test checks the in-work page's orders in its view model
 * and taps the row, expecting the details destination with order 503 as its argument. The second
 * test selects the third tab and waits for the page whose status is "canceled". It then checks
 * that the empty text is shown and that the list has no rows.
 */
package ru.zalsavel.feature_orders_impl.orders.presentation.user

import androidx.recyclerview.widget.RecyclerView
import app.userorders.UserOrdersFragment2
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orders.OrdersScreenTest
import orders.OrdersScreens
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import taxi.protaxi.R

/** "My orders" as the orders tab opens it: the "in work" page lists the contractor's orders, a tap opens the details. */
@RunWith(RobolectricTestRunner::class)
class UserOrdersFragmentTest : OrdersScreenTest() {

    @Test
    fun theInWorkPageListsMyOrdersAndATapOpensTheDetails() {
        val screens = OrdersScreens(R.id.userOrdersFragment)
        val tabs = screens.shown as UserOrdersFragment
        // page is a lambda that re-filters on each call, so it follows whichever page fragment is
        // resumed at that moment.
        val page = { tabs.childFragmentManager.fragments.filterIsInstance<UserOrdersFragment2>().firstOrNull { it.isResumed } }
        val list = { page()?.view?.findViewById<RecyclerView>(R.id.rv_user_orders_page) }
        // list() is null until the page and its view exist. The ?: 0 keeps the wait polling
        // instead of throwing.
        screens.waitFor { (list()?.childCount ?: 0) > 0 }

        // The seeded order with an appointed bid is the one in work.
        assertEquals(listOf("503"), page()!!.viewModel.orders.map { it.id })
        // Child 0 is the only row, because the page lists one order.
        list()!!.getChildAt(0).performClick()
        screens.waitFor { screens.navController.currentDestination?.id == R.id.orderDetailsFragment }

        assertEquals(R.id.orderDetailsFragment, screens.navController.currentDestination?.id)
        // The argument must be the tapped order, read from the current back stack entry.
        assertEquals("503", (screens.navController.currentBackStackEntry!!.arguments!!.get("order") as OrderModel).id)
    }

    @Test
    fun aTabWithNoOrdersSaysSo() {
        val screens = OrdersScreens(R.id.userOrdersFragment)
        val tabs = screens.shown as UserOrdersFragment
        // No bid of the seeded orders is canceled.
        tabs.requireView().findViewById<TabLayout>(R.id.tl_user_orders)!!.getTabAt(2)!!.select()
        // Requiring bidStatus "canceled" keeps the wait from reading the page that was resumed
        // before the tab switch.
        val page = { tabs.childFragmentManager.fragments.filterIsInstance<UserOrdersFragment2>().firstOrNull { it.isResumed && it.viewModel.status.bidStatus == "canceled" } }
        val empty = { page()?.view?.findViewById<TextView>(R.id.tv_user_orders_page_empty) }
        // The empty text has to be visible on screen, not just present in the view.
        screens.waitFor { empty()?.isShown == true }

        assertEquals(true, empty()?.isShown)
        assertEquals("Здесь пока нет заказов", empty()!!.text.toString())
        // Zero children means the adapter bound no rows.
        assertEquals(0, page()!!.view!!.findViewById<RecyclerView>(R.id.rv_user_orders_page)!!.childCount)
    }
}
