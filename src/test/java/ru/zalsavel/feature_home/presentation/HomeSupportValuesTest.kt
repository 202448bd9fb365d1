/*
 * Fills WalletServer's store with support cases, messages and news whose values differ from record
 * to record. It opens the matching screen in GraphHostActivity and compares what each row shows,
 * including the status colour, with exact expected values. Each test adds its records before open,
 * waits for the rows with waitFor, and reads them through rows, which lays the list out and orders
 * its children by adapter position. signIn sets the default time zone and locale before any screen
 * is created, and close puts back the ones captured when the test instance was made.
 */
package ru.zalsavel.feature_home.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import data.CompanyPrefs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ru.zalsavel.app.WalletApp
import stubs.server.WalletServer
import taxi.protaxi.R
import java.time.Duration
import java.util.Locale
import java.util.TimeZone

/**
 * The values the home and support screens show, field by field, from answers of the server stand-in with a distinct
 * value in each field the code reads (dates near midnight and a month's end, each status the code maps). The device
 * is in Moscow (UTC+3) with Russian dates, set here and restored after.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp") // every row in view
class HomeSupportValuesTest {

    /**
     * One server for every test in the class. Records added by one test are not removed here.
     */
    companion object {
        private lateinit var server: WalletServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = WalletServer().start()
        }

        @JvmStatic
        @AfterClass
        fun closeServer() = server.close()
    }

    private val app = ApplicationProvider.getApplicationContext<WalletApp>()
    /**
     * Nullable, so close can run even when a test ends before open.
     */
    private var controller: ActivityController<GraphHostActivity>? = null
    /**
     * Captured when the instance is created, before signIn changes them. JUnit makes a new
     * instance for each test, so each test restores what was current when it started.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun signIn() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))
        Locale.setDefault(Locale("ru", "RU"))
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "access-1")
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 12L
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    private val host get() = controller!!.get().supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment
    private fun screen(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    private fun open(destination: Int) {
        controller = Robolectric.buildActivity(GraphHostActivity::class.java, Intent(app, GraphHostActivity::class.java).putExtra("start", destination)).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun waitForScreen(destination: Int) = waitFor("screen ${app.resources.getResourceEntryName(destination)} is shown") {
        host.navController.currentDestination!!.id == destination && screen().view != null && screen().isResumed
    }

    /** The rows of the list [id] in the adapter's order, laid out. */
    private fun rows(id: Int): List<View> {
        // Laid out at exactly 1080×6000 px, so every row that fits has a child. Children are
        // sorted by adapter position because their order in the view group need not follow the
        // adapter.
        val list = screen().requireView().findViewById<RecyclerView>(id)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
    }

    /**
     * Null when the row has no such view. The message checks below rely on that to tell message
     * rows from other rows.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /**
     * created is in epoch seconds, like jan31. Each case starts without a rating.
     */
    private fun addCase(id: String, number: String, subject: String, status: String, created: Long) {
        server.store.list("support_cases") += mutableMapOf<String, Any?>(
            "case_id" to id, "case_number" to number, "subject" to subject, "created" to created, "status" to status,
            "rating" to null, "user_id" to "900", "channel" to "channel-1", "custom_fields" to emptyMap<String, Any>(),
        )
    }

    /**
     * byStaff decides which of user_id and staff_id is filled and which message type is written.
     */
    private fun addMessage(caseId: String, id: String, content: String, created: Long, byStaff: Boolean) {
        server.store.list("support_messages") += mutableMapOf<String, Any?>(
            "message_id" to id, "case_id" to caseId, "user_id" to if (byStaff) null else "900", "staff_id" to if (byStaff) "17" else null,
            "content" to content, "created" to created, "is_viewed" to true, "message_type" to if (byStaff) "reply_staff" else "reply_user",
            "attachments" to emptyList<Any>(),
        )
    }

    /** 2026-01-31 00:00 UTC in epoch seconds. */
    private val jan31 = 1_769_817_600L

    @Test
    fun eachTicketRowShowsItsOwnNumberCreationDayAndStatus() {
        // jan31 + 86_399 is 23:59:59 UTC, already past midnight in Moscow, yet the expected
        // subtitle gives it the same day as the jan31 row. Numbers of different lengths show that
        // each number is printed as stored. "pending" is expected with empty status text in black.
        // The "Выплаты" case is not added here; it is already in the server's store.
        addCase("801", "7", "Открытый", "open", jan31 + 86_399)
        addCase("802", "000802", "Ждёт ответа", "waiting", jan31)
        addCase("803", "12345", "Закрытый", "closed", jan31 - 86_400)
        addCase("804", "0", "Непонятный", "pending", jan31 - 2 * 86_400)
        open(R.id.ticketsFragment)
        waitForScreen(R.id.ticketsFragment)
        val subjects = listOf("Открытый", "Ждёт ответа", "Закрытый", "Непонятный", "Выплаты")
        // Keeping only these subjects preserves the adapter order. Equality with the list
        // therefore also checks the order: newest created first, from jan31 + 86_399 down to the
        // oldest.
        waitFor("every ticket is listed") { rows(R.id.rv_tickets).mapNotNull { it.text(R.id.tv_ticket_subject) }.filter { it in subjects } == subjects }

        val open = app.getString(R.string.ticket_status_open) to app.getColor(R.color.darkPastelGreen)
        val closed = app.getString(R.string.ticket_status_close) to app.getColor(R.color.trueBlue)
        assertEquals(
            listOf(
                listOf("№7 от 31.01.2026", open), listOf("№000802 от 31.01.2026", open), listOf("№12345 от 30.01.2026", closed),
                listOf("№0 от 29.01.2026", "" to app.getColor(R.color.black)), listOf("№000901 от 01.01.2026", closed),
            ),
            rows(R.id.rv_tickets).filter { it.text(R.id.tv_ticket_subject) in subjects }.map { row ->
                val status = row.findViewById<TextView>(R.id.tv_ticket_status)!!
                // Each row comes down to its subtitle plus its status text paired with its current
                // text colour.
                listOf(row.text(R.id.tv_ticket_subtitle), status.text.toString() to status.currentTextColor)
            },
        )
    }

    @Test
    fun aConversationsMessagesStandUnderTheDayOfTheTimeTheyShow() {
        addCase("811", "000811", "Ночной вопрос", "open", jan31)
        addMessage("811", "812", "Проверяем", jan31 + 20 * 3600, byStaff = true) // 23:00 in Moscow, January 31
        addMessage("811", "813", "Спасибо", jan31 + 22 * 3600 + 1800, byStaff = false) // 01:30 in Moscow, February 1
        open(R.id.ticketsFragment)
        waitForScreen(R.id.ticketsFragment)
        waitFor("the ticket is listed") { rows(R.id.rv_tickets).any { it.text(R.id.tv_ticket_subject) == "Ночной вопрос" } }
        // Idles past the tap guard before clicking the row directly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        rows(R.id.rv_tickets).first { it.text(R.id.tv_ticket_subject) == "Ночной вопрос" }.performClick()
        waitForScreen(R.id.ticketDetailsFragment)

        // Oldest first: each day, then its messages.
        val shown = {
            rows(R.id.rv_ticket_details).map { row ->
                row.text(R.id.tv_item_ticket_details_message)?.let { "$it ${row.text(R.id.tv_chat_message_time)}" } ?: (row as TextView).text.toString()
            }
        }
        waitFor("both messages are shown") { shown().count { it.startsWith("Спасибо") || it.startsWith("Проверяем") } == 2 }
        // The messages are only 2.5 h apart (72_000 and 81_000 s after jan31), but in Moscow they
        // fall on either side of midnight. So each one gets its own day header.
        assertEquals(listOf("31 января", "Проверяем 23:00", "01 февраля", "Спасибо 01:30"), shown())
    }

    @Test
    fun newsRowsShowTheirOwnTitlesAndTheDaysTheServerWrote() {
        // 23:30 at +03:00 is 20:30 UTC on the same day. The expected day holds whether the offset
        // is kept or the time is read in UTC or Moscow.
        server.store.list("news") += mutableMapOf<String, Any?>(
            "id" to "n4", "title" to "Новогодний бонус", "date" to "2026-12-31T23:30:00+03:00", "was_read" to false, "company_id" to 2545,
            "description" to "<p>Бонус</p>",
        )
        open(R.id.newsFragment)
        waitForScreen(R.id.newsFragment)
        val shown = { rows(R.id.recycler_view).map { it.text(R.id.tv_news_title) to it.text(R.id.tv_news_date) } }
        // Four items means the store's three existing news plus the one added here. The expected
        // list puts them oldest date first.
        waitFor("every item is listed") { shown().size == 4 }
        // The date as the server wrote it (in its offset), beside its own title.
        assertEquals(
            listOf(
                "Новый способ вывода" to "01.12.2026", "Весенний кубок" to "10.12.2026", "Изменения в тарифах" to "12.12.2026",
                "Новогодний бонус" to "31.12.2026",
            ),
            shown(),
        )
    }
}
