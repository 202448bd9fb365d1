/*
 * Two kinds of check. Three tests open screens on a restorable host, bring them to a state (a
 * sheet open, a page chosen, an argument given), call restart, which passes the saved state
 * through a parcel into a new activity, and check that the same screen, sheet, page or argument is
 * back with a new view model; closing a restored sheet must also clear the selection. The last
 * test drives the whole app: the first driver logs out from the profile, the store's orders and
 * settings are replaced, a second driver signs in by phone, code and PIN, and the orders tab and
 * schedule must show only the new data. Its finally block destroys the activity and puts the
 * seeded store entries back, so later tests of the class see them unchanged.
 */
package orders

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.userorders.UserOrdersFragment2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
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

/**
 * Whose data the orders screens show: a second driver signed in on the same app after the first logged out, and the
 * screens after the process was killed with them up (their arguments read again).
 */
@RunWith(RobolectricTestRunner::class)
class OrdersWhoseDataTest : OrdersScreenTest() {

    /**
     * The view and all its descendants, root first, then each child's subtree in child order; a
     * view that is not a group gives only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Empty while the screen on top has no view; hidden text views are left out.
     */
    private fun OrdersScreens.texts(): List<String> =
        shown.view?.let { views(it) }.orEmpty().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun theOrdersTabAndItsOrderSheetComeBackAfterTheProcessWasKilled() {
        // Restorable, since restart has to rebuild the graph from the saved state by its id.
        val screens = OrdersScreens(R.id.nav_orders, restorable = true)
        // Looked up on each call: after restart the fragment is a new instance, and the old one
        // would be destroyed.
        val orders = { screens.host.childFragmentManager.fragments.filterIsInstance<OrdersFragment>().firstOrNull() }
        val items = { orders()?.viewModel?.container?.stateFlow?.value?.items?.count { it is OrderItem } }
        screens.waitFor { items() == 3 && (orders()?.view?.findViewById<RecyclerView>(R.id.rv_orders_items)?.childCount ?: 0) > 0 }
        // The view model from before the restart, kept to compare against the one after it.
        val tab = orders()!!.viewModel
        val list = orders()!!.requireView().findViewById<RecyclerView>(R.id.rv_orders_items)!!
        val order = tab.container.stateFlow.value.items.first { it is OrderItem }
        screens.waitFor { screens.rowOf(list, order) != null }
        screens.rowOf(list, order)!!.performClick()
        val sheets = { screens.host.childFragmentManager.fragments.filterIsInstance<OrderDetailsFragment>() }
        val profession = { sheets().lastOrNull()?.dialog?.findViewById<TextView>(R.id.tv_order_details_profession)?.text?.toString() }
        // Null while the sheet's controls are not set up (see runCatching), so the wait below also
        // waits for the footer.
        val button = { sheets().lastOrNull()?.let { runCatching { it.controlsBinding.btnOrderDetailsPositive as TextView? }.getOrNull() }?.text?.toString() }
        // The first order of the seeded data is a loader's, so its sheet shows that profession.
        screens.waitFor { profession() == "Грузчик" && !button().isNullOrEmpty() }
        // The footer's label before the restart, which the restored sheet has to show again.
        val shown = button()

        screens.restart()
        // Waits for the sheet and the list to be restored from the saved state and reloaded from
        // the server.
        screens.waitFor { profession() == "Грузчик" && button() == shown && items() == 3 }
        // A different view model proves that the state came through the parcel and was not kept in
        // memory.
        assertNotSame(tab, orders()!!.viewModel)
        // Exactly one sheet after the restore, with the same profession and button label as
        // before.
        assertEquals(listOf("Грузчик" to shown), sheets().map { profession() to button() })
        // The failure message carries the items and the server's last 30 requests.
        assertEquals(orders()!!.viewModel.container.stateFlow.value.items.toString() + server.requests.takeLast(30), 3, items())
        val cross = { sheets().lastOrNull()?.dialog?.findViewById<View>(R.id.iv_order_details_close) }
        screens.waitFor { cross()?.isShown == true }
        cross()!!.performClick()
        // Closing the sheet has to return to the resumed orders tab with no sheet left.
        screens.waitFor { orders()?.isResumed == true && sheets().isEmpty() }
        assertEquals(R.id.ordersFragment, screens.navController.currentDestination?.id)
        // The selection is cleared, so the closed sheet does not come back.
        assertEquals(null, orders()!!.viewModel.selectedOrder)
    }

    @Test
    fun myOrdersPagesReadTheirStatusAgainAfterTheProcessWasKilled() {
        val screens = OrdersScreens(R.id.userOrdersFragment, restorable = true)
        val tabs = { screens.shown as? UserOrdersFragment }
        // The pager's current page (its adapter tags each page "f" + its position).
        val page = { tabs()?.let { t -> t.view?.findViewById<ViewPager2>(R.id.vp_user_orders)?.let { t.childFragmentManager.findFragmentByTag("f${it.currentItem}") } } as? UserOrdersFragment2 }
        val list = { page()?.view?.findViewById<RecyclerView>(R.id.rv_user_orders_page) }
        // Waits until the current page has laid out its rows.
        screens.waitFor { (list()?.childCount ?: 0) > 0 }
        list()!!.getChildAt(0).performClick()
        val sheets = { screens.host.childFragmentManager.fragments.filterIsInstance<OrderDetailsFragment>() }
        val profession = { sheets().lastOrNull()?.dialog?.findViewById<TextView>(R.id.tv_order_details_profession)?.text?.toString() }
        screens.waitFor { !profession().isNullOrEmpty() }
        // The profession shown for the tapped order, which the restored sheet must show again.
        val order = profession()

        screens.restart()
        screens.waitFor { profession() == order && (list()?.childCount ?: 0) > 0 }
        // One sheet only: restoring must not open it a second time.
        assertEquals(1, sheets().size)
        val cross = { sheets().lastOrNull()?.dialog?.findViewById<View>(R.id.iv_order_details_close) }
        screens.waitFor { cross()?.isShown == true }
        cross()!!.performClick()
        // Waits for the sheet to be gone and the page's selection cleared as well.
        screens.waitFor { screens.navController.currentDestination?.id == R.id.userOrdersFragment && sheets().isEmpty() && page()?.viewModel?.selectedOrder == null }
        assertEquals(null, page()?.viewModel?.selectedOrder)
        // The first page shows the bids whose status is in_work.
        assertEquals("in_work", page()?.viewModel?.status?.bidStatus)

        // The third tab (position 2) moves the pager to the page of canceled bids.
        tabs()!!.view!!.findViewById<TabLayout>(R.id.tl_user_orders)!!.getTabAt(2)!!.select()
        screens.waitFor { page()?.viewModel?.status?.bidStatus == "canceled" }
        screens.restart()
        // After the restart the page has to read its status again from the saved state, not fall
        // back to the first page's.
        screens.waitFor { page()?.viewModel?.status?.bidStatus == "canceled" && page()?.view != null }
        // The pager keeps its position through the restart.
        assertEquals(2, tabs()?.view?.findViewById<ViewPager2>(R.id.vp_user_orders)?.currentItem)
        assertEquals("canceled", page()?.viewModel?.status?.bidStatus)
    }

    @Test
    fun theScheduleAndTheLocationSearchesReadTheirArgumentsAgainAfterTheProcessWasKilled() {
        val screens = OrdersScreens(R.id.ordersScheduleFragment, restorable = true)
        // Each field is an input layout holding an et_text_input, so the layout's id picks which
        // field is read.
        val field = { id: Int -> screens.shown.view?.findViewById<View>(id)?.findViewById<EditText>(R.id.et_text_input) }
        val schedule = { screens.shown as? OrdersScheduleFragment }
        // The seeded settings hold this address, shown once the settings have loaded.
        screens.waitFor { schedule()?.viewModel?.settings != null && "Москва, Тверская" in screens.texts() }
        screens.restart()
        screens.waitFor { schedule()?.viewModel?.settings != null && "Москва, Тверская" in screens.texts() }
        assertTrue(screens.texts().toString(), "Москва, Тверская" in screens.texts())

        // Location selection: the address it was opened with (its argument).
        val row = views(screens.shown.requireView()).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "Москва, Тверская" }
        // Walks up the parents to the list's direct child, the row view that takes the click.
        generateSequence<View>(row) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        // Location selection fills the city from the address it was opened with.
        screens.waitFor { field(R.id.layout_orders_location_selection_city)?.text?.toString() == "Москва" }
        screens.restart()
        screens.waitFor { field(R.id.layout_orders_location_selection_city)?.text?.toString() == "Москва" }
        assertEquals("Тверская", field(R.id.layout_orders_location_selection_street)?.text?.toString())

        // The street search: the city it searches in (its argument).
        field(R.id.layout_orders_location_selection_street)!!.performClick()
        // Waits for the street search to be the current destination with its view made, so that
        // restart saves it.
        screens.waitFor { screens.navController.currentDestination?.id == R.id.ordersStreetSearchFragment && screens.shown.view != null }
        screens.restart()
        // After the restart the search field has to be there again before a query is typed.
        screens.waitFor { screens.shown.view?.findViewById<EditText>(R.id.et_search_query) != null }
        // Moscow's street only (another city has one of the same name).
        screens.shown.requireView().findViewById<EditText>(R.id.et_search_query)!!.setText("Тверская")
        val results = { screens.shown.view?.findViewById<RecyclerView>(R.id.rv_search) }
        screens.waitFor { (results()?.childCount ?: 0) > 0 }
        // A single result: the search kept its city argument through the restart.
        assertEquals(1, results()!!.childCount)
        // Picking the result goes back to location selection with city and street set.
        results()!!.getChildAt(0).performClick()
        screens.waitFor { (screens.shown as? OrdersLocationSelectionFragment)?.isResumed == true }
        assertEquals("Москва" to "Тверская", field(R.id.layout_orders_location_selection_city)?.text?.toString() to field(R.id.layout_orders_location_selection_street)?.text?.toString())
        val apply = { screens.shown.view?.findViewById<View>(R.id.btn_orders_location_selection_apply) }
        // Apply becomes enabled once both fields hold values.
        screens.waitFor { apply()?.isEnabled == true }
        apply()!!.performClick()
        // Applying returns to the schedule, which shows the chosen address.
        screens.waitFor { schedule()?.isResumed == true && "Москва, Тверская" in screens.texts() }
        assertTrue(screens.texts().toString(), "Москва, Тверская" in screens.texts())
    }

    @Test
    fun aSecondDriverSignedInAfterTheFirstLoggedOutSeesOnlyTheirOrdersAndSchedule() {
        // The store's entries for these two keys, put back in finally; below, the test replaces
        // these entries with new maps and lists and does not change the kept ones.
        val seeded = listOf("orders", "contractor_settings").associateWith { server.store.data[it] }
        // A session record for the first driver added to the store before the app starts.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
        val app = testing.SignedInApp("")
        try {
            val orders = { app.shown() as? OrdersFragment }
            val professions = { orders()?.viewModel?.container?.stateFlow?.value?.items?.filterIsInstance<OrderItem>()?.map { it.profession } }
            // Opens the orders tab from the home tab of the main screen's tabs.
            app.tabsAt(R.id.homeFragment).navigate(R.id.nav_orders)
            app.waitFor { professions()?.size == 3 }
            // The seeded orders' professions, in their order.
            assertEquals(listOf("Грузчик", "Грузчик", "Водитель"), professions())

            // The first driver leaves through the profile's "Выйти".
            app.tabsAt(R.id.ordersFragment).navigate(R.id.nav_profile)
            // Set from inside the wait once the exit entry is found.
            var exit: View? = null
            app.waitFor {
                // single() requires exactly one list on the profile screen.
                val list = views(app.shown().requireView()).filterIsInstance<RecyclerView>().single()
                // Scrolls to the last item on each poll, so the exit entry gets laid out even if
                // the list fills in late.
                list.scrollToPosition(list.adapter!!.itemCount - 1)
                views(list).filterIsInstance<TextView>().firstOrNull { it.text.toString() == "Выйти" && it.isShown }?.also { exit = it } != null
            }
            exit!!.performClick()
            // The current destination of the activity's outer graph, and the screen on top of its
            // nav host.
            val outer = { app.activity.navController!!.currentDestination!!.id }
            val screen = { app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment }
            // Waits for the sign-in screen to have its view before the second driver's data is
            // set.
            app.waitFor { outer() == R.id.authFragment && screen()?.view != null }

            // Another driver, with other orders and another schedule on the server, signs in on the same app.
            // The main screen's menu (kept by the activity) still holds the first driver's: the tabs are set up
            // again when hers comes, so the orders tab is opened after that.
            val menu = androidx.lifecycle.ViewModelProvider(app.activity)[news.continuations.CompanySelectionViewModel::class.java].menuItemsEvent.liveData
            // The menu before the second sign-in; the wait below needs a value that is not this
            // very object.
            val previous = menu.value
            // A single order, copied from order 502 with its own id and profession, in place of
            // the seeded list.
            server.store.data["orders"] = mutableListOf(mutableMapOf<String, Any?>().apply {
                putAll(server.store.find("orders", 502)!!)
                put("id", 601); put("profession", "Сварщик")
            })
            // A copy of the seeded settings whose choice has another address, so the schedule's
            // text tells the two drivers apart.
            server.store.data["contractor_settings"] = (seeded["contractor_settings"] as Map<*, *>).toMutableMap().apply {
                put("choice", (get("choice") as Map<*, *>).toMutableMap().apply {
                    put("address", mapOf("city" to "Казань", "street" to "Баумана", "coordinates" to mapOf("lat" to 55.79, "lon" to 49.11)))
                })
            }
            // The second driver's record, taken out again in finally.
            server.store.list("drivers") += mutableMapOf<String, Any?>("phone" to "+7 900 777-88-99", "name" to "Пётр Сидоров")
            // Every agreement in the store gets a signed_at value before the second sign-in.
            server.store.list("agreements").forEach { it["signed_at"] = "2026-12-16T10:00:00Z" }
            // Reads from the current screen on each call, since each sign-in step is a new screen.
            fun <T : View> view(id: Int): T? = screen()?.view?.findViewById<T>(id)
            view<EditText>(R.id.et_phone_number_input)!!.setText("+7 900 777-88-99")
            app.waitFor { view<View>(R.id.btn_auth_continue)?.isEnabled == true }
            view<View>(R.id.btn_auth_continue)!!.performClick()
            // The outbox is read under the store's lock, and holds the number in digits only; the
            // code has to be there before it can be typed.
            app.waitFor { outer() == R.id.otpConfirmationFragment && view<EditText>(R.id.tiet_otp_confirmation_code) != null && synchronized(server.store) { server.store.list("sms_outbox").any { it["phone"] == "79007778899" } } }
            // The code of the last message for that number.
            view<EditText>(R.id.tiet_otp_confirmation_code)!!.setText(server.store.list("sms_outbox").last { it["phone"] == "79007778899" }["code"] as String)
            app.waitFor { outer() == R.id.pinCreateFragment && view<View>(R.id.pk_pin) != null }
            // The PIN, then the same PIN again.
            repeat(2) {
                // The keypad's keys are its single-digit text views; the PIN is entered twice, to
                // create and then to confirm.
                val keys = views(view<View>(R.id.pk_pin)!!).filterIsInstance<TextView>().filter { it.text.length == 1 && it.text[0].isDigit() }
                "1234".forEach { digit -> keys.first { it.text.toString() == digit.toString() }.performClick() }
                // Runs the main looper between the two entries, so the second goes to the
                // confirmation step.
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            }
            // Sign-in ends either on the choice of company or straight on the main screen.
            app.waitFor { outer() == R.id.companiesFragment || outer() == R.id.mainFragment }
            if (outer() == R.id.companiesFragment) {
                // The company whose menu has the orders tab.
                val north = { view<RecyclerView>(R.id.rv_recyclerview)?.let { views(it) }.orEmpty().filterIsInstance<TextView>().firstOrNull { it.text.toString() == "Такси Север" } }
                app.waitFor { north() != null }
                // Walks up to the company's row and taps it.
                generateSequence<View>(north()!!) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
            }
            // A new menu object means the tabs were set up for the second driver; the orders tab
            // is opened only after that.
            app.waitFor { outer() == R.id.mainFragment && menu.value != null && menu.value !== previous }

            app.tabsAt(R.id.homeFragment).navigate(R.id.nav_orders)
            app.waitFor { professions()?.contains("Сварщик") == true }
            // Only the second driver's order is shown, none of the first driver's.
            assertEquals(listOf("Сварщик"), professions())
            val rows = { orders()?.view?.let { views(it) }.orEmpty().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
            app.waitFor { "Мой график" in rows() }
            val row = views(orders()!!.requireView()).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "Мой график" }
            // Opens the schedule from its row on the orders tab.
            generateSequence<View>(row) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
            val schedule = { app.shown() as? OrdersScheduleFragment }
            val texts = { schedule()?.view?.let { views(it) }.orEmpty().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
            app.waitFor { "Казань, Баумана" in texts() }
            // The new address is shown and the first driver's is not.
            assertTrue(texts().toString(), "Казань, Баумана" in texts() && "Москва, Тверская" !in texts())
        } finally {
            // Destroys the activity, so its screens stop before the store is put back.
            app.controller.pause().stop().destroy()
            // Puts back the seeded entries replaced above.
            seeded.forEach { (key, value) -> server.store.data[key] = value }
            // Takes the second driver's record out of the store.
            server.store.list("drivers").removeAll { it["phone"] == "+7 900 777-88-99" }
        }
    }
}
