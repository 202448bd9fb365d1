/*
 * Opens the schedule screen directly, waits until the view model's items contain an address item
 * and the list has bound rows, then taps that row. It checks that the location selection opened
 * and that its city and street inputs show the saved address. Each input is reached through its
 * included layout's id and then the shared inner et_text_input id.
 */
package ru.zalsavel.feature_orders_impl.orders.presentation.schedule

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.orders.schedule.OrdersScheduleAddressItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orders.OrdersScreenTest
import orders.OrdersScreens
import taxi.protaxi.R

/** "My schedule" as the orders tab opens it: the saved choice loads, and the address row opens the location selection with it. */
@RunWith(RobolectricTestRunner::class)
class OrdersScheduleFragmentTest : OrdersScreenTest() {

    @Test
    fun theSavedScheduleShowsAndItsAddressRowOpensTheLocationSelection() {
        val screens = OrdersScreens(R.id.ordersScheduleFragment)
        val fragment = screens.shown as OrdersScheduleFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_orders_schedule)!!
        val items = { fragment.viewModel.container.stateFlow.value.items }
        // Both the item in the state and a bound row are needed before rowOf can find the address
        // row.
        screens.waitFor { items().any { it is OrdersScheduleAddressItem } && list.childCount > 0 }

        val address = items().first { it is OrdersScheduleAddressItem }
        screens.waitFor { screens.rowOf(list, address) != null }
        screens.rowOf(list, address)!!.performClick()
        screens.waitFor { screens.navController.currentDestination?.id == R.id.ordersLocationSelectionFragment }

        assertEquals(R.id.ordersLocationSelectionFragment, screens.navController.currentDestination?.id)
        // The layout id must be looked up first because both included layouts reuse the same inner
        // EditText id. screens.shown is read on each call, so this reads the selection screen
        // after navigation.
        val field = { id: Int -> screens.shown.requireView().findViewById<android.view.View>(id)!!.findViewById<EditText>(R.id.et_text_input)!!.text.toString() }
        // The wait covers only the city. The pair assertion below then checks the city and the
        // street together.
        screens.waitFor { field(R.id.layout_orders_location_selection_city) == "Москва" }
        assertEquals("Москва" to "Тверская", field(R.id.layout_orders_location_selection_city) to field(R.id.layout_orders_location_selection_street))
    }
}
