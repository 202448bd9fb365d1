package ru.zalsavel.feature_orders_impl.orders.presentation.search.city

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The city search hands the picked city back (ObraRioSideEffectHandler) under its request key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersCitySearchFragmentTest {

    @Test
    fun thePickedCityGoesBackUnderTheKeyTheLocationSelectionListensOn() {
        // OrdersLocationSelectionFragment opens the search without arguments and listens under this key.
        assertEquals("CITY_SEARCH_REQUEST_ARG_KEY", OrdersCitySearchFragment().requestKey)
    }
}
