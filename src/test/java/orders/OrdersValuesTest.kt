/*
 * Before each test, order 503 and the contractor settings are rewritten in the test server's
 * store, so the screens' first requests already get them. The tests then read each field of the
 * orders tab's row, its details sheet, the menu rows and the first row of "My orders", and compare
 * them with the seeded values in one list per screen. The expected period is made by
 * formatDateRange over the activity's context, and the deadline by the app's own string resource.
 * One test also accepts the bid and reads the new status both from the sheet's footer and from the
 * store.
 */
package orders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.orders.menu.OrdersMenuItem
import app.userorders.UserOrdersFragment2
import dates.formatDateRange
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.feature_orders_impl.orders.presentation.details.OrderDetailsFragment
import ru.zalsavel.feature_orders_impl.orders.presentation.list.main.OrdersFragment
import ru.zalsavel.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem.OrdersMenu
import ru.zalsavel.feature_orders_impl.orders.presentation.user.UserOrdersFragment
import taxi.protaxi.R
import ui.order.OrderItem

/**
 * The values the orders screens show, field by field: the order that needs action gets a distinct value in each field
 * (an amount with kopecks, a period across midnight and a month's end, a flat, a comment, a deadline at 23:59), the
 * contractor two professions and two scheduled dates across a month's end.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersValuesTest : OrdersScreenTest() {
    /**
     * Start and end are 45 minutes apart across midnight (23:30 to 00:15), so the period has to
     * span two days.
     */
    private val start = "2027-01-31T23:30:00+03:00"
    private val end = "2027-02-01T00:15:00+03:00"
    private val cost = "1\u00a0234\u00a0567,50\u00a0\u20bd"
    private val address = "ул Тверская, 5, кв. 12, Москва"

    @Before
    fun values() {
        // The store's records are changed in place; find gives null for an unknown id.
        val order = server.store.find("orders", "503")!!
        order["profession"] = "Сварщик"
        order["requirements"] = "Каска"
        // The amount travels as a decimal string with two places, so the row's cost has to keep
        // the kopecks.
        order["cost"] = mapOf("value" to "1234567.50", "currency" to mapOf("code" to "RUB", "symbol" to "₽"))
        order["start_at"] = start
        order["end_at"] = end
        // This time, 23:59, is the one the badge's expected text is built with.
        order["need_action"] = mapOf("until_date" to "2027-01-31T23:59:00+03:00")
        order["can_confirm_fulfillment_at"] = "2027-01-31T21:00:00+03:00"
        order["status"] = mapOf("title" to "Поиск исполнителя", "value" to "finding")
        // The bid starts as appointed; the acceptance test moves it on and then reads its status
        // back from the store.
        order["bid"] = mutableMapOf("id" to "b503", "status" to mapOf("title" to "Назначен", "value" to "appoint"), "customer_comment" to null, "amount_to_pay" to null)
        order["address"] = mapOf(
            "city" to "Москва", "comment" to "Вход со двора", "coordinates" to null, "flat" to "12", "houseType" to "д",
            "house" to "5", "street" to "Тверская", "street_with_type" to "ул Тверская",
        )
        // The keys are cast to String so that the two maps can be joined: professions and
        // schedule_dates are replaced and every other key of the choice is kept.
        val settings = server.store.obj("contractor_settings")
        settings["choice"] = (settings["choice"] as Map<*, *>).mapKeys { it.key as String } +
            mapOf("professions" to listOf("loader", "driver"), "schedule_dates" to listOf("2027-01-31", "2027-02-01"))
    }

    /**
     * Needs the activity's context, so it is worked out per test once the screens are up.
     */
    private fun period(screens: OrdersScreens) = formatDateRange(screens.activity, ZonedDateTime.parse(start), ZonedDateTime.parse(end))

    /** The shown text of a view (of a count badge, its text view). */
    private fun View.text(id: Int): String? =
        findViewById<View>(id)?.takeIf { it.isShown }?.let { it as? TextView ?: it.findViewById(R.id.tv_badge_text) }?.text?.toString()

    @Test
    fun theOrdersRowItsSheetAndTheMenuRowsShowTheirOwnFields() {
        val screens = OrdersScreens(R.id.nav_orders)
        val fragment = screens.shown as OrdersFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_orders_items)!!
        val items = { fragment.viewModel.container.stateFlow.value.items }
        // Waits until the adapter holds the item and its row is laid out, then asks again, since
        // waitFor returns nothing.
        val row = { index: Int -> items()[index].let { item -> screens.waitFor { screens.rowOf(list, item) != null }; screens.rowOf(list, item) } }
        val schedule = { items().indexOfFirst { it is OrdersMenuItem && it.menu == OrdersMenu.MY_SCHEDULE } }
        // Three orders and the schedule's subtitle: the subtitle comes with the settings, which
        // may arrive after the orders.
        screens.waitFor { items().count { it is OrderItem } == 3 && (items()[schedule()] as OrdersMenuItem).subtitle != null }

        // The "My orders" count (the one order with a bid in work) and the schedule's professions, then its days.
        val myOrders = row(items().indexOfFirst { it is OrdersMenuItem && it.menu == OrdersMenu.MY_ORDERS })!!
        // The count is a badge, read through its inner text view.
        assertEquals("1", myOrders.text(R.id.bg_orders_menu_count))
        // The professions come in their seeded order under their shown names, then the day numbers
        // of the two dates: 31, then 1 across the month's end.
        assertEquals("Грузчик, Водитель, 31, 1", row(schedule())!!.text(R.id.tv_orders_menu_subtitle))

        val order = row(items().indexOfFirst { it is OrderItem })!!
        val shown = listOf(R.id.tv_order_profession, R.id.tv_order_cost, R.id.tv_order_date_time, R.id.tv_order_address, R.id.tv_order_badge)
            .map { order.text(it) }
        // Built from the same string resource with 23:59, so the check holds whatever the
        // template's wording is.
        val deadline = screens.activity.getString(R.string.orders_common_acceptation_badge_title, "23:59")
        assertEquals(listOf("Сварщик", cost, period(screens), address, deadline), shown)

        // The sheet is a dialog, so its views are in the dialog's window and not under the host's
        // view.
        order.performClick()
        val sheet = { screens.host.childFragmentManager.fragments.filterIsInstance<OrderDetailsFragment>().lastOrNull()?.dialog?.window?.decorView }
        screens.waitFor { sheet()?.text(R.id.tv_order_details_profession) == "Сварщик" }
        val details = listOf(
            R.id.tv_order_details_profession, R.id.tv_order_details_cost, R.id.tv_order_details_date, R.id.tv_order_details_address,
            R.id.tv_order_details_address_comment, R.id.tv_order_details_requirements, R.id.tv_order_details_badge,
        ).map { sheet()!!.text(it) }
        // One list per screen, so a failure shows every field at once.
        assertEquals(listOf("Сварщик", cost, period(screens), address, "Вход со двора", "Каска", deadline), details)
    }

    /**
     * The sheet's footer along the bid's steps on the server: an accepted appointment is to be confirmed on site (from
     * 2.5 h before the start: the confirmation time is 21:00, the start 23:30), not yet a result the company checks.
     */
    @Test
    fun anAcceptedAppointmentIsToBeConfirmedOnSite() {
        val screens = OrdersScreens(R.id.nav_orders)
        val fragment = screens.shown as OrdersFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_orders_items)!!
        val items = { fragment.viewModel.container.stateFlow.value.items }
        // Waits both for order 503 in the state and for rows in the list, before looking for the
        // order's row.
        screens.waitFor { items().any { it is OrderItem && it.id == "503" } && list.childCount > 0 }
        val order = items().first { it is OrderItem && it.id == "503" }
        screens.waitFor { screens.rowOf(list, order) != null }
        screens.rowOf(list, order)!!.performClick()
        // Reading controlsBinding can throw before the sheet has set its controls up; runCatching
        // makes that null, so waitFor keeps polling.
        val controls = { screens.host.childFragmentManager.fragments.filterIsInstance<OrderDetailsFragment>().lastOrNull()?.let { runCatching { it.controlsBinding }.getOrNull() } }
        val footer = { controls()?.let { (it.btnOrderDetailsPositive as TextView).text.toString() to (it.statusDescriptionText as TextView).text.toString() } }
        // Waits for the enabled accept button: a tap on a disabled one would do nothing.
        screens.waitFor { footer()?.first == "Принять заказ" && controls()!!.btnOrderDetailsPositive.isEnabled }
        // The customer's appointment can be refused as well.
        val refuse = controls()!!.btnOrderDetailsNegative as TextView
        assertEquals("Отказаться" to true, refuse.text.toString() to (refuse.visibility == View.VISIBLE && refuse.isEnabled))
        controls()!!.btnOrderDetailsPositive.performClick()

        // Waits for a label other than the accept one and not empty, so the footer is read only
        // once it has its new text.
        screens.waitFor { footer()?.first != "Принять заказ" && footer()?.first?.isNotEmpty() == true }
        assertEquals("Подтвердить выполнение" to "Выполнение можно подтвердить за 2.5 ч до начала заказа", footer())
        // The server's side of the same step: the bid's status in the store has moved on.
        assertEquals("fulfillment_confirmation", ((server.store.find("orders", "503")!!["bid"] as Map<*, *>)["status"] as Map<*, *>)["value"])
    }

    @Test
    fun myOrdersRowShowsTheOrdersOwnFields() {
        // My orders opened directly as the start destination.
        val screens = OrdersScreens(R.id.userOrdersFragment)
        val tabs = screens.shown as UserOrdersFragment
        // The pager can hold several pages; the resumed one is the page on screen.
        val page = { tabs.childFragmentManager.fragments.filterIsInstance<UserOrdersFragment2>().firstOrNull { it.isResumed } }
        val row = { page()?.view?.findViewById<RecyclerView>(R.id.rv_user_orders_page)?.findViewHolderForAdapterPosition(0)?.itemView }
        screens.waitFor { row()?.text(R.id.tv_user_order_profession) == "Сварщик" }

        val shown = listOf(R.id.tv_user_order_profession, R.id.tv_user_order_cost, R.id.tv_user_order_period, R.id.tv_user_order_address)
            .map { row()!!.text(it) }
        assertEquals(listOf("Сварщик", cost, period(screens), address), shown)
    }
}
