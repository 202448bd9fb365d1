package ru.zalsavel.feature_orders_impl.orders.presentation.search.street

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The street search hands the picked street back (ObraRioSideEffectHandler) under its request key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersStreetSearchFragmentTest {

    @Test
    fun thePickedStreetGoesBackUnderTheKeyTheLocationSelectionListensOn() {
        // OrdersLocationSelectionFragment opens the search with the city and listens under this key.
        assertEquals("STREET_SEARCH_REQUEST_ARG_KEY", OrdersStreetSearchFragment().requestKey)
    }
}
