package ru.zalsavel.feature_orders_impl.orders.presentation.details

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orders.OrdersScreenTest
import orders.OrdersScreens
import ru.zalsavel.feature_orders_impl.orders.presentation.list.main.OrdersFragment
import taxi.protaxi.R
import ui.order.OrderItem

/** The order details sheet as the orders tab opens it: its footer button bids on an open order, and the server holds the bid. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsSheetTest : OrdersScreenTest() {

    /** Lets the screens and the requests to the server stand-in run until [done] (20 s at most). */
    private fun OrdersScreens.waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    private fun bidStatus(orderId: String) =
        ((server.store.find("orders", orderId)?.get("bid") as? Map<*, *>)?.get("status") as? Map<*, *>)?.get("value")

    /** Opens order [id] from the orders tab: the sheet's footer button, once it says [says] (an open order's offers the bid). */
    private fun OrdersScreens.openOrder(id: String, says: String = "Откликнуться", enabled: Boolean = true): () -> MaterialButton? {
        val orders = shown as OrdersFragment
        val list = orders.requireView().findViewById<RecyclerView>(R.id.rv_orders_items)!!
        val items = { orders.viewModel.container.stateFlow.value.items }
        waitUntil { items().any { it is OrderItem && it.id == id } && list.childCount > 0 }
        val row = items().indexOfFirst { it is OrderItem && it.id == id }
        list.scrollToPosition(row)
        waitUntil { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val sheet = { shown as? OrderDetailsFragment }
        val positive = { sheet()?.let { runCatching { it.controlsBinding }.getOrNull() }?.btnOrderDetailsPositive as MaterialButton? }
        waitUntil { positive()?.let { it.isShown && it.isEnabled == enabled && it.text.toString() == says } == true }
        return positive
    }

    @Test
    fun theFooterButtonBidsOnAnOpenOrder() {
        val screens = OrdersScreens(R.id.nav_orders)
        val positive = screens.openOrder("501")
        positive()!!.performClick()

        screens.waitUntil { bidStatus("501") == "bid" && positive()?.text.toString() == "Ожидает подтверждения" }
        assertEquals("bid", bidStatus("501"))
        // The sheet now shows the bid waiting for the customer, with nothing to tap.
        assertEquals("Ожидает подтверждения", positive()!!.text.toString())
        assertFalse(positive()!!.isEnabled)
    }

    @Test
    fun aSheetOpenedOnABidAwaitingTheCustomerShowsTheirAnswerWithoutATap() {
        // Our bid on open order 501 already waits for the customer, as the server stand-in takes a bid.
        val order = server.store.find("orders", "501")!!
        val bid = mutableMapOf<String, Any?>("id" to "b501", "status" to mapOf("title" to null, "value" to "bid"), "customer_comment" to null, "amount_to_pay" to null)
        order["bid"] = bid
        try {
            val screens = OrdersScreens(R.id.nav_orders)
            val positive = screens.openOrder("501", "Ожидает подтверждения", enabled = false)

            // The customer appoints us on the server: the open sheet, loading the order every 5 s, offers to accept it.
            bid["status"] = mapOf("title" to null, "value" to "appoint")
            screens.waitUntil { positive()?.text.toString() == "Принять заказ" }
            assertEquals("Принять заказ", positive()!!.text.toString())
        } finally {
            order["bid"] = null
        }
    }

    @Test
    fun aBidOnAnOrderMeanwhileGivenToAnotherContractorShowsTheServersRefusal() {
        val screens = OrdersScreens(R.id.nav_orders)
        val positive = screens.openOrder("502")
        // Meanwhile the customer gave the order to another contractor: the server refuses the bid (409).
        server.store.find("orders", "502")!!["status"] = mapOf("title" to "Назначен", "value" to "assigned")
        positive()!!.performClick()

        // Shown as on the app's other sheets (BaseFragment2): a message over the activity's content.
        val messages = { screens.activity.findViewById<ViewGroup>(android.R.id.content)!!.descendants.filter { it.id == R.id.cookie_message }.map { (it as TextView).text.toString() }.toList() }
        screens.waitUntil { messages().isNotEmpty() }
        assertEquals(listOf(" The order is not open for bids"), messages())
        // The order is loaded again: the sheet no longer offers the bid.
        val offersBid = { positive()?.let { it.isShown && it.text.toString() == "Откликнуться" } == true }
        screens.waitUntil { !offersBid() }
        assertFalse(offersBid())
    }

    /** Taps the sheet's cross and waits until the sheet is gone and [screen] is on top. */
    private fun OrdersScreens.closeSheet(screen: Int) {
        val sheet = { shown as? OrderDetailsFragment }
        val cross = { sheet()?.dialog?.findViewById<android.view.View>(R.id.iv_order_details_close) }
        waitUntil { cross()?.isShown == true }
        cross()!!.performClick()
        waitUntil { navController.currentDestination?.id == screen && sheet() == null }
        assertEquals(screen, navController.currentDestination?.id)
    }

    /** Another screen is opened over [screen] and closed: [screen] shows again, and stays on top (1 s). */
    private fun OrdersScreens.leaveAndComeBack(screen: Int) {
        navController.navigate(R.id.ordersScheduleFragment)
        waitUntil { shown is ru.zalsavel.feature_orders_impl.orders.presentation.schedule.OrdersScheduleFragment && shown.isResumed }
        navController.popBackStack()
        val end = System.currentTimeMillis() + 1_000
        waitUntil { System.currentTimeMillis() > end || navController.currentDestination?.id != screen }
        assertEquals(screen, navController.currentDestination?.id)
    }

    @Test
    fun theCrossClosesTheSheetAndItStaysClosedWhenTheOrdersTabShowsAgain() {
        val screens = OrdersScreens(R.id.nav_orders)
        val orders = screens.shown as OrdersFragment
        val list = orders.requireView().findViewById<RecyclerView>(R.id.rv_orders_items)!!
        screens.waitUntil { orders.viewModel.container.stateFlow.value.items.any { it is OrderItem } && list.childCount > 0 }
        val order = orders.viewModel.container.stateFlow.value.items.first { it is OrderItem }
        screens.waitUntil { screens.rowOf(list, order) != null }
        screens.rowOf(list, order)!!.performClick()

        screens.closeSheet(R.id.ordersFragment)
        screens.leaveAndComeBack(R.id.ordersFragment)
    }

    @Test
    fun aSheetClosedOverMyOrdersStaysClosedWhenTheirPageShowsAgain() {
        val screens = OrdersScreens(R.id.userOrdersFragment)
        val tabs = screens.shown as ru.zalsavel.feature_orders_impl.orders.presentation.user.UserOrdersFragment
        val page = { tabs.childFragmentManager.fragments.filterIsInstance<app.userorders.UserOrdersFragment2>().firstOrNull { it.isResumed } }
        val list = { page()?.view?.findViewById<RecyclerView>(R.id.rv_user_orders_page) }
        screens.waitUntil { (list()?.childCount ?: 0) > 0 }
        list()!!.getChildAt(0).performClick()

        screens.closeSheet(R.id.userOrdersFragment)
        screens.leaveAndComeBack(R.id.userOrdersFragment)
    }
}
