/*
 * Drives the support, news, More and home screens under Robolectric in GraphHostActivity. Each
 * test goes forward and back or recreates the activity, then checks that the screen shows the same
 * content again and keeps the same view model. Every test first calls open with a start
 * destination. It then polls with waitFor, which advances the main looper, until the screen and
 * its texts are in place. The helpers find the current screen through the NavHostFragment, walk
 * its view tree, and tap after idling past click guards. The class starts one WalletServer for all
 * its tests, signIn writes a session before each test, and close destroys the activity after it.
 */
package ru.zalsavel.feature_home.presentation

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.balance.presentation.BalanceViewModel
import app.auth2.AuthorizationPrefs
import app.di.ActivityComponentImpl
import app.di.AppComponent
import com.google.android.material.datepicker.MaterialDatePicker
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.google.android.material.datepicker.RangeDateSelector
import dagger.hilt.internal.GeneratedComponentManager
import data.CompanyPrefs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
import ru.zalsavel.core.presentation.model.LoadingState
import stubs.server.WalletServer
import taxi.protaxi.R
import java.time.Duration

/**
 * The home and support screens coming back: shown again from the back stack after the screen they opened, and
 * with their activity recreated (as a configuration change does), in a host that sets the tabs' graph in its
 * onCreate as MainActivity does, so a restored back stack comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp") // every row in view
class HomeSupportComebackTest {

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
     * This is set only in open. Every test must call open before close runs, or the lateinit read
     * throws.
     */
    private lateinit var controller: ActivityController<GraphHostActivity>
    /**
     * These are getters that look everything up again on each read. After recreate() they
     * therefore reach the new activity, its restored NavHostFragment and that fragment's
     * controller, not the destroyed ones.
     */
    private val activity get() = controller.get()
    private val host get() = activity.supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment
    private val nav: NavController get() = host.navController

    @Before
    fun signIn() {
        // The same token goes into the server's sessions and into AuthorizationPrefs, so the app
        // starts already signed in with a token the server's store holds.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "token-1")
        AuthorizationPrefs(app).accessToken = "token-1"
        CompanyPrefs(app).selectedCompanyId = 12L
    }

    @After
    fun close() = controller.pause().stop().destroy().let { }

    private fun open(start: Int) {
        // setup() takes the activity through create, start and resume. GraphHostActivity reads the
        // "start" extra in onCreate to choose the graph's start destination.
        controller = Robolectric.buildActivity(GraphHostActivity::class.java, Intent(app, GraphHostActivity::class.java).putExtra("start", start)).setup()
        // A device has been up for a while: the screens' click throttles let the first tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun recreate() {
        // Saves state and builds a new activity instance, as a configuration change does. The idle
        // then runs the queued main-looper work so the restored fragments settle.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // The deadline is 20 s of real time. Each round moves the paused main looper forward 20 ms
        // and also sleeps 20 ms, so work on other threads can post its results. While waiting, a
        // condition that throws counts as false. The final assertTrue calls the condition
        // directly, so an exception at the end fails the test with that exception instead of the
        // message.
        val end = System.currentTimeMillis() + 20_000
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    /**
     * The NavHostFragment's child manager holds the current destination's fragment as its primary
     * navigation fragment. The !! throws until one exists, which waitFor treats as not yet.
     */
    private fun screen(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    private fun waitForScreen(destination: Int) = waitFor("screen ${app.resources.getResourceEntryName(destination)} is shown") {
        // The class-name check stops a fragment still leaving from the previous destination from
        // passing as the new one. The cast only fits fragment destinations; on a dialog
        // destination it throws, so the dialog checks below use their own conditions.
        nav.currentDestination!!.id == destination && screen().view != null && screen().isResumed &&
            (nav.currentDestination as FragmentNavigator.Destination).className == screen().javaClass.name
    }

    /**
     * Lists the root first, then every descendant depth-first in child order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The text views the screen shows, its lists laid out whole. */
    private fun shown(): List<TextView> {
        val root = screen().view ?: return emptyList()
        // Each list is laid out at exactly 1080×6000 px, so it creates a child for every row that
        // fits in that height, not only the rows of the screen's own layout.
        views(root).filterIsInstance<RecyclerView>().forEach {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 6000)
        }
        // isShown is false for any view that is hidden itself or under a hidden ancestor, so their
        // texts are left out.
        return views(root).filterIsInstance<TextView>().filter { it.isShown }
    }

    private fun texts(): List<String> = shown().map { it.text.toString() }

    private fun shows(text: String) = texts().contains(text)

    /** A tap past the app's double-tap guard on the list row (or view) that shows [text]. */
    private fun tap(text: String) {
        waitFor("'$text' is shown") { shows(text) }
        val view = shown().first { it.text.toString() == text }
        // Builds the chain from the text view up through each parent view to the root.
        val chain = generateSequence<View>(view) { it.parent as? View }.toList()
        // The 600 ms of looper time passes the guard against repeated taps. The click then goes to
        // the ancestor that sits directly in a RecyclerView, which is the row. Failing that, it
        // goes to the nearest clickable view in the chain; first() throws if there is none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        (chain.firstOrNull { it.parent is RecyclerView } ?: chain.first { it.isClickable }).performClick()
    }

    private fun toolbarBack() {
        val toolbar = views(screen().requireView()).filterIsInstance<Toolbar>().first()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The navigation button is the toolbar's ImageButton whose drawable is the same object as
        // the toolbar's navigationIcon.
        views(toolbar).filterIsInstance<ImageButton>().first { it.drawable === toolbar.navigationIcon }.performClick()
    }

    /**
     * Goes through the OnBackPressedDispatcher, so the callbacks registered by fragments and
     * navigation handle it as they would a system back.
     */
    private fun systemBack() = activity.onBackPressedDispatcher.onBackPressed()

    /**
     * Calls the screen's public getViewModel by reflection and throws if its class has none. The
     * tests compare the result with assertSame to show the same instance outlived a recreation.
     */
    private fun viewModel(): Any = screen().let { it.javaClass.getMethod("getViewModel").invoke(it) }

    @Test
    fun theTicketsComeBackOnceAfterTheirDetailsAndWithTheActivityRecreated() {
        open(R.id.ticketsFragment)
        waitForScreen(R.id.ticketsFragment)
        waitFor("the list is loaded") { shows("Выплаты") }
        // The count from the first load is the reference. A list that added its rows again on
        // coming back would show a larger count.
        val listed = texts().count { it == "Выплаты" }
        val model = viewModel()

        tap("Выплаты")
        waitForScreen(R.id.ticketDetailsFragment)
        // Leaves by the toolbar arrow here and by system back below, so both ways back are
        // checked.
        toolbarBack()
        waitForScreen(R.id.ticketsFragment)
        waitFor("the list is shown again, each ticket once") { texts().count { it == "Выплаты" } == listed }
        tap("Выплаты")
        waitForScreen(R.id.ticketDetailsFragment)
        systemBack()
        waitForScreen(R.id.ticketsFragment)
        waitFor("the list is shown again") { texts().count { it == "Выплаты" } == listed }

        recreate()
        waitForScreen(R.id.ticketsFragment)
        waitFor("the recreated list shows the tickets") { texts().count { it == "Выплаты" } == listed }
        // The list's view model is the same instance after the recreation, not a new one.
        assertSame(model, viewModel())
        tap("Выплаты")
        waitForScreen(R.id.ticketDetailsFragment)
        waitFor("the details show the ticket") { views(screen().requireView()).filterIsInstance<Toolbar>().first().title == "Выплаты" }
        val details = viewModel()
        recreate()
        waitForScreen(R.id.ticketDetailsFragment)
        waitFor("the recreated details show the ticket") { views(screen().requireView()).filterIsInstance<Toolbar>().first().title == "Выплаты" }
        assertSame(details, viewModel())
        toolbarBack()
        waitForScreen(R.id.ticketsFragment)
    }

    /**
     * Throws if the current screen has no view with that id.
     */
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)!!

    /**
     * For views found by id rather than by text. It idles past the tap guard, then clicks
     * directly.
     */
    private fun tapView(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    @Test
    fun theTicketFormKeepsItsTopicAfterTheTopicsAndWithTheActivityRecreated() {
        open(R.id.ticketCreationFragment)
        waitForScreen(R.id.ticketCreationFragment)
        val form = viewModel()
        waitFor("the form is shown") { view<RecyclerView>(R.id.rv_technical_support).childCount >= 2 }
        // The form's first row opens the topics screen.
        tapView(view<RecyclerView>(R.id.rv_technical_support).getChildAt(0))
        waitForScreen(R.id.ticketTopicsFragment)
        tap("Реквизиты")
        waitForScreen(R.id.ticketCreationFragment)
        waitFor("the chosen topic is on the form") { shows("Реквизиты") }
        // The form keeps its view model across the trip to the topics screen, which hands the
        // chosen topic back.
        assertSame(form, viewModel())

        recreate()
        waitForScreen(R.id.ticketCreationFragment)
        waitFor("the recreated form keeps the topic") { shows("Реквизиты") }
        assertSame(form, viewModel())
        tapView(view<RecyclerView>(R.id.rv_technical_support).getChildAt(0))
        waitForScreen(R.id.ticketTopicsFragment)
        tap("Другое")
        waitForScreen(R.id.ticketCreationFragment)
        waitFor("a topic chosen after the recreation reaches the form") { shows("Другое") && !shows("Реквизиты") }
    }

    @Test
    fun theFiltersOpenWithTheAppliedOnesAgainAndKeepThemWithTheActivityRecreated() {
        open(R.id.ticketsFragment)
        waitForScreen(R.id.ticketsFragment)
        waitFor("the list is loaded") { shows("Выплаты") }
        // Runs the toolbar's filters menu item as a tap on it would.
        view<Toolbar>(R.id.tb_tickets).menu.performIdentifierAction(R.id.filters, 0)
        waitForScreen(R.id.ticketFiltersFragment)
        // A lambda, so the switch is looked up again after the recreation. first() throws until
        // one exists, which is why the wait wraps it in runCatching.
        val switch = { views(screen().requireView()).filterIsInstance<android.widget.CompoundButton>().first() }
        waitFor("the filters are shown") { runCatching { switch() }.isSuccess }
        // Set directly, with no click.
        switch().isChecked = true
        recreate()
        waitForScreen(R.id.ticketFiltersFragment)
        waitFor("the recreated filters keep the edited switch") { switch().isChecked && view<View>(R.id.btn_technical_support_negative).isEnabled }
        tapView(view(R.id.btn_technical_support_positive))
        waitForScreen(R.id.ticketsFragment)
        waitFor("the list comes back without closed tickets") { !shows(app.getString(R.string.ticket_status_close)) }

        view<Toolbar>(R.id.tb_tickets).menu.performIdentifierAction(R.id.filters, 0)
        waitForScreen(R.id.ticketFiltersFragment)
        waitFor("the filters open with the applied ones") { switch().isChecked }
        systemBack()
        waitForScreen(R.id.ticketsFragment)
        waitFor("the list stays filtered") { !shows(app.getString(R.string.ticket_status_close)) }
    }

    @Test
    fun aDateRangePickedInThePickerTheRecreatedActivityRestoredReachesTheFilters() {
        open(R.id.ticketsFragment)
        waitForScreen(R.id.ticketsFragment)
        view<Toolbar>(R.id.tb_tickets).menu.performIdentifierAction(R.id.filters, 0)
        waitForScreen(R.id.ticketFiltersFragment)
        waitFor("the filters are shown") { view<RecyclerView>(R.id.rv_technical_support).childCount == 2 }
        assertFalse(view<View>(R.id.btn_technical_support_negative).isEnabled)
        tapView(view<RecyclerView>(R.id.rv_technical_support).getChildAt(0))
        // Looked up by tag in the filters screen's child fragment manager. It is a lambda so the
        // lookup runs again after the recreation.
        val picker = { screen().childFragmentManager.findFragmentByTag("DATE_RANGE_PICKER_TAG") as MaterialDatePicker<*> }
        waitFor("the date range picker is shown") { picker().view != null }

        recreate()
        waitForScreen(R.id.ticketFiltersFragment)
        waitFor("the picker is shown again") { picker().view != null }
        // Reads MaterialDatePicker's private dateSelector field by reflection. On a
        // RangeDateSelector, the first select sets the start and the second, being later, sets the
        // end. The two values are 604_800_000 ms apart, which is seven days.
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker()) as RangeDateSelector
        selector.select(1767225600000L) // 1 January 2026
        selector.select(1767830400000L) // 8 January 2026
        tapView(picker().requireView().findViewById(com.google.android.material.R.id.confirm_button)!!)
        // The filters differ from those the screen opened with: they can be reset.
        waitFor("the chosen range reaches the filters") { view<View>(R.id.btn_technical_support_negative).isEnabled }
    }

    @Test
    fun aClosedTicketIsRatedAfterANewTicketItsConversationOpenedWasLeft() {
        // Adds a closed case with no rating, so the conversation offers a rating.
        server.store.list("support_cases") += mutableMapOf<String, Any?>(
            "case_id" to "997", "case_number" to "000997", "subject" to "Штрафы", "created" to 1767312000L, "status" to "closed",
            "rating" to null, "user_id" to "900", "channel" to "channel-1", "custom_fields" to emptyMap<String, Any>(),
        )
        open(R.id.ticketsFragment)
        waitForScreen(R.id.ticketsFragment)
        tap("Штрафы")
        waitForScreen(R.id.ticketDetailsFragment)
        // A closed ticket takes no more messages: a new ticket is written, its conversation opened and left.
        waitFor("a new ticket is offered") { view<Toolbar>(R.id.tb_ticket_details).menu.findItem(R.id.create_message).isVisible }
        view<Toolbar>(R.id.tb_ticket_details).menu.performIdentifierAction(R.id.create_message, 0)
        waitForScreen(R.id.ticketCreationFragment)
        waitFor("the form is shown") { view<RecyclerView>(R.id.rv_technical_support).childCount >= 2 }
        tapView(view<RecyclerView>(R.id.rv_technical_support).getChildAt(0))
        waitForScreen(R.id.ticketTopicsFragment)
        tap("Другое")
        waitForScreen(R.id.ticketCreationFragment)
        waitFor("the topic is chosen") { shows("Другое") }
        view<RecyclerView>(R.id.rv_technical_support).getChildAt(1).findViewById<android.widget.EditText>(R.id.et_ticket_creation_message)!!.setText("Ещё вопрос")
        waitFor("create is enabled") { view<View>(R.id.btn_technical_support_positive).isEnabled }
        tapView(view(R.id.btn_technical_support_positive))
        waitForScreen(R.id.ticketDetailsFragment)
        waitFor("the new ticket's conversation is shown") { views(screen().requireView()).filterIsInstance<Toolbar>().first().title == "Другое" }
        // Back leaves the new ticket for the closed one: the form was left when the ticket was created.
        systemBack()
        waitFor("the closed ticket is shown") { views(screen().requireView()).filterIsInstance<Toolbar>().first().title == "Штрафы" }

        // Back on the closed ticket: its rating is sent, and the conversation hands the rated ticket to the list.
        waitFor("a rating is offered") { views(screen().requireView()).any { it.id == R.id.btn_ticket_details_rate && it.isShown } }
        tapView(views(screen().requireView()).first { it.id == R.id.btn_ticket_details_rate })
        // The rating destination is a dialog, so it is found as the host's first DialogFragment.
        // It is not waited for with waitForScreen, whose cast only fits fragment destinations.
        val dialog = { host.childFragmentManager.fragments.first { it is androidx.fragment.app.DialogFragment } }
        waitFor("the rating dialog is shown") { nav.currentDestination!!.id == R.id.rateManagerFragment && dialog().view != null }
        dialog().requireView().findViewById<android.widget.RatingBar>(R.id.rb_rate_manager_ratingbar)!!.rating = 5f
        waitFor("send is enabled") { dialog().requireView().findViewById<View>(R.id.btn_rate_manager_send)!!.isEnabled }
        tapView(dialog().requireView().findViewById(R.id.btn_rate_manager_send)!!)
        // Reads the store's last case with this subject. The rating set as 5 stars is expected to
        // arrive there as "HIGH".
        waitFor("the desk has the rating") { server.store.list("support_cases").last { it["subject"] == "Штрафы" }["rating"] == "HIGH" }
        waitForScreen(R.id.ticketsFragment)
    }

    @Test
    fun aTopicChosenOnASecondFormOpenedFromANewTicketReachesIt() {
        open(R.id.ticketCreationFragment)
        waitForScreen(R.id.ticketCreationFragment)
        waitFor("the form is shown") { view<RecyclerView>(R.id.rv_technical_support).childCount >= 2 }
        tapView(view<RecyclerView>(R.id.rv_technical_support).getChildAt(0))
        waitForScreen(R.id.ticketTopicsFragment)
        tap("Реквизиты")
        waitForScreen(R.id.ticketCreationFragment)
        waitFor("the topic is chosen") { shows("Реквизиты") }
        view<RecyclerView>(R.id.rv_technical_support).getChildAt(1).findViewById<android.widget.EditText>(R.id.et_ticket_creation_message)!!.setText("Счёт не принят")
        waitFor("create is enabled") { view<View>(R.id.btn_technical_support_positive).isEnabled }
        tapView(view(R.id.btn_technical_support_positive))
        waitForScreen(R.id.ticketDetailsFragment)
        // The new ticket is closed in its conversation, and a second form is opened from there (the first one was left).
        waitFor("the close item is offered") { view<Toolbar>(R.id.tb_ticket_details).menu.findItem(R.id.close).isVisible }
        view<Toolbar>(R.id.tb_ticket_details).menu.performIdentifierAction(R.id.close, 0)
        waitFor("a new ticket is offered") { view<Toolbar>(R.id.tb_ticket_details).menu.findItem(R.id.create_message).isVisible }
        view<Toolbar>(R.id.tb_ticket_details).menu.performIdentifierAction(R.id.create_message, 0)
        waitForScreen(R.id.ticketCreationFragment)
        waitFor("the second form is empty") { !shows("Реквизиты") }

        // Another topic chosen there reaches it.
        tapView(view<RecyclerView>(R.id.rv_technical_support).getChildAt(0))
        waitForScreen(R.id.ticketTopicsFragment)
        tap("Другое")
        waitForScreen(R.id.ticketCreationFragment)
        waitFor("the topic chosen last is on the form") { shows("Другое") && !shows("Реквизиты") }
    }

    @Test
    fun theRatingDialogComesBackWithTheActivityRecreatedAndItsCancelStillAnswers() {
        server.store.list("support_cases") += mutableMapOf<String, Any?>(
            "case_id" to "996", "case_number" to "000996", "subject" to "Бонусы", "created" to 1767312000L, "status" to "closed",
            "rating" to null, "user_id" to "900", "channel" to "channel-1", "custom_fields" to emptyMap<String, Any>(),
        )
        open(R.id.ticketsFragment)
        waitForScreen(R.id.ticketsFragment)
        tap("Бонусы")
        waitForScreen(R.id.ticketDetailsFragment)
        waitFor("a rating is offered") { views(screen().requireView()).any { it.id == R.id.btn_ticket_details_rate && it.isShown } }
        tapView(views(screen().requireView()).first { it.id == R.id.btn_ticket_details_rate })
        val dialog = { host.childFragmentManager.fragments.first { it is androidx.fragment.app.DialogFragment } }
        waitFor("the rating dialog is shown") { nav.currentDestination!!.id == R.id.rateManagerFragment && dialog().view != null }
        recreate()
        waitFor("the recreated rating dialog is shown") { nav.currentDestination!!.id == R.id.rateManagerFragment && dialog().view != null }
        tapView(dialog().requireView().findViewById(R.id.btn_rate_manager_cancel)!!)
        waitFor("the dialog is gone and the conversation shown") {
            nav.currentDestination!!.id == R.id.ticketDetailsFragment && host.childFragmentManager.fragments.none { it is androidx.fragment.app.DialogFragment }
        }
        // Cancel sent nothing: the case's rating in the store is still null.
        assertEquals(null, server.store.list("support_cases").last { it["subject"] == "Бонусы" }["rating"])
    }

    @Test
    fun theMoreRowsComeBackAfterContactsAndWithTheActivityRecreated() {
        open(R.id.nav_more)
        waitForScreen(R.id.moreFragment)
        tap("Контакты")
        waitForScreen(R.id.contactsFragment)
        waitFor("the contacts are shown") { shows("+7 800 555-35-35") }
        toolbarBack()
        waitForScreen(R.id.moreFragment)
        // Keeps the full list of texts from the first return, so the second return must show
        // exactly the same rows in the same order.
        val rows = texts()
        tap("Контакты")
        waitForScreen(R.id.contactsFragment)
        recreate()
        waitForScreen(R.id.contactsFragment)
        waitFor("the recreated contacts are shown") { shows("+7 800 555-35-35") }
        systemBack()
        waitForScreen(R.id.moreFragment)
        waitFor("the More rows are shown again") { texts() == rows }
        tap(app.getString(R.string.app_info_title))
        waitForScreen(R.id.appInfoFragment)
        recreate()
        waitForScreen(R.id.appInfoFragment)
        waitFor("the recreated app info shows the documents") { shows("Агентский договор") }
        toolbarBack()
        waitForScreen(R.id.moreFragment)
    }

    @Test
    fun theNewsComeBackAfterAnItemAndTheItemWithTheActivityRecreated() {
        open(R.id.newsFragment)
        waitForScreen(R.id.newsFragment)
        waitFor("the news are listed") { shows("Весенний кубок") }
        val listed = texts()
        tap("Весенний кубок")
        waitForScreen(R.id.newsDetailsFragment)
        val details = viewModel()
        recreate()
        waitForScreen(R.id.newsDetailsFragment)
        assertSame(details, viewModel())
        // The item's text reaches the WebView through loadDataWithBaseURL; the shadow keeps the
        // last call's data.
        waitFor("the recreated item shows its text") { shadowOf(view<WebView>(R.id.wv_news_details)).lastLoadDataWithBaseURL?.data?.isNotEmpty() == true }
        toolbarBack()
        waitForScreen(R.id.newsFragment)
        waitFor("the news are listed again, each once") { texts() == listed }
    }

    @Test
    fun homeShowsItsRowsAgainWithTheActivityRecreated() {
        open(R.id.nav_home)
        waitForScreen(R.id.homeFragment)
        // Home's modules come one by one (a slow machine takes seconds): its rows are taken once the load has ended
        // with every module in (no placeholder left) and the list shows the rows of that state, each module's text seen.
        val model = viewModel() as BalanceViewModel
        val list = { view<RecyclerView>(R.id.recycler_view).adapter as AsyncListDifferDelegationAdapter<*> }
        waitFor("every home module is shown") {
            // The rows are taken only once loading has ended, the company is loaded, and no item's
            // class is in the shimmer package (the placeholders). The adapter's items must also
            // equal the state's items, so the differ has applied the final list, and the module
            // texts must be visible.
            val state = model.container.stateFlow.value
            state.loadingState == LoadingState.EMPTY && !state.isCompanyLoading && state.items.isNotEmpty() &&
                state.items.none { it!!.javaClass.name.startsWith("shimmer.") } && list().items == state.items &&
                texts().containsAll(listOf("Весенний кубок", "Новости", "Пригласить друга", "Поддержка", "Основной", "Бонусный"))
        }
        val shown = texts()
        recreate()
        waitForScreen(R.id.homeFragment)
        assertSame(model, viewModel())
        // The snapshot is in the message, so a failure shows what was expected.
        waitFor("the recreated home shows its rows: $shown") { texts() == shown }
    }
}

/** A host of the tabs' graph (started at the "start" extra) whose component is the app's activity component, as MainActivity's is; it sets the graph in its onCreate as MainActivity does, so a recreated one restores its back stack. */
class GraphHostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Built lazily, on the first generatedComponent call, once the application is attached. It
     * wraps the app's component in ActivityComponentImpl and binds this activity. Code that asks
     * the activity for its component through GeneratedComponentManager gets this one.
     */
    private val component by lazy {
        ActivityComponentImpl((application as WalletApp).generatedComponent() as AppComponent).also { it.activity(this) }
    }

    override fun generatedComponent(): Any = component

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so views created while restoring fragments
        // already use it.
        setTheme(R.style.Theme_Wallet)
        super.onCreate(savedInstanceState)
        // On a recreation the fragment manager has already restored the NavHostFragment, so that
        // one is reused. Otherwise a new one is added with commitNow, so it is attached before
        // navController is read on the next line. It is made primary so that back presses go to
        // it.
        val host = supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment?
            ?: NavHostFragment().also { supportFragmentManager.beginTransaction().add(android.R.id.content, it).setPrimaryNavigationFragment(it).commitNow() }
        val nav = host.navController
        // The graph is set in every onCreate. When it is set on a recreated host, the controller
        // restores the saved back stack instead of starting over. The intent survives recreation,
        // so the start destination stays the same; a missing extra gives 0.
        nav.setGraph(nav.navInflater.inflate(R.xml.nav_main_inner).apply { setStartDestination(intent.getIntExtra("start", 0)) }, null)
    }
}
