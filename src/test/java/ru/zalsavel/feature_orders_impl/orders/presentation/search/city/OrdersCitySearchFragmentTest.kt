/*
 * Starts on the location selection with no address passed in. It taps the city input to reach the
 * city search, types a prefix, picks the single result and returns. It then checks that the city
 * input shows the picked city and that the street input is enabled. Inputs are found through each
 * layout's id and its inner et_text_input.
 */
package ru.zalsavel.feature_orders_impl.orders.presentation.search.city

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orders.OrdersScreenTest
import orders.OrdersScreens
import taxi.protaxi.R

/** The city field of the location selection: the city search finds a city by its first letters and hands it back. */
@RunWith(RobolectricTestRunner::class)
class OrdersCitySearchFragmentTest : OrdersScreenTest() {

    @Test
    fun aCityFoundByItsFirstLettersIsTheSelectionsCity() {
        // A null value under ADDRESS_REQUEST_KEY opens the selection without an address to start
        // from.
        val screens = OrdersScreens(R.id.ordersLocationSelectionFragment, bundleOf("ADDRESS_REQUEST_KEY" to null))
        // The location selection's own view comes again when it is back on top.
        val field = { id: Int -> screens.shown.requireView().findViewById<View>(id)!!.findViewById<EditText>(R.id.et_text_input)!! }
        field(R.id.layout_orders_location_selection_city).performClick()
        screens.waitFor { screens.navController.currentDestination?.id == R.id.ordersCitySearchFragment }
        assertEquals(R.id.ordersCitySearchFragment, screens.navController.currentDestination?.id)

        val search = screens.shown.requireView()
        // setText alone drives the search. No key events or submit action are sent.
        search.findViewById<EditText>(R.id.et_search_query)!!.setText("Мыт")
        val list = search.findViewById<RecyclerView>(R.id.rv_search)!!
        // The wait needs exactly one row, so a prefix matching several cities would never end it.
        screens.waitFor { list.childCount == 1 }
        list.getChildAt(0).performClick()
        // The first check keeps field from running while the shown screen has no such view,
        // because field's requireView and !! would throw.
        screens.waitFor { screens.shown.view?.findViewById<View>(R.id.layout_orders_location_selection_city) != null && field(R.id.layout_orders_location_selection_city).text.toString() == "Мытищи" }

        assertEquals("Мытищи", field(R.id.layout_orders_location_selection_city).text.toString())
        // With a city chosen, the street input is expected to be enabled.
        assertTrue(field(R.id.layout_orders_location_selection_street).isEnabled)
    }
}
