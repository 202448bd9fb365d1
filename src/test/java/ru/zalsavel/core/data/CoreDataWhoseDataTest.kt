/*
 * Robolectric tests that sign two drivers in one after the other in the same app process, through
 * AuthInteractor against a WalletServer started once for the class, and check that the profile,
 * requisites and company choice shown or loaded afterwards belong to the driver signed in last.
 * Each test first reseeds the server's store in seed. It then signs in through signIn, which reads
 * the confirmation code from the server's sms_outbox list. Screens of nav_main_inner are opened
 * through onScreens, which finishes its activity afterwards. One test holds a profile answer open
 * across a logout with two latches, and another round-trips the requisites screen's saved state
 * through a Parcel, as a killed process would.
 */
package ru.zalsavel.core.data

import org.junit.After
import testing.StartedActivities
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.beltevan.ProfileRepository
import app.di.AppComponent
import auth.AuthInteractor
import data.CompanyPrefs
import domain.result.Success
import kotlinx.coroutines.runBlocking
import model.UnselectedState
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
import ru.zalsavel.core.presentation.dialog.menu.BottomMenuDialog
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import ru.zalsavel.feature_requisites_impl.presentation.requisites.RequisitesFragment
import ru.zalsavel.app.WalletApp
import stubs.server.Store
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.GraphScreens
import testing.HiltHostActivity
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Whose data the screens show once the data layer has served someone else: a second driver signed in on the same
 * app after the first logged out (same process, same storage), through the app's own sign-in and logout paths.
 */
@RunWith(RobolectricTestRunner::class)
class CoreDataWhoseDataTest {
    @After
    fun closeApps() = StartedActivities.closeAll()

    companion object {
        // Shared by every test in the class; lateinit, so it is set only by startServer before the
        // first test, and reading it earlier throws UninitializedPropertyAccessException.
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

    /**
     * The single Robolectric application; CompanyPrefs and the DI component below are both reached
     * through it, so values written in seed are visible to what the component builds.
     */
    private val app = ApplicationProvider.getApplicationContext<WalletApp>()
    /**
     * A getter, not a stored value, so each use asks the application again; the cast throws
     * ClassCastException if the generated component is not an AppComponent.
     */
    private val component get() = app.generatedComponent() as AppComponent
    /**
     * Fetched from the component's provider on each use and cast to AuthInteractor for
     * requestPinCode, confirmCode and logout.
     */
    private val auth get() = component.authInteractor.get() as AuthInteractor

    @Before
    fun seed() {
        // Each of the four lists is cleared and refilled from the seed, so edits by an earlier
        // test, such as renamed requisites or a replaced profile row, do not carry over; lists not
        // named here, sms_outbox among them, keep what earlier tests added.
        val seeded = Store.seeded()
        for (name in listOf("drivers", "sessions", "profiles", "requisites")) {
            server.store.list(name).apply { clear(); addAll(seeded.list(name)) }
        }
        // The second driver may sign in too.
        server.store.list("drivers").forEach { it["restricted"] = false }
        // Company 11 is preselected for every test; the company-switch test checks that it becomes
        // 12.
        CompanyPrefs(app).selectedCompanyId = 11L
        // Cleared so server.requests holds only the requests this test causes, which the
        // company-switch test searches for the wallet request.
        server.requests.clear()
    }

    /** Signs in through the app's own code confirmation (the code read from the stand-in's outbox). */
    private fun signIn(phone: String) = runBlocking {
        // A failed result is not a Success, so the cast throws ClassCastException rather than
        // failing an assertion; the value is the hash that confirmCode needs.
        val hash = (auth.requestPinCode(phone) as Success).value as String
        // Takes the last outbox entry, so it must be read right after requestPinCode and before
        // any other code is requested; the outbox is not cleared between tests.
        val code = server.store.list("sms_outbox").last()["code"] as String
        assertTrue(auth.confirmCode(hash, code) is Success)
    }

    /**
     * Opens a fresh GraphScreens on nav_main_inner, runs open to navigate and check to assert, and
     * returns check's result; the finally block finishes the activity and settles even when an
     * assertion throws, so no screen is left for the next call.
     */
    private fun <T> onScreens(open: GraphScreens.() -> Unit, check: GraphScreens.() -> T): T {
        val screens = GraphScreens(R.xml.nav_main_inner)
        try {
            screens.open()
            return screens.check()
        } finally {
            screens.activity.finish()
            screens.settle()
        }
    }

    @Test
    fun aSecondDriverAfterTheFirstLoggedOutSeesOnlyTheirOwnProfileAndRequisites() {
        // Before the logout the first driver's name and requisite do appear, so their later
        // absence cannot come from screens that simply stay empty.
        signIn("+7 900 111-22-33")
        onScreens({ navigate(R.id.nav_profile) }) { assertTrue(texts().toString(), settle { texts().any { "Иван" in it } }) }
        onScreens({ navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more")) }) {
            assertTrue(texts().toString(), shows("Зарплатная карта"))
        }

        // The first driver works in the second company (chosen on the companies screen).
        runBlocking { component.companyInteractor().selectCompany(CompanyModel(12, "Курьер Плюс", CompanyModel.CompanyTypeModel("delivery"), false)) }

        // The first driver logs out (the profile's logout button runs this); the second has other payout details.
        assertTrue(runBlocking { auth.logout() } is Success)
        // Replaces the server's requisites with one copy of the first row under id 601 and a new
        // name; the first driver's row is gone from the server, so it can only reappear from data
        // the app kept.
        server.store.list("requisites").apply {
            val own = first().toMutableMap()
            clear()
            add(own.apply { put("id", 601); put("display_name", "Карта Анны") })
        }
        signIn("+7 900 444-55-66")

        // The second driver, with several companies, is asked to choose one: the first driver's choice is not theirs.
        assertEquals(UnselectedState.UNSELECTED, (runBlocking { component.companyInteractor().getSelectionState() } as Success).value)
        // settle waits until Анна shows; Иван must then be absent from the same screen.
        onScreens({ navigate(R.id.nav_profile) }) {
            assertTrue(texts().toString(), settle { texts().any { "Анна" in it } })
            assertFalse(texts().toString(), texts().any { "Иван" in it })
        }
        // The withdrawal's payout pick lists the kept requisites; then the list itself.
        onScreens({ navigate(R.id.requisites_graph, bundleOf("requestKey" to "WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY")) }) {
            // Both the withdrawal's pick (requisites_graph with that request key) and the list
            // reached from more must show only the new row.
            assertTrue(texts().toString(), shows("Карта Анны"))
            assertFalse(texts().toString(), "Зарплатная карта" in texts())
        }
        onScreens({ navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more")) }) {
            assertTrue(texts().toString(), shows("Карта Анны"))
            assertFalse(texts().toString(), "Зарплатная карта" in texts())
        }
    }

    @Test
    fun aProfileAnswerThatComesAfterTheLogoutIsNotKeptForTheNextDriver() {
        signIn("+7 900 111-22-33")
        // The first driver's profile is asked for, and its answer is held in the server until the logout is done.
        val asked = CountDownLatch(1)
        // asked opens when the server first reads the profile's legal_form_id; held keeps that
        // read, and so the profile answer, blocked until the logout is done, for at most 20
        // seconds.
        val held = CountDownLatch(1)
        val profiles = server.store.list("profiles")
        val ivan = profiles.indexOfFirst { it["first_name"] == "Иван" }
        // Replaces Иван's row with a HashMap copy of it whose get blocks only on the first
        // legal_form_id read, since asked.count is above zero just once; later reads and other
        // keys pass straight through.
        profiles[ivan] = object : HashMap<String, Any?>(profiles[ivan]) {
            override fun get(key: String): Any? {
                if (key == "legal_form_id" && asked.count > 0) { asked.countDown(); held.await(20, TimeUnit.SECONDS) }
                return super.get(key)
            }
        }
        // The provider's object is cast to ProfileRepository; the cast throws ClassCastException
        // if it is another type.
        val repository = component.sessionHolderProvider.get() as ProfileRepository
        // Runs on a pool thread so this thread can log out while the server holds the answer.
        val loading = CompletableFuture.supplyAsync { runBlocking { repository.loadProfile(forceRefresh = true) } }
        // Goes on only once the server is inside the held read, so the logout below falls between
        // the request and its answer.
        assertTrue(asked.await(20, TimeUnit.SECONDS))
        assertTrue(runBlocking { auth.logout() } is Success)
        held.countDown()
        // The late answer itself still carries Иван; what counts is that it is not kept, which is
        // checked after the second sign-in.
        assertEquals("Иван", loading.get(20, TimeUnit.SECONDS).firstName)

        // The second driver signs in: the profile kept for the app is hers, on her profile screen too.
        signIn("+7 900 444-55-66")
        // getProfile must give the second driver's profile, not the Иван answer that arrived after
        // the logout.
        assertEquals("Анна", runBlocking { repository.getProfile() }.firstName)
        onScreens({ navigate(R.id.nav_profile) }) {
            assertTrue(texts().toString(), settle { texts().any { "Анна" in it } })
            assertFalse(texts().toString(), texts().any { "Иван" in it })
        }
    }

    @Test
    fun afterACompanySwitchTheRequisitesAreTheNewCompanysAndItsSettingsAreAskedByItsId() {
        signIn("+7 900 111-22-33")
        // With company 11 the first driver sees Зарплатная карта, the row that must be gone after
        // the switch.
        onScreens({ navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more")) }) {
            assertTrue(texts().toString(), shows("Зарплатная карта"))
        }
        // Replaces the requisites with one row under id 602, so the list after the switch can be
        // told apart from what was shown before.
        server.store.list("requisites").apply {
            val own = first().toMutableMap()
            clear()
            add(own.apply { put("id", 602); put("display_name", "Счёт курьера") })
        }

        // The companies screen's choice (CompanyInteractor.selectCompany).
        runBlocking { component.companyInteractor().selectCompany(CompanyModel(12, "Курьер Плюс", CompanyModel.CompanyTypeModel("delivery"), false)) }

        // selectCompany must have stored 12 in CompanyPrefs, replacing the 11 set in seed.
        assertEquals(12L, CompanyPrefs(app).selectedCompanyId)
        // Some wallet GET must carry company_id=12 in its query; the recorded request lines are
        // printed if none does.
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /wallet?") && "company_id=12" in it })
        onScreens({ navigate(R.id.requisites_graph, bundleOf("requestKey" to "WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY")) }) {
            assertTrue(texts().toString(), shows("Счёт курьера"))
            assertFalse(texts().toString(), "Зарплатная карта" in texts())
        }
    }

    @Test
    fun theRequisitesListAndARowsMenuComeBackAfterTheProcessWasKilled() {
        signIn("+7 900 111-22-33")
        // Built by hand rather than through onScreens, so this controller can save its state and
        // be destroyed, and a second one be set up from that state.
        val first = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup()
        val host = NavHostFragment.create(R.xml.nav_main_inner)
        // commitNow attaches the host at once, so its navController is ready for navigate below.
        first.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val screens = Screens(host)
        host.navController.navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more"))
        screens.row("Зарплатная карта").findViewById<View>(R.id.iv_requisite_end_icon)!!.performClick()
        // check throws IllegalStateException with the visible texts if the row menu's Удалить
        // never shows.
        check(screens.settle { screens.texts().contains("Удалить") }) { screens.texts().toString() }

        // The saved state as the system keeps it for a killed process: written to a parcel and read back.
        val saved = Bundle().also { first.saveInstanceState(it) }
        // The first activity is gone; only the saved bundle carries the screens on.
        first.pause().stop().destroy()
        // Writing the bundle to a Parcel and reading it back turns each saved value into its
        // parcelled form, as across a process death; readBundle uses the app's class loader so the
        // app's classes can be rebuilt, and the parcel is recycled even if reading throws.
        val parcel = Parcel.obtain()
        val restored = try {
            parcel.writeBundle(saved)
            parcel.setDataPosition(0)
            parcel.readBundle(app.classLoader)!!
        } finally {
            parcel.recycle()
        }
        // setup(restored) creates the new activity with the parcelled bundle as its saved state.
        val second = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup(restored)
        try {
            // single() throws if the restored activity holds no NavHostFragment or more than one.
            val again = Screens(second.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single())
            // The row's menu sheet must come back on top of the host's child fragments, still
            // showing Удалить.
            assertTrue(again.settle { again.host.childFragmentManager.fragments.last() is BottomMenuDialog })
            assertTrue(again.texts().toString(), again.settle { again.texts().contains("Удалить") })
            // Dismissing the restored sheet must leave RequisitesFragment on top with its rows
            // shown again.
            again.host.childFragmentManager.fragments.filterIsInstance<BottomMenuDialog>().single().dismiss()
            assertTrue(again.settle { again.host.childFragmentManager.fragments.last() is RequisitesFragment })
            assertTrue(again.texts().toString(), again.settle { again.texts().contains("Зарплатная карта") })
        } finally {
            // Destroyed in finally so a failed assertion does not leave the second activity
            // running.
            second.pause().stop().destroy()
        }
    }

    /** The screens of a nav host: the shown one's texts and rows, and the main looper run until a condition holds. */
    private class Screens(val host: NavHostFragment) {
        /**
         * Top fragment of the host's child manager, the current screen or a dialog over it; throws
         * NoSuchElementException when there is none.
         */
        private fun shown() = host.childFragmentManager.fragments.last()

        /**
         * Polls done for up to 20 seconds; each round advances the main looper's clock by 50 ms
         * and sleeps 20 ms of real time so work on other threads can finish, and a throwing done
         * counts as false. A last idle runs what is left before done is read once more, and that
         * reading is the result.
         */
        fun settle(done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + 20_000
            while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < end) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                Thread.sleep(20)
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            return runCatching(done).getOrDefault(false)
        }

        /**
         * Texts of the visible TextViews under the top fragment's view or, for a dialog fragment
         * without one, its dialog window's decor view; empty if neither exists.
         */
        fun texts(): List<String> = views(shown().view ?: (shown() as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView)
            .filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }

        /**
         * Waits for text, takes the first visible TextView with exactly that text and walks up to
         * the ancestor whose parent is a RecyclerView, the row itself; throws
         * NoSuchElementException if no ancestor sits in one.
         */
        fun row(text: String): View {
            check(settle { texts().contains(text) }) { texts().toString() }
            val found = views(shown().view).first { it is android.widget.TextView && it.text.toString() == text && it.isShown }
            return generateSequence(found) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }
        }

        /**
         * Root followed by all its descendants, depth first in pre-order; a null root gives an
         * empty list.
         */
        private fun views(root: View?): List<View> = if (root == null) emptyList() else
            listOf(root) + ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    }
}
