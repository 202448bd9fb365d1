/*
 * Drives the app's technical support screens under Robolectric. Each test seeds cases and messages
 * into the WalletServer's store, opens the tabs' graph at one screen and taps views. It then
 * checks both the shown views and the store records. Calls must come in order: the server starts
 * once for the class, signIn writes a matching session and token before each test, open builds the
 * activity and nav host, and close tears the activity down. Results arrive asynchronously, so
 * every check goes through waitFor, which advances the paused main looper and sleeps until a
 * condition holds. PickedFiles is the content provider that answers the file pickers the screens
 * start.
 */
package ru.sollazo.feature_technical_support

import android.app.Activity
import android.app.DownloadManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import app.listitems.MoreModuleItem
import app.profile.menu.TechnicalSupport
import data.CompanyPrefs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_more_impl.presentation.MoreFragment
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.HiltHostActivity

/**
 * The support screens as the app joins them: the tabs' navigation graph, each screen's view model from the app's
 * DI (its Hilt factory or the screen's injected factory), the support component's desk and the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TechnicalSupportTest {

    companion object {
        // Started before the app: WalletApp's onCreate already builds the signed client.
        private lateinit var server: WalletServer

        /**
         * One server serves every test of the class, and no test removes the cases or messages it
         * adds. This is why case() picks the last record with a given subject.
         */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = WalletServer().start()
        }

        /**
         * Closes the server once, after the last test of the class.
         */
        @JvmStatic
        @AfterClass
        fun closeServer() = server.close()
    }

    /**
     * The test application must be WalletApp. The prefs written in signIn and the strings and
     * colours read by the asserts all come from it.
     */
    private val app = ApplicationProvider.getApplicationContext<WalletApp>()
    private lateinit var controller: ActivityController<HiltHostActivity>
    /**
     * Read through the controller on each use, so it gives the activity of the last open(). Using
     * it before open() fails because controller is still unset.
     */
    private val activity: HiltHostActivity get() = controller.get()
    private lateinit var host: NavHostFragment
    private val nav: NavController get() = host.navController

    @Before
    fun signIn() {
        // The session's access_token matches the one written to AuthorizationPrefs next, so the
        // app starts with a token the store holds.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "token-1")
        AuthorizationPrefs(app).accessToken = "token-1"
        CompanyPrefs(app).selectedCompanyId = 12L
    }

    /** The tabs' graph (nav_main_inner) in a nav host of the app's activity component, started at [start]. */
    private fun open(start: Int) {
        // The theme is set on the activity before setup() runs onCreate, so the screens inflate
        // with the app's theme attributes.
        controller = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup()
        host = NavHostFragment()
        // commitNow attaches the host at once, so its navController exists for the next line. As
        // primary navigation fragment it also receives the activity's system back presses, which
        // the back steps of the tests rely on.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // Changing the inflated graph's start destination lets a test begin at More or directly at
        // the tickets list.
        nav.setGraph(nav.navInflater.inflate(R.xml.nav_main_inner).apply { setStartDestination(start) }, null)
        idle()
    }

    /** The screens end with the test: their view models (a conversation polls the desk every 5 s) are cleared. */
    @After
    fun close() {
        // Pauses, stops and destroys the activity in lifecycle order. The guard skips this when a
        // test failed before open() set the controller.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    /**
     * Runs the main-looper tasks that are due now, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A tap past the app's double-tap guard (clicks within 500 ms of the last one, or of the clock's start, are dropped). */
    private fun tap(view: View) {
        // 600 ms is more than the guard's window, so the click counts. Moving the paused clock
        // also runs any task that became due along the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Polls for up to 20 s of wall time. Each pass moves the looper clock 20 ms and sleeps 20
        // ms of real time, so both delayed main-thread work and work on other threads can finish.
        // The final assert checks the condition again and fails with the what text. A condition
        // that turns true on the third pass returns after about 60 ms.
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    /**
     * The nav host makes the current destination's fragment its primary navigation fragment. The
     * !! fails while none is set.
     */
    private fun screen(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    /** Waits until [destination]'s screen is the one shown, its view made. */
    private fun waitForScreen(destination: Int) = waitFor("screen ${app.resources.getResourceEntryName(destination)} is shown") {
        // All three checks are needed. During a transition the destination id can already be the
        // new one while the primary fragment is still the old screen or has no view yet. Comparing
        // the destination's class with the fragment's class rules that out.
        nav.currentDestination!!.id == destination && screen().view != null &&
            (nav.currentDestination as FragmentNavigator.Destination).className == screen().javaClass.name
    }

    /**
     * Searches only the current screen's views. The !! fails the test when the id is not among
     * them.
     */
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)!!

    /** The shown rows of [list], laid out. */
    private fun rows(list: RecyclerView): List<View> {
        // Measuring and laying out at an exact 1080 by 6000 px makes the RecyclerView bind rows
        // without a window pass. Only rows that fit in that height become children, so a longer
        // list is cut.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun rows(id: Int) = rows(view<RecyclerView>(id))

    /**
     * Rows without that text view are skipped. A list that mixes row kinds therefore gives only
     * the texts of the rows that have it.
     */
    private fun texts(list: Int, text: Int) = rows(list).mapNotNull { it.findViewById<TextView>(text)?.text?.toString() }

    /**
     * first throws NoSuchElementException when no laid-out row has that subject.
     */
    private fun ticketRow(subject: String) = rows(R.id.rv_tickets).first { it.findViewById<TextView>(R.id.tv_ticket_subject)?.text == subject }

    /**
     * When several cases share a subject, the one added last wins. last throws when none matches.
     */
    private fun case(subject: String) = server.store.list("support_cases").last { it["subject"] == subject }

    /** content://picked/[name]: a file the picker can hand back, with its bytes (a descriptor of the provider's file can't be closed under Robolectric on Java 17). */
    private fun pickable(name: String): Uri {
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        // The registered supplier always streams BYTES, whatever the name. Only the size the
        // provider reports tells a big file from a small one.
        return Uri.parse("content://picked/$name").also { shadowOf(app.contentResolver).registerInputStreamSupplier(it) { PickedFiles.BYTES.inputStream() } }
    }

    /** The picker the screen started, answered with [file]; [action] is the picker asked for. */
    private fun pick(action: String, file: Uri) {
        // Each call takes the next started-for-result intent from the shadow, so one pick answers
        // one picker. The action check makes sure the screen asked for the expected kind of
        // picker.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, picker.intent.action)
        // The result is delivered under the picker's own intent, which is how the shadow finds the
        // screen's pending request for it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
    }

    /**
     * A message counts when one of its attachments has this file_name and a file_size equal to
     * BYTES.size, the size every picked file really has.
     */
    private fun hasFile(message: Map<String, Any?>, name: String) =
        (message["attachments"] as List<*>).any { (it as Map<*, *>)["file_name"] == name && it["file_size"] == PickedFiles.BYTES.size }

    /** Whether a view of the activity shows [text] (a snackbar's or a message's). */
    private fun shows(text: String, view: View = activity.window.decorView): Boolean =
        (view as? TextView)?.text?.toString() == text || (view is android.view.ViewGroup && (0 until view.childCount).any { shows(text, view.getChildAt(it)) })

    /**
     * The More modules are taken out of the store for this test and put back in finally, even when
     * the test fails. toList copies the list before clear empties the store's own list.
     */
    @Test
    fun theMoreMenusSupportItemOpensTheDriversTicketsFromTheServer() {
        // No other More item: the More list's rows are not this test's concern.
        val modules = server.store.list("more_modules")
        val shown = modules.toList()
        modules.clear()
        try {
            open(R.id.nav_more)
            waitForScreen(R.id.moreFragment)
            // The support row as the More rows reducer makes it, tapped.
            (screen() as MoreFragment).viewModel.onMoreModelClicked(
                MoreModuleItem(R.drawable.ic_question_squared_in_circle, ofString("Техподдержка"), TechnicalSupport.INSTANCE),
            )
            waitForScreen(R.id.ticketsFragment)
        } finally {
            modules += shown
        }

        // No test here adds the "Выплаты" ticket; the test expects the store to list it already,
        // with its status shown as the closed text in trueBlue.
        waitFor("the seeded ticket is listed") { "Выплаты" in texts(R.id.rv_tickets, R.id.tv_ticket_subject) }
        val status = ticketRow("Выплаты").findViewById<TextView>(R.id.tv_ticket_status)!!
        assertEquals(app.getString(R.string.ticket_status_close), status.text.toString())
        assertEquals(app.getColor(R.color.trueBlue), status.currentTextColor)
    }

    /** Taps the navigation button (arrow or cross) of the toolbar [id], which must show one. */
    private fun tapNavigation(id: Int) {
        val toolbar = view<Toolbar>(id)
        assertTrue("the toolbar shows its navigation button", toolbar.navigationIcon != null)
        tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton && it.drawable === toolbar.navigationIcon })
    }

    /**
     * Leaves the filters and the creation form by their shared tb_technical_support toolbar, the
     * topics and the form by system back, the details by their toolbar, and the list by its own
     * toolbar back to More.
     */
    @Test
    fun everySupportScreenGoesBackByItsToolbarButtonAndBySystemBack() {
        open(R.id.nav_more)
        waitForScreen(R.id.moreFragment)
        nav.navigate(R.id.action_more_to_technical_support)
        waitForScreen(R.id.ticketsFragment)
        waitFor("the list is loaded") { "Выплаты" in texts(R.id.rv_tickets, R.id.tv_ticket_subject) }

        view<Toolbar>(R.id.tb_tickets).menu.performIdentifierAction(R.id.filters, 0)
        waitForScreen(R.id.ticketFiltersFragment)
        tapNavigation(R.id.tb_technical_support)
        waitForScreen(R.id.ticketsFragment)

        tap(view(R.id.fab_tickets_creation))
        waitForScreen(R.id.ticketCreationFragment)
        tapNavigation(R.id.tb_technical_support)
        waitForScreen(R.id.ticketsFragment)

        tap(view(R.id.fab_tickets_creation))
        waitForScreen(R.id.ticketCreationFragment)
        // The form is bound asynchronously, and its first row is the topic row, so the tap waits
        // for at least two rows.
        waitFor("the form is shown") { rows(R.id.rv_technical_support).size >= 2 }
        tap(rows(R.id.rv_technical_support)[0])
        waitForScreen(R.id.ticketTopicsFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        waitForScreen(R.id.ticketCreationFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        waitForScreen(R.id.ticketsFragment)

        waitFor("the list is loaded") { "Выплаты" in texts(R.id.rv_tickets, R.id.tv_ticket_subject) }
        tap(ticketRow("Выплаты"))
        waitForScreen(R.id.ticketDetailsFragment)
        tapNavigation(R.id.tb_ticket_details)
        waitForScreen(R.id.ticketsFragment)

        tapNavigation(R.id.tb_tickets)
        waitForScreen(R.id.moreFragment)
    }

    /**
     * Creates a ticket end to end with a topic, a message and a picked file. It then checks the
     * new conversation, sends a reply, and checks the list afterwards.
     */
    @Test
    fun aTicketCreatedOnAChosenTopicWithAFileOpensItsConversationTakesAReplyAndLeadsTheList() {
        open(R.id.ticketsFragment)
        waitFor("the list is loaded") { texts(R.id.rv_tickets, R.id.tv_ticket_subject).isNotEmpty() }
        tap(view<View>(R.id.fab_tickets_creation))
        waitForScreen(R.id.ticketCreationFragment)

        // The topic row opens the topics, the second one ("Реквизиты") comes back to the form.
        waitFor("the form is shown") { rows(R.id.rv_technical_support).size >= 2 }
        tap(rows(R.id.rv_technical_support)[0])
        waitForScreen(R.id.ticketTopicsFragment)
        // The topics screen's root view is the RecyclerView itself. All three topics must be bound
        // before the second one is checked and tapped.
        waitFor("the topics are loaded from the desk") { rows(screen().requireView() as RecyclerView).size == 3 }
        assertEquals("Реквизиты", rows(screen().requireView() as RecyclerView)[1].findViewById<TextView>(R.id.tv_ticket_topic_title)!!.text.toString())
        tap(rows(screen().requireView() as RecyclerView)[1])
        waitForScreen(R.id.ticketCreationFragment)
        waitFor("the chosen topic is on the form") { "Реквизиты" in texts(R.id.rv_technical_support, R.id.tv_creation_topic_selection_value) }
        // With only a topic chosen, the create button stays off.
        assertFalse(view<View>(R.id.btn_technical_support_positive).isEnabled)
        // The message field lives inside the form's second row, so the text is set there and not
        // through a screen-level id.
        rows(R.id.rv_technical_support)[1].findViewById<EditText>(R.id.et_ticket_creation_message)!!.setText("Банк не принимает счёт")
        // The attach-file row opens the picker; the picked file is listed on the form.
        val scan = pickable("scan.pdf")
        // The third row attaches a file. The creation form asks for ACTION_GET_CONTENT, while the
        // conversation's attach button asks for ACTION_OPEN_DOCUMENT.
        tap(rows(R.id.rv_technical_support)[2])
        pick(Intent.ACTION_GET_CONTENT, scan)
        waitFor("the picked file is on the form") { "scan.pdf" in texts(R.id.rv_technical_support, R.id.tv_ticket_creation_attachment_name) }
        waitFor("create is enabled") { view<View>(R.id.btn_technical_support_positive).isEnabled }
        tap(view<View>(R.id.btn_technical_support_positive))

        waitForScreen(R.id.ticketDetailsFragment)
        waitFor("the new ticket's conversation is shown") { "Банк не принимает счёт" in texts(R.id.rv_ticket_details, R.id.tv_item_ticket_details_message) }
        // The topic's welcome text follows the first message.
        waitFor("the topic's welcome text is shown") {
            texts(R.id.rv_ticket_details, R.id.tv_item_ticket_details_message).let {
                // The welcome text must come right after the first message. For the texts
                // [message, welcome], the indexes are 0 and 1.
                it.indexOf("Банк не принимает счёт") >= 0 && it.indexOf("Опишите, что не так с реквизитами") == it.indexOf("Банк не принимает счёт") + 1
            }
        }
        val created = case("Реквизиты")
        assertEquals("open", created["status"])
        // The file must reach the store as an attachment of a message in the new case, not just
        // appear on the form.
        assertTrue("the file reaches the desk with the ticket", server.store.list("support_messages").any { it["case_id"] == created["case_id"] && hasFile(it, "scan.pdf") })

        view<EditText>(R.id.et_ticket_details).setText("Счёт 40817810000000000001")
        tap(view<View>(R.id.btn_ticket_details_send_message))
        waitFor("the reply reaches the desk and is shown") {
            server.store.list("support_messages").any { it["case_id"] == created["case_id"] && it["content"] == "Счёт 40817810000000000001" } &&
                "Счёт 40817810000000000001" in texts(R.id.rv_ticket_details, R.id.tv_item_ticket_details_message)
        }
        // The input is emptied once the reply is sent.
        assertEquals("", view<EditText>(R.id.et_ticket_details).text.toString())

        // Back leaves the conversation (the ticket stays open) for the list: the form was left when the ticket was created.
        activity.onBackPressedDispatcher.onBackPressed()
        waitForScreen(R.id.ticketsFragment)
        // Leaving the conversation does not close the ticket.
        assertEquals("open", created["status"])
        waitFor("the new ticket leads the list") { texts(R.id.rv_tickets, R.id.tv_ticket_subject).firstOrNull() == "Реквизиты" }
        waitFor("the list says the ticket was created") { shows(app.getString(R.string.tickets_ticket_created)) }
        // An open ticket: a notice heads the list and no other ticket can be created.
        assertEquals(listOf(app.getString(R.string.tickets_creation_limit_message)), texts(R.id.rv_tickets, R.id.tv_my_ticket_notification_title))
        assertFalse(view<View>(R.id.fab_tickets_creation).isEnabled)
    }

    /**
     * The added case is open, so the close item is offered. Closing it from the menu must both
     * close the case in the store and put a rating button into the conversation.
     */
    @Test
    fun aTicketClosedFromItsMenuIsOfferedForRatingAndTheRatingReachesTheDesk() {
        server.store.list("support_cases") += mutableMapOf<String, Any?>(
            "case_id" to "950", "case_number" to "000950", "subject" to "Другое", "created" to 1767312000L, "status" to "open",
            "rating" to null, "user_id" to "900", "channel" to "channel-1", "custom_fields" to emptyMap<String, Any>(),
        )
        open(R.id.ticketsFragment)
        waitFor("the ticket is listed") { "Другое" in texts(R.id.rv_tickets, R.id.tv_ticket_subject) }
        tap(ticketRow("Другое"))
        waitForScreen(R.id.ticketDetailsFragment)

        waitFor("the close item is offered") { view<Toolbar>(R.id.tb_ticket_details).menu.findItem(R.id.close).isVisible }
        // The subtitle shows the case_number, not the case_id.
        assertEquals(app.getString(R.string.ticket_details_subtitle, "000950"), view<Toolbar>(R.id.tb_ticket_details).subtitle.toString())
        view<Toolbar>(R.id.tb_ticket_details).menu.performIdentifierAction(R.id.close, 0)
        waitFor("the desk closes it and a rating is offered") {
            case("Другое")["status"] == "closed" && rows(R.id.rv_ticket_details).any { it.findViewById<View>(R.id.btn_ticket_details_rate) != null }
        }
        // Once the ticket is closed, the close item is hidden.
        assertFalse(view<Toolbar>(R.id.tb_ticket_details).menu.findItem(R.id.close).isVisible)

        tap(rows(R.id.rv_ticket_details).firstNotNullOf { it.findViewById<View>(R.id.btn_ticket_details_rate) })
        waitFor("the rating dialog is shown") {
            nav.currentDestination!!.id == R.id.rateManagerFragment && host.childFragmentManager.fragments.any { it is RateManagerFragment && it.view != null }
        }
        val dialog = host.childFragmentManager.fragments.first { it is RateManagerFragment }
        val send = dialog.requireView().findViewById<View>(R.id.btn_rate_manager_send)!!
        // Setting the rating from code calls the bar's change listener, after which send becomes
        // enabled. Five stars reach the store as "HIGH".
        dialog.requireView().findViewById<RatingBar>(R.id.rb_rate_manager_ratingbar)!!.rating = 5f
        waitFor("send is enabled") { send.isEnabled }
        // A high rating needs no reason: the "what went wrong" field stays hidden.
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.til_rate_manager_dissatisfaction)!!.visibility)
        tap(send)
        // The sent rating takes the driver back to the list, which thanks them.
        waitFor("the desk has the rating") { case("Другое")["rating"] == "HIGH" }
        waitForScreen(R.id.ticketsFragment)
        waitFor("the list thanks for the rating") { shows(app.getString(R.string.tickets_rate_sent)) }
    }

    /**
     * After closing, the conversation shows its closed note. Back on the list, a message names the
     * closed case by its number and the row shows the closed status.
     */
    @Test
    fun aTicketClosedInItsConversationIsSaidClosedBackOnTheList() {
        server.store.list("support_cases") += mutableMapOf<String, Any?>(
            "case_id" to "990", "case_number" to "000990", "subject" to "Штраф", "created" to 1767312000L, "status" to "open",
            "rating" to null, "user_id" to "900", "channel" to "channel-1", "custom_fields" to emptyMap<String, Any>(),
        )
        open(R.id.ticketsFragment)
        waitFor("the ticket is listed") { "Штраф" in texts(R.id.rv_tickets, R.id.tv_ticket_subject) }
        tap(ticketRow("Штраф"))
        waitForScreen(R.id.ticketDetailsFragment)
        waitFor("the close item is offered") { view<Toolbar>(R.id.tb_ticket_details).menu.findItem(R.id.close).isVisible }
        view<Toolbar>(R.id.tb_ticket_details).menu.performIdentifierAction(R.id.close, 0)
        // The conversation's closed note: the screen holds the closed ticket (the item also hides while closing).
        waitFor("the desk closes it") { case("Штраф")["status"] == "closed" && shows(app.getString(R.string.ticket_details_closed)) }
        assertFalse(view<Toolbar>(R.id.tb_ticket_details).menu.findItem(R.id.close).isVisible)

        tapNavigation(R.id.tb_ticket_details)
        waitForScreen(R.id.ticketsFragment)
        waitFor("the list says which ticket was closed") { shows(app.getString(R.string.tickets_ticket_closed, "000990")) }
        // Pins the formatted text itself, with "000990" placed after the № sign.
        assertEquals("Обращение №000990 закрыто", app.getString(R.string.tickets_ticket_closed, "000990"))
        assertEquals(app.getString(R.string.ticket_status_close), ticketRow("Штраф").findViewById<TextView>(R.id.tv_ticket_status)!!.text.toString())
    }

    /**
     * The case is added already closed, so the rating button is there without closing it first.
     */
    @Test
    fun theRatingDialogsCancelClosesItAndNothingIsSent() {
        server.store.list("support_cases") += mutableMapOf<String, Any?>(
            "case_id" to "995", "case_number" to "000995", "subject" to "Баланс", "created" to 1767312000L, "status" to "closed",
            "rating" to null, "user_id" to "900", "channel" to "channel-1", "custom_fields" to emptyMap<String, Any>(),
        )
        open(R.id.ticketsFragment)
        waitFor("the ticket is listed") { "Баланс" in texts(R.id.rv_tickets, R.id.tv_ticket_subject) }
        tap(ticketRow("Баланс"))
        waitForScreen(R.id.ticketDetailsFragment)
        waitFor("a rating is offered") { rows(R.id.rv_ticket_details).any { it.findViewById<View>(R.id.btn_ticket_details_rate) != null } }
        tap(rows(R.id.rv_ticket_details).firstNotNullOf { it.findViewById<View>(R.id.btn_ticket_details_rate) })
        waitFor("the rating dialog is shown") {
            nav.currentDestination!!.id == R.id.rateManagerFragment && host.childFragmentManager.fragments.any { it is RateManagerFragment && it.view != null }
        }
        val dialog = host.childFragmentManager.fragments.first { it is RateManagerFragment }
        val form = dialog.requireView().findViewById<View>(R.id.til_rate_manager_dissatisfaction)!!
        val formTitle = dialog.requireView().findViewById<View>(R.id.tv_rate_manager_dissatisfaction_title)!!
        // Not rated yet: no "what went wrong" form and no progress.
        waitFor("the unrated dialog hides the form") { form.visibility == View.GONE && formTitle.visibility == View.GONE }
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.layout_rate_manager_progress)!!.visibility)
        // Two stars count as a low rating. The reason form appears, and send stays off while the
        // form is empty.
        dialog.requireView().findViewById<RatingBar>(R.id.rb_rate_manager_ratingbar)!!.rating = 2f
        // A low rating asks what went wrong, and can't be sent without an answer.
        waitFor("a low rating shows the form") { form.visibility == View.VISIBLE && formTitle.visibility == View.VISIBLE }
        assertFalse(dialog.requireView().findViewById<View>(R.id.btn_rate_manager_send)!!.isEnabled)
        tap(dialog.requireView().findViewById(R.id.btn_rate_manager_cancel)!!)

        waitFor("the dialog is gone and the conversation shown") {
            nav.currentDestination!!.id == R.id.ticketDetailsFragment && host.childFragmentManager.fragments.none { it is RateManagerFragment }
        }
        // Cancel sends nothing, so the case's rating stays null.
        assertEquals(null, case("Баланс")["rating"])
    }

    /**
     * The list starts with a closed ticket. Turning on the filter switch and applying brings the
     * list back without any closed status.
     */
    @Test
    fun theFiltersHideClosedTicketsFromTheList() {
        open(R.id.ticketsFragment)
        waitFor("a closed ticket is listed") { app.getString(R.string.ticket_status_close) in texts(R.id.rv_tickets, R.id.tv_ticket_status) }

        view<Toolbar>(R.id.tb_tickets).menu.performIdentifierAction(R.id.filters, 0)
        waitForScreen(R.id.ticketFiltersFragment)
        waitFor("the filters are shown") { rows(R.id.rv_technical_support).size == 2 }
        // Of the two filter rows, the first one that has a switch is turned on.
        rows(R.id.rv_technical_support).firstNotNullOf { it.findViewById<CompoundButton>(R.id.switch_filters_switch_input) }.isChecked = true
        // Waits for the negative button to become enabled after the switch change, then taps the
        // positive one.
        waitFor("apply is possible") { view<View>(R.id.btn_technical_support_negative).isEnabled }
        tap(view<View>(R.id.btn_technical_support_positive))

        waitForScreen(R.id.ticketsFragment)
        waitFor("the list comes back without closed tickets") {
            texts(R.id.rv_tickets, R.id.tv_ticket_status).let { it.isNotEmpty() && app.getString(R.string.ticket_status_close) !in it }
        }
    }

    /**
     * A picked file is sent with a conversation reply. A second file, reported at 26 MB, is
     * refused in the app and never reaches the store.
     */
    @Test
    fun aFilePickedForAReplyIsSentToTheDesk() {
        // The provider is set up before open(), so the screen can query the picked file as soon as
        // the result arrives.
        val picked = pickable("statement.pdf")
        server.store.list("support_cases") += mutableMapOf<String, Any?>(
            "case_id" to "960", "case_number" to "000960", "subject" to "Документы", "created" to 1767398400L, "status" to "open",
            "rating" to null, "user_id" to "900", "channel" to "channel-1", "custom_fields" to emptyMap<String, Any>(),
        )
        open(R.id.ticketsFragment)
        waitFor("the ticket is listed") { "Документы" in texts(R.id.rv_tickets, R.id.tv_ticket_subject) }
        tap(ticketRow("Документы"))
        waitForScreen(R.id.ticketDetailsFragment)

        tap(view(R.id.iv_ticket_details_attach_file))
        pick(Intent.ACTION_OPEN_DOCUMENT, picked)
        // While a file waits, the attach button is activated and send is enabled with no text
        // typed.
        waitFor("the file waits for the reply") { view<View>(R.id.iv_ticket_details_attach_file).isActivated && view<View>(R.id.btn_ticket_details_send_message).isEnabled }
        tap(view(R.id.btn_ticket_details_send_message))

        waitFor("the desk has the reply with the file") {
            server.store.list("support_messages").any { it["case_id"] == "960" && hasFile(it, "statement.pdf") }
        }

        // A file over 25 MB is refused before it is sent, and its bubble says why.
        val big = pickable("big.pdf")
        tap(view(R.id.iv_ticket_details_attach_file))
        pick(Intent.ACTION_OPEN_DOCUMENT, big)
        waitFor("the big file waits for the reply") { view<View>(R.id.btn_ticket_details_send_message).isEnabled }
        tap(view(R.id.btn_ticket_details_send_message))
        waitFor("the big file is refused for its size") {
            rows(R.id.rv_ticket_details).any {
                it.findViewById<TextView>(R.id.tv_item_ticket_details_message)?.text?.contains("big.pdf") == true &&
                    it.findViewById<TextView>(R.id.tv_ticket_details_message_time)?.text == app.getString(R.string.ticket_details_attachment_max_file_size_error, 25)
            }
        }
        // The refused file is stored with no message of the case.
        assertFalse(server.store.list("support_messages").any { it["case_id"] == "960" && hasFile(it, "big.pdf") })
    }

    /**
     * Adds a staff reply whose text ends in a link. Tapping the text must start an ACTION_VIEW
     * intent for exactly that link, without the leading words.
     */
    @Test
    fun aLinkInASupportMessageOpensInTheBrowser() {
        server.store.list("support_cases") += mutableMapOf<String, Any?>(
            "case_id" to "980", "case_number" to "000980", "subject" to "Справка", "created" to 1767398400L, "status" to "open",
            "rating" to null, "user_id" to "900", "channel" to "channel-1", "custom_fields" to emptyMap<String, Any>(),
        )
        server.store.list("support_messages") += mutableMapOf<String, Any?>(
            "message_id" to "981", "case_id" to "980", "user_id" to null, "staff_id" to "17", "content" to "Инструкция: https://wallet.example/help/payouts",
            "created" to 1767402000L, "is_viewed" to false, "message_type" to "reply_staff", "attachments" to emptyList<Any>(),
        )
        open(R.id.ticketsFragment)
        waitFor("the ticket is listed") { "Справка" in texts(R.id.rv_tickets, R.id.tv_ticket_subject) }
        tap(ticketRow("Справка"))
        waitForScreen(R.id.ticketDetailsFragment)
        waitFor("the message is shown") { "Инструкция: https://wallet.example/help/payouts" in texts(R.id.rv_ticket_details, R.id.tv_item_ticket_details_message) }

        // Finds the bubble by the start of its text, then taps its text view, which holds the
        // link.
        val message = rows(R.id.rv_ticket_details).first { it.findViewById<TextView>(R.id.tv_item_ticket_details_message)?.text?.startsWith("Инструкция") == true }
        tap(message.findViewById<View>(R.id.tv_item_ticket_details_message)!!)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://wallet.example/help/payouts"), browser.data)
    }

    /**
     * Adds 35 staff messages, one minute apart, to one case. The first page must show message 35
     * but not message 1, and scrolling to position 0 must load the older page.
     */
    @Test
    fun scrollingUpTheConversationLoadsItsOlderMessages() {
        server.store.list("support_cases") += mutableMapOf<String, Any?>(
            "case_id" to "960", "case_number" to "000960", "subject" to "История", "created" to 1767398400L, "status" to "open",
            "rating" to null, "user_id" to "900", "channel" to "channel-1", "custom_fields" to emptyMap<String, Any>(),
        )
        // Message n gets id 9600 + n and a created time 60 × n seconds after the base, so message
        // 35 is the newest.
        for (n in 1..35) server.store.list("support_messages") += mutableMapOf<String, Any?>(
            "message_id" to "${9600 + n}", "case_id" to "960", "user_id" to null, "staff_id" to "17", "content" to "Сообщение $n",
            "created" to 1767402000L + 60 * n, "is_viewed" to true, "message_type" to "reply_staff", "attachments" to emptyList<Any>(),
        )
        open(R.id.ticketsFragment)
        waitFor("the ticket is listed") { "История" in texts(R.id.rv_tickets, R.id.tv_ticket_subject) }
        tap(ticketRow("История"))
        waitForScreen(R.id.ticketDetailsFragment)
        // The newest page opens at the bottom of the screen's list; the older one comes once it is scrolled up to its top.
        val list = view<RecyclerView>(R.id.rv_ticket_details)
        // Reads the adapter's items, not the laid-out rows, so messages outside the 6000 px layout
        // still count. Only text-message items are kept.
        fun loaded() = (list.adapter as delegates.TicketMessagesAdapter).items.filterIsInstance<chatitems.TextMessageItem>().map { it.text }
        waitFor("the newest page is shown") { "Сообщение 35" in loaded() }
        assertFalse("Сообщение 1" in loaded())
        list.scrollToPosition(0)
        waitFor("the older page is loaded at the top") { "Сообщение 1" in loaded() }
    }

    /**
     * A staff message carries one attachment. Tapping it queues a DownloadManager request for the
     * attachment's url, saved under the file's name, and the completion broadcast makes the screen
     * announce the saved file.
     */
    @Test
    fun aTappedFileOfAMessageIsDownloadedIntoDownloads() {
        val url = "https://api.backend.example/wallet/support/files/975"
        server.store.list("support_cases") += mutableMapOf<String, Any?>(
            "case_id" to "970", "case_number" to "000970", "subject" to "Акт", "created" to 1767398400L, "status" to "open",
            "rating" to null, "user_id" to "900", "channel" to "channel-1", "custom_fields" to emptyMap<String, Any>(),
        )
        server.store.list("support_messages") += mutableMapOf<String, Any?>(
            "message_id" to "971", "case_id" to "970", "user_id" to null, "staff_id" to "17", "content" to "", "created" to 1767402000L,
            "is_viewed" to true, "message_type" to "reply_staff",
            "attachments" to listOf(mapOf("file_id" to "975", "file_name" to "act.pdf", "file_size" to 2048, "mime_type" to "application/pdf", "url" to url)),
        )
        open(R.id.ticketsFragment)
        waitFor("the ticket is listed") { "Акт" in texts(R.id.rv_tickets, R.id.tv_ticket_subject) }
        tap(ticketRow("Акт"))
        waitForScreen(R.id.ticketDetailsFragment)
        waitFor("the file is shown") { rows(R.id.rv_ticket_details).any { it.findViewById<TextView>(R.id.tv_item_ticket_details_message)?.text?.contains("act.pdf") == true } }

        tap(rows(R.id.rv_ticket_details).first { it.findViewById<TextView>(R.id.tv_item_ticket_details_message)?.text?.contains("act.pdf") == true })
        val downloads = app.getSystemService(DownloadManager::class.java)!!
        waitFor("the file is queued for download") { shadowOf(downloads).requestCount == 1 }
        // The single queued request is the query's first row. Its id ties together the request,
        // its status and the broadcast.
        val id = downloads.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(shadowOf(downloads).getRequest(id))
        assertEquals(Uri.parse(url), request.uri)
        assertEquals("act.pdf", request.destination.lastPathSegment)

        // The download manager has saved it: the screen says so.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        waitFor("the saved file is announced") { shows(app.getString(R.string.ticket_details_attachment_downloaded)) }
    }
}

/** The file picker's side: content://picked/NAME is a small PDF named NAME (its name, size and type); a NAME starting with "big" says it has 26 MB. */
class PickedFiles : ContentProvider() {
    companion object {
        /**
         * The content of every picked file, 18 bytes. hasFile compares stored sizes with its size.
         */
        val BYTES = "%PDF-1.4 statement".toByteArray()
    }

    override fun onCreate() = true

    /**
     * Ignores projection, selection and order, and answers one row. "big.pdf" reports 26 × 1024 ×
     * 1024 = 27262976 bytes, and "scan.pdf" reports BYTES.size, which is 18.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, if (uri.lastPathSegment!!.startsWith("big")) 26L * 1024 * 1024 else BYTES.size.toLong())) }

    override fun getType(uri: Uri) = "application/pdf"

    /**
     * Writes are not supported: insert gives null, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
