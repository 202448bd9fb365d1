/*
 * Checks which badge an order gets from the status of its bid, both through
 * OrderBadgeMapper.toBadge directly and through OrderDetailsMapper for a list row. The order()
 * helper builds one fixed order whose bid status and action are the only variables; the action's
 * deadline is the until time. The tests read the badge's string resource, its format arguments and
 * its icon.
 */
package order.badge

import java.math.BigDecimal
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.zalsavel.core_domain.model.CostModel
import ru.zalsavel.core_domain.model.CurrencyModel
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import taxi.protaxi.R

/** The badges of the orders list and the list row, by the status of the contractor's bid. */
class OrderBadgeMapperTest {

    /**
     * The action deadline; the acceptance badge shows its hour and minute.
     */
    private val until = ZonedDateTime.of(2026, 3, 2, 18, 30, 0, 0, ZoneOffset.UTC)

    private fun order(bidStatus: String?, action: Boolean = true) = OrderModel(
        id = "o1",
        startDateTime = until.plusHours(2),
        endDateTime = until.plusHours(10),
        fulfillmentConfirmationDateTime = null,
        address = OrderModel.AddressModel("Москва", "", null, "", "1", "д", "Тверская", "ул Тверская"),
        cost = CostModel(BigDecimal("2500"), CurrencyModel("RUB", "₽")),
        bid = bidStatus?.let { OrderModel.BidModel("b1", OrderModel.BidModel.Status(it, it), "", null) },
        profession = "Грузчик",
        requirements = "",
        status = OrderModel.Status.FINDING,
        action = if (action) OrderModel.ActionModel(until) else null,
        shouldApprovePhoto = false
    )

    @Test
    fun listRowCarriesTheOrderAndAnAcceptanceBadgeWithItsDeadline() {
        val item = OrderDetailsMapper(OrderBadgeMapper()).toDetails(order("appoint"))

        assertEquals("o1", item.id)
        assertEquals(BigDecimal("2500"), item.cost)
        val text = item.badge!!.text as StringResource.IntResource
        assertEquals(R.string.orders_common_acceptation_badge_title, text.resId)
        // The deadline is 18:30 UTC and the expected argument is exactly 18:30, so the check
        // relies on the time being formatted without a shift to another zone.
        assertEquals(listOf("18:30"), text.args)
        assertEquals(R.drawable.ic_order_badge_bid, item.badge!!.icon)
    }

    @Test
    fun pendingBidIsOnConfirmationOnlyInTheBidsList() {
        // The second argument marks the bids list: true yields the on-confirmation badge for a
        // pending bid, and false yields none.
        val badge = OrderBadgeMapper.toBadge(order("bid"), true)!!
        assertEquals(R.string.order_on_confirmation, (badge.text as StringResource.IntResource).resId)

        assertNull(OrderBadgeMapper.toBadge(order("bid"), false))
    }

    @Test
    fun fulfilmentConfirmationGetsItsBadge() {
        val badge = OrderBadgeMapper.toBadge(order("fulfillment_confirmation"), false)!!
        assertEquals(
            R.string.orders_common_fulfilment_confirmation_badge_title,
            (badge.text as StringResource.IntResource).resId
        )
    }

    @Test
    fun noBadgeWithoutAnActionOrForOtherStatuses() {
        // An appoint bid without an action gets no badge, even in the bids list.
        assertNull(OrderBadgeMapper.toBadge(order("appoint", action = false), true))
        assertNull(OrderBadgeMapper.toBadge(order("in_work"), true))
        assertNull(OrderBadgeMapper.toBadge(order(null), true))
    }
}
