/*
 * Starts the location selection with an existing address under ADDRESS_REQUEST_KEY and listens for
 * the ADDRESS_RESULT_KEY fragment result. It opens the street search, types a prefix, picks the
 * one row, waits for the street input to show it, and taps Apply. The handed-back AddressModel
 * must keep the old city, and take the picked street along with its coordinates.
 */
package ru.zalsavel.feature_orders_impl.orders.presentation.search.street

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orders.OrdersScreenTest
import orders.OrdersScreens
import ru.zalsavel.core.domain.entity.CoordinatesModel
import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel
import taxi.protaxi.R

/** The street field of the location selection: the street search finds the city's street, Apply hands the address back. */
@RunWith(RobolectricTestRunner::class)
class OrdersStreetSearchFragmentTest : OrdersScreenTest() {

    @Test
    fun aStreetOfTheCityFoundByItsFirstLettersGoesBackWithTheCity() {
        val old = AddressModel("Москва", "Тверская", CoordinatesModel(55.7648, 37.6055))
        val screens = OrdersScreens(R.id.ordersLocationSelectionFragment, bundleOf("ADDRESS_REQUEST_KEY" to old))
        var result: Bundle? = null
        // The listener is set on the nav host's child fragment manager before any navigation, with
        // the activity as lifecycle owner. result stays null until the selection sets a result
        // under that key there.
        screens.host.childFragmentManager.setFragmentResultListener("ADDRESS_RESULT_KEY", screens.activity) { _, bundle -> result = bundle }
        // The location selection's own view comes again when it is back on top.
        val field = { id: Int -> screens.shown.requireView().findViewById<View>(id)!!.findViewById<EditText>(R.id.et_text_input)!! }
        field(R.id.layout_orders_location_selection_street).performClick()
        screens.waitFor { screens.navController.currentDestination?.id == R.id.ordersStreetSearchFragment }
        assertEquals(R.id.ordersStreetSearchFragment, screens.navController.currentDestination?.id)

        val search = screens.shown.requireView()
        search.findViewById<EditText>(R.id.et_search_query)!!.setText("Арб")
        val list = search.findViewById<RecyclerView>(R.id.rv_search)!!
        // Exactly one row is awaited, so the prefix must match a single street of the city.
        screens.waitFor { list.childCount == 1 }
        list.getChildAt(0).performClick()
        screens.waitFor { screens.shown.view?.findViewById<View>(R.id.layout_orders_location_selection_street) != null && field(R.id.layout_orders_location_selection_street).text.toString() == "Арбат" }
        // Apply is tapped only after the street input shows the picked street, so the result
        // carries it.
        screens.shown.requireView().findViewById<View>(R.id.btn_orders_location_selection_apply)!!.performClick()
        // The wait ends on any bundle at all. Its contents are checked below.
        screens.waitFor { result != null }

        // getParcelable(String) is deprecated on newer API levels, hence the suppression.
        // assertEquals uses AddressModel's equals, so city, street and coordinates must all match.
        @Suppress("DEPRECATION")
        assertEquals(AddressModel("Москва", "Арбат", CoordinatesModel(55.7494, 37.5912)), result?.getParcelable<AddressModel>("ADDRESS_RESULT_KEY"))
    }
}
