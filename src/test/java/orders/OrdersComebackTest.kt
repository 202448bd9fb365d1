/*
 * Drives the orders screens through OrdersScreens, inherited from OrdersScreenTest, against a stub
 * server whose request log is counted. The aim is to check what happens when a screen is shown
 * again or the activity is recreated. Helpers walk the shown fragment's view tree to read visible
 * texts, tap the list row holding a given text and press back, each followed by idling. The tests
 * wait with waitFor for a condition, then count contractor-info and order-page requests to prove
 * that coming back reloads nothing, or reloads once when an order has changed. Others recreate the
 * activity with the order sheet, the my-orders tabs or the location search up, and check that
 * state and result handling survive.
 */
package orders

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import app.userorders.UserOrdersFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.feature_orders_impl.orders.presentation.details.OrderDetailsFragment
import ru.zalsavel.feature_orders_impl.orders.presentation.list.main.OrdersFragment
import ru.zalsavel.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment
import ru.zalsavel.feature_orders_impl.orders.presentation.schedule.OrdersScheduleFragment
import ru.zalsavel.feature_orders_impl.orders.presentation.user.UserOrdersFragment
import taxi.protaxi.R
import ui.order.OrderItem

/** The orders screens after their first showing: coming back to them, and the activity recreated with them up. */
@RunWith(RobolectricTestRunner::class)
class OrdersComebackTest : OrdersScreenTest() {

    /**
     * Depth-first list of a view and all its descendants, with the root first.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun OrdersScreens.texts(): List<String> =
        shown.view?.let { views(it) }.orEmpty().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Taps the list row that shows [text]. */
    private fun OrdersScreens.tapRow(text: String) {
        // Waits until the text is visible before looking it up, since first() throws if nothing
        // matches.
        waitFor { text in texts() }
        val view = views(shown.requireView()).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        // Climbs the parents from the text view to the direct child of a RecyclerView, which is
        // the row, and clicks that.
        generateSequence<View>(view) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        idle()
    }

    private fun OrdersScreens.back() {
        // Goes through the back dispatcher, so back callbacks registered by fragments run as they
        // would for a real back press.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /**
     * Counts contractor-info requests by exact match; the log entries are the method plus the
     * path.
     */
    private fun contractorInfos() = server.requests.count { it == "GET /orders/v1/contractor" }

    /**
     * Counts order-page requests by prefix, since each one carries its own query string.
     */
    private fun orderPages() = server.requests.count { it.startsWith("GET /orders/v1/orders?") }

    @Test
    fun theOrdersTabComesBackWithItsRowsAndLoadsNothingAgain() {
        val screens = OrdersScreens(R.id.nav_orders, restorable = true)
        val orders = { screens.shown as? OrdersFragment }
        val rows = { orders()?.view?.findViewById<RecyclerView>(R.id.rv_orders_items)?.childCount ?: 0 }
        // Loaded means three order items in the state and at least one row laid out.
        screens.waitFor { orders()!!.viewModel.container.stateFlow.value.items.count { it is OrderItem } == 3 && rows() > 0 }
        // Kept so that the test can later check the same instance survives recreation.
        val viewModel = orders()!!.viewModel
        // The page count after the first load; nothing below may add to it.
        val pages = orderPages()

        screens.tapRow("Мой график")
        screens.waitFor { (screens.shown as? OrdersScheduleFragment)?.isResumed == true }
        screens.back()
        screens.waitFor { orders()?.isResumed == true && rows() > 0 }
        // One of the row texts is visible again; on failure, the message lists all the visible
        // texts.
        assertTrue(screens.texts().toString(), "Мои заказы" in screens.texts())

        // The schedule saved: its answer reaches the tab once (the contractor's info is read again, once).
        screens.tapRow("Мой график")
        val apply = { (screens.shown as? OrdersScheduleFragment)?.view?.findViewById<View>(R.id.btn_orders_schedule_apply) }
        screens.waitFor { apply()?.isShown == true }
        // Taken just before apply, so the count below measures only what the save triggers.
        val infos = contractorInfos()
        apply()!!.performClick()
        screens.waitFor { orders()?.isResumed == true && rows() > 0 && contractorInfos() > infos }
        // After the first extra request, one more second of waiting lets any duplicate request
        // arrive before the exact count is checked.
        val end = System.currentTimeMillis() + 1_000
        screens.waitFor { System.currentTimeMillis() > end }
        assertEquals(infos + 1, contractorInfos())

        // Back from my orders by the toolbar's arrow.
        screens.tapRow("Мои заказы")
        screens.waitFor { (screens.shown as? UserOrdersFragment)?.isResumed == true }
        // The toolbar's back arrow is taken to be the first ImageButton in the view tree.
        views(screens.shown.requireView()).filterIsInstance<android.widget.ImageButton>().first().performClick()
        screens.waitFor { orders()?.isResumed == true && rows() > 0 }

        screens.recreate()
        screens.waitFor { orders()?.isResumed == true && rows() > 0 }
        // The same view model and no new pages since the first load show that the tab neither
        // rebuilt its state nor reloaded.
        assertSame(viewModel, orders()!!.viewModel)
        assertEquals(3, orders()!!.viewModel.container.stateFlow.value.items.count { it is OrderItem })
        assertEquals(pages, orderPages())

        screens.tapRow("Мой график")
        screens.waitFor { (screens.shown as? OrdersScheduleFragment)?.isResumed == true }
        // After recreation, tapping a row still navigates, here to the schedule destination.
        assertEquals(R.id.ordersScheduleFragment, screens.navController.currentDestination?.id)
    }

    @Test
    fun anOrderChangedWhileTheTabWasHiddenReloadsItOnce() {
        val before = orderPages()
        val screens = OrdersScreens(R.id.nav_orders, restorable = true)
        val orders = { screens.shown as? OrdersFragment }
        val rows = { orders()?.view?.findViewById<RecyclerView>(R.id.rv_orders_items)?.childCount ?: 0 }
        screens.waitFor { orders()!!.viewModel.container.stateFlow.value.items.count { it is OrderItem } == 3 && rows() > 0 }
        // The pages one whole load asks for (a category's each): the rows show once all have come.
        val load = orderPages() - before

        // The tab's view model, whose pendingRefresh flag the wait below reads.
        val tab = orders()!!.viewModel
        // My orders over the tab: the order's sheet loads it and tells the app it changed.
        screens.tapRow("Мои заказы")
        val page = { (screens.shown as? UserOrdersFragment)?.childFragmentManager?.fragments?.filterIsInstance<UserOrdersFragment2>()?.firstOrNull { it.isResumed } }
        val list = { page()?.view?.findViewById<RecyclerView>(R.id.rv_user_orders_page) }
        screens.waitFor { (list()?.childCount ?: 0) > 0 }
        list()!!.getChildAt(0).performClick()
        val cross = { (screens.shown as? OrderDetailsFragment)?.dialog?.findViewById<View>(R.id.iv_order_details_close) }
        // Waits both for the sheet's close button and for the tab to be flagged for a refresh.
        screens.waitFor { cross()?.isShown == true && tab.pendingRefresh }
        cross()!!.performClick()
        screens.waitFor { (screens.shown as? UserOrdersFragment)?.isResumed == true }
        // The page count before going back; the reload must add at least one whole load on top of
        // it.
        val pages = orderPages()
        screens.back()
        // The reload's pages all asked for (on a slow machine its last ones come well after its first).
        screens.waitFor { orders()?.isResumed == true && rows() > 0 && orderPages() >= pages + load }
        val end = System.currentTimeMillis() + 1_000
        screens.waitFor { System.currentTimeMillis() > end }
        val reloaded = orderPages()
        // Checked with at least, not exactly, so it only proves that a whole reload happened.
        assertTrue("the tab didn't load the changed order again", reloaded >= pages + load)

        // Once reloaded, coming back again loads nothing.
        screens.tapRow("Мой график")
        screens.waitFor { (screens.shown as? OrdersScheduleFragment)?.isResumed == true }
        screens.back()
        screens.waitFor { orders()?.isResumed == true && rows() > 0 }
        val end2 = System.currentTimeMillis() + 1_000
        screens.waitFor { System.currentTimeMillis() > end2 }
        // No new pages on this return: the pending refresh was used up by the one reload.
        assertEquals(reloaded, orderPages())
        assertEquals(3, orders()!!.viewModel.container.stateFlow.value.items.count { it is OrderItem })
    }

    @Test
    fun theOrderSheetRecreatedHandsItsCloseToTheTab() {
        val screens = OrdersScreens(R.id.nav_orders, restorable = true)
        val orders = { screens.shown as? OrdersFragment }
        val rows = { orders()?.view?.findViewById<RecyclerView>(R.id.rv_orders_items)?.childCount ?: 0 }
        screens.waitFor { orders()!!.viewModel.container.stateFlow.value.items.count { it is OrderItem } == 3 && rows() > 0 }
        val list = orders()!!.requireView().findViewById<RecyclerView>(R.id.rv_orders_items)!!
        val order = orders()!!.viewModel.container.stateFlow.value.items.first { it is OrderItem }
        // rowOf finds the row bound to that item; the wait covers the row not being laid out yet.
        screens.waitFor { screens.rowOf(list, order) != null }
        screens.rowOf(list, order)!!.performClick()
        val sheet = { screens.shown as? OrderDetailsFragment }
        val profession = { sheet()?.dialog?.findViewById<TextView>(R.id.tv_order_details_profession)?.text?.toString() }
        // The footer's button as the order's state sets it.
        val button = { sheet()?.let { runCatching { it.controlsBinding.btnOrderDetailsPositive as com.google.android.material.button.MaterialButton? }.getOrNull() }?.let { it.text.toString() to it.isEnabled } }
        screens.waitFor { profession() == "Грузчик" && button()?.first?.isNotEmpty() == true }
        // The button's text and enabled flag before recreation, which must be restored unchanged.
        val shown = button()

        screens.recreate()
        screens.waitFor { profession() == "Грузчик" && button() == shown }
        assertEquals("Грузчик", profession())
        assertEquals(shown, button())
        val pages = orderPages()
        val cross = { sheet()?.dialog?.findViewById<View>(R.id.iv_order_details_close) }
        screens.waitFor { cross()?.isShown == true }
        cross()!!.performClick()
        // Closing the recreated sheet must reach the tab, which shows up as a new order-page
        // request.
        screens.waitFor { orders()?.isResumed == true && orderPages() > pages }
        val end = System.currentTimeMillis() + 1_000
        screens.waitFor { System.currentTimeMillis() > end }
        assertEquals(R.id.ordersFragment, screens.navController.currentDestination?.id)
        // The tab clears its selected order once the sheet is closed.
        assertEquals(null, orders()!!.viewModel.selectedOrder)
    }

    @Test
    fun myOrdersRecreatedWithTheSheetUpShowItOnceAndTakeItsCloseAndKeepTheirTab() {
        val screens = OrdersScreens(R.id.userOrdersFragment, restorable = true)
        val tabs = { screens.shown as? UserOrdersFragment }
        val page = { tabs()?.childFragmentManager?.fragments?.filterIsInstance<UserOrdersFragment2>()?.firstOrNull { it.isResumed } }
        val list = { page()?.view?.findViewById<RecyclerView>(R.id.rv_user_orders_page) }
        screens.waitFor { (list()?.childCount ?: 0) > 0 }
        list()!!.getChildAt(0).performClick()
        // Sheets are found among the nav host's child fragments, so a duplicate after recreation
        // would show up as a second entry.
        val sheets = { screens.host.childFragmentManager.fragments.filterIsInstance<OrderDetailsFragment>() }
        val cross = { sheets().lastOrNull()?.dialog?.findViewById<View>(R.id.iv_order_details_close) }
        screens.waitFor { cross()?.isShown == true }

        screens.recreate()
        screens.waitFor { cross()?.isShown == true }
        // Exactly one sheet exists after recreation.
        assertEquals(1, sheets().size)
        cross()!!.performClick()
        // Closed means back on my orders with no sheet fragment left.
        screens.waitFor { screens.navController.currentDestination?.id == R.id.userOrdersFragment && sheets().isEmpty() }
        // Another screen over my orders and back: the closed sheet doesn't open again.
        screens.navController.navigate(R.id.ordersScheduleFragment)
        screens.waitFor { (screens.shown as? OrdersScheduleFragment)?.isResumed == true }
        screens.back()
        val end = System.currentTimeMillis() + 1_000
        screens.waitFor { System.currentTimeMillis() > end }
        // A second later the screen is still my orders with its rows, so the closed sheet did not
        // reopen.
        assertEquals(R.id.userOrdersFragment, screens.navController.currentDestination?.id)
        assertTrue((list()?.childCount ?: 0) > 0)

        // The chosen tab is still chosen after a recreation.
        val tabLayout = { tabs()?.view?.findViewById<TabLayout>(R.id.tl_user_orders) }
        val pager = { tabs()?.view?.findViewById<ViewPager2>(R.id.vp_user_orders) }
        // Selects the third tab; its page view model must report the canceled bid status before
        // the recreation.
        tabLayout()!!.getTabAt(2)!!.select()
        screens.waitFor { pager()?.currentItem == 2 && page()?.viewModel?.status?.bidStatus == "canceled" }
        screens.recreate()
        screens.waitFor { page()?.viewModel?.status?.bidStatus == "canceled" }
        // Both the pager and the tab layout keep the third tab.
        assertEquals(2 to 2, pager()?.currentItem to tabLayout()?.selectedTabPosition)
    }

    @Test
    fun theLocationSelectionKeepsItsCityAcrossTheSearchAndARecreation() {
        val screens = OrdersScreens(R.id.ordersScheduleFragment, restorable = true)
        // Finds the text input inside the layout with the given id.
        val field = { id: Int -> screens.shown.view?.findViewById<View>(id)?.findViewById<EditText>(R.id.et_text_input) }
        val schedule = { screens.shown as? OrdersScheduleFragment }
        // Waits for the schedule's settings and for the saved location row to be shown.
        screens.waitFor { schedule()?.viewModel?.settings != null && "Москва, Тверская" in screens.texts() }
        screens.tapRow("Москва, Тверская")
        // Choosing the saved location fills the city field.
        screens.waitFor { field(R.id.layout_orders_location_selection_city)?.text?.toString() == "Москва" }

        screens.recreate()
        screens.waitFor { field(R.id.layout_orders_location_selection_city)?.text?.toString() == "Москва" }
        assertEquals("Тверская", field(R.id.layout_orders_location_selection_street)?.text?.toString())

        field(R.id.layout_orders_location_selection_city)!!.performClick()
        // Waits for the city search to be current and for its view to exist before recreating it.
        screens.waitFor { screens.navController.currentDestination?.id == R.id.ordersCitySearchFragment && screens.shown.view != null }
        screens.recreate()
        screens.waitFor { screens.shown.view?.findViewById<EditText>(R.id.et_search_query) != null }
        // The query is typed after recreation, so the search works on the rebuilt screen.
        screens.shown.requireView().findViewById<EditText>(R.id.et_search_query)!!.setText("Санкт")
        val results = { screens.shown.view?.findViewById<RecyclerView>(R.id.rv_search) }
        // The query is expected to match exactly one city.
        screens.waitFor { (results()?.childCount ?: 0) == 1 }
        results()!!.getChildAt(0).performClick()
        // Waits until the selection screen is back with a changed city.
        screens.waitFor { (screens.shown as? OrdersLocationSelectionFragment)?.isResumed == true && field(R.id.layout_orders_location_selection_city)?.text?.toString() != "Москва" }
        assertEquals("Санкт-Петербург", field(R.id.layout_orders_location_selection_city)?.text?.toString())
        // Choosing a new city clears the street.
        assertEquals("", field(R.id.layout_orders_location_selection_street)?.text?.toString())

        field(R.id.layout_orders_location_selection_street)!!.performClick()
        screens.waitFor { screens.navController.currentDestination?.id == R.id.ordersStreetSearchFragment && screens.shown.view != null }
        screens.recreate()
        screens.waitFor { screens.shown.view?.findViewById<EditText>(R.id.et_search_query) != null }
        screens.shown.requireView().findViewById<EditText>(R.id.et_search_query)!!.setText("Т")
        screens.waitFor { (results()?.childCount ?: 0) > 0 }
        results()!!.getChildAt(0).performClick()
        screens.waitFor { (screens.shown as? OrdersLocationSelectionFragment)?.isResumed == true && field(R.id.layout_orders_location_selection_street)?.text?.toString() != "" }
        // Applying returns to the schedule, whose location row must now start with the chosen
        // city.
        screens.shown.requireView().findViewById<View>(R.id.btn_orders_location_selection_apply)!!.performClick()
        screens.waitFor { schedule()?.isResumed == true && screens.texts().any { it.startsWith("Санкт-Петербург, ") } }
        assertTrue(screens.texts().toString(), screens.texts().any { it.startsWith("Санкт-Петербург, ") })
    }
}
