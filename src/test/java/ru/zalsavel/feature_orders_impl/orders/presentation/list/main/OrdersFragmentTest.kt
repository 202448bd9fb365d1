/*
 * Opens the orders tab through OrdersScreens, waits on the view model's state flow and the
 * RecyclerView, then taps views and checks where the nav controller lands. The first test reads
 * the order ids from the state, taps the first order row, and checks both the details destination
 * and the OrderModel passed as its "order" argument before waiting for the details screen to fill.
 * The second test opens the company choice, pops back, takes the fragment again from
 * screens.shown, and then expects one of two map outcomes, chosen by the type of the view model's
 * analytics object.
 */
package ru.zalsavel.feature_orders_impl.orders.presentation.list.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import wiring.AppComponentHolder
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orders.OrdersScreenTest
import orders.OrdersScreens
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import taxi.protaxi.R
import ui.order.OrderItem

/** The orders tab as the tabs' graph opens it: the server's open orders, and an order's details on a tap. */
@RunWith(RobolectricTestRunner::class)
class OrdersFragmentTest : OrdersScreenTest() {
    @Test
    fun theTabShowsTheOpenOrdersAndATapOpensTheOrdersDetails() {
        val screens = OrdersScreens(R.id.nav_orders)
        val fragment = screens.shown as OrdersFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_orders_items)!!
        // Three conditions are needed: three order items in the state, ordersByCategory loaded,
        // and at least one row bound, so that rowOf below has a view to find.
        screens.waitFor { fragment.viewModel.container.stateFlow.value.items.count { it is OrderItem } == 3 && fragment.viewModel.ordersByCategory != null && list.childCount > 0 }

        val items = fragment.viewModel.container.stateFlow.value.items
        // The expected order is the order the state holds: 503 first, then 501 and 502, not
        // ascending by id.
        assertEquals(listOf("503", "501", "502"), items.filterIsInstance<OrderItem>().map { it.id })

        // The order that needs action is the first order row.
        val first = items.first { it is OrderItem }
        // rowOf gives null until the item's row is bound, so the wait comes before the click,
        // whose !! would otherwise throw.
        screens.waitFor { screens.rowOf(list, first) != null }
        screens.rowOf(list, first)!!.performClick()
        screens.waitFor { screens.navController.currentDestination?.id == R.id.orderDetailsFragment }
        assertEquals(R.id.orderDetailsFragment, screens.navController.currentDestination?.id)
        // The argument is read through the untyped Bundle.get and cast, tying the opened details
        // to the tapped row's id.
        assertEquals("503", (screens.navController.currentBackStackEntry!!.arguments!!.get("order") as OrderModel).id)
        // The details screen shows the order.
        val profession = { screens.shown.view?.findViewById<TextView>(R.id.tv_order_details_profession)?.text?.toString() }
        // The lambda reads screens.shown on every call, so it sees the details screen once it
        // replaces the list, and the text only matches after the order has been bound.
        screens.waitFor { profession() == "Грузчик" }
        assertEquals("Грузчик", profession())
    }

    /** The toolbar's company selector opens the choice of company; the map button the map, or where the device has no map service, says so. */
    @Test
    fun theCompanySelectorAndTheMapButtonGoWhereTheySay() {
        val screens = OrdersScreens(R.id.nav_orders)
        val fragment = screens.shown as OrdersFragment
        // The toolbar is tapped only after the categories have loaded.
        screens.waitFor { fragment.viewModel.ordersByCategory != null }

        fragment.requireView().findViewById<View>(R.id.viewCompanySelector)!!.performClick()
        screens.waitFor { screens.navController.currentDestination?.id == R.id.companiesFragment }
        assertEquals(R.id.companiesFragment, screens.navController.currentDestination?.id)
        screens.navController.popBackStack()
        // After the pop, the wait needs the orders fragment on top and with a view again before
        // any of its views are looked up.
        screens.waitFor { screens.shown is OrdersFragment && screens.shown.view != null }

        val orders = screens.shown as OrdersFragment
        val notFound = orders.getString(R.string.core_map_service_not_found)
        // Walks the view tree depth first and collects the text of every TextView under it,
        // including subclasses such as buttons.
        fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else listOfNotNull((view as? TextView)?.text?.toString())
        // hasMap picks the expected result: when the view model's analytics is an
        // AppComponentHolder the map screen must open, otherwise the not-found message must show.
        val hasMap = orders.viewModel.analytics is AppComponentHolder
        orders.requireView().findViewById<View>(R.id.fab_orders_map)!!.performClick()
        // The wait accepts either outcome so it ends in both cases, and the branch below then
        // demands the one that hasMap predicts.
        screens.waitFor { screens.navController.currentDestination?.id == R.id.ordersMapFragment || notFound in texts(screens.activity.window.decorView) }
        if (hasMap) assertEquals(R.id.ordersMapFragment, screens.navController.currentDestination?.id)
        else assertEquals(true, notFound in texts(screens.activity.window.decorView))
    }
}
