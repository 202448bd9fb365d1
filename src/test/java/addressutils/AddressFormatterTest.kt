/*
 * Runs AddressFormatter under Robolectric with an application context, which formatAddress takes
 * as its second argument. The address helper fixes the city as Омск and sets the other fields to
 * constants. Each test then varies only the street, the street with type, the house and the flat.
 */
package addressutils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.feature_orders_api.domain.model.OrderModel

/** The one-line address of an order (order details, the orders list). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressFormatterTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Arguments go to AddressModel by position: city, two fixed values, flat, house, a fixed
     * value, then street and streetWithType.
     */
    private fun address(street: String, streetWithType: String, house: String, flat: String) =
        OrderModel.AddressModel("Омск", "", null, flat, house, "д", street, streetWithType)

    @Test
    fun streetWithTypeHouseFlatWithItsLabelAndCity() {
        assertEquals(
            "ул Ленина, 5, кв. 12, Омск",
            AddressFormatter.formatAddress(address("Ленина", "ул Ленина", "5", "12"), context),
        )
    }

    @Test
    fun emptyStreetWithTypeFallsBackToStreetAndBlankPartsAreLeftOut() {
        // The empty streetWithType gives way to the plain street. The house " " is blank and the
        // flat is empty, so both are dropped, leaving "Ленина, Омск".
        assertEquals(
            "Ленина, Омск",
            AddressFormatter.formatAddress(address("Ленина", "", " ", ""), context),
        )
    }
}
