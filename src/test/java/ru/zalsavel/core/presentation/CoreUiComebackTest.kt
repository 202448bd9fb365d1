/*
 * Robolectric tests of nav_main_inner screens after the user comes back to them or after the
 * activity is recreated: the requisites list after its form closes, a row's bottom menu and the
 * legal form sheet after recreation, and the TIN screen's typed text, refusal and save. Before
 * each test signIn writes an access token, company 11 and a matching session, and reseeds
 * requisites, their abilities, profiles and legal forms in WalletServer's store. Tests navigate
 * and tap through GraphScreens; after recreate they work on the returned nav host with the local
 * settle, tap and shown helpers.
 */
package ru.zalsavel.core.presentation

import testing.StartedActivities
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core.presentation.dialog.menu.BottomMenuDialog
import ru.zalsavel.feature_legal_forms_impl.presentation.BelvaViaFragment
import ru.zalsavel.feature_requisites_impl.presentation.requisites.RequisitesFragment
import ru.zalsavel.feature_profile_impl.profile.presentation.ProfileFragment
import ru.zalsavel.feature_profile_impl.tin.TinEditingFragment
import stubs.server.Store
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.GraphScreens
import testing.HiltHostActivity
import java.time.Duration

/**
 * The shared screen pieces beyond a screen's first showing, through the screens that use them (the main screen's
 * inner graph, view models from the app's DI, the server stand-in): a list screen's adapter, error events and
 * bottom menu after coming back to it, and the bottom menu and a BaseFragment2 sheet across the activity's recreation.
 */
@RunWith(RobolectricTestRunner::class)
class CoreUiComebackTest {
    @After
    fun closeApps() = StartedActivities.closeAll()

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

    @Before
    fun signIn() {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 11L
        // Adds a session for access-1 to match the token above; += appends and nothing here clears
        // sessions, so one more copy is added for each test.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
        // Each collection is cleared before the seed is copied in, so changes by earlier tests,
        // such as a moved default or a changed legal_form_id, do not carry over.
        server.store.list("requisites").apply { clear(); addAll(Store.seeded().list("requisites")) }
        server.store.obj("requisite_abilities").apply { clear(); putAll(Store.seeded().obj("requisite_abilities")) }
        server.store.list("profiles").apply { clear(); addAll(Store.seeded().list("profiles")) }
        server.store.list("legal_forms").apply { clear(); addAll(Store.seeded().list("legal_forms")) }
    }

    @After
    fun closeScreens() = GraphScreens.closeAll()

    /**
     * Root followed by all its descendants, depth first in pre-order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Counts visible TextViews whose text equals text exactly, 0 for a null root; used to prove a
     * row shows once, not duplicated.
     */
    private fun shown(root: View?, text: String) =
        root?.let { views(it) }.orEmpty().count { it is TextView && it.text.toString() == text && it.isShown }

    /**
     * Polls done for up to the given seconds, advancing the main looper 50 ms and sleeping 20 ms
     * real time per round, then idles once more and returns done's last value; a throwing done
     * counts as false, so settle(1) { false } just lets about a second of work run.
     */
    private fun settle(seconds: Int = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return runCatching(done).getOrDefault(false)
    }

    @Test
    fun theRequisitesListComingBackFromItsFormShowsItsRowsOnceAndItsMenusAndErrorsWorkOnce() {
        val screens = GraphScreens(R.xml.nav_main_inner)
        screens.navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more"))
        // The add button's type menu (a bottom menu sheet) opens the form, a full screen; its arrow comes back, twice.
        repeat(2) {
            // Done twice, so the second return from the form is checked too: the rows must still
            // appear once each.
            screens.screen.requireView().findViewById<View>(R.id.fab_requisites)!!.performClick()
            screens.settle()
            screens.tap("Банковский счёт")
            // check fails with the current screen's class and texts if the form's title never
            // shows.
            check(screens.shows("Новый реквизит")) { "${screens.screen.javaClass.simpleName}: ${screens.texts()}" }
            screens.toolbarBack()

            assertTrue(screens.screen is RequisitesFragment)
            assertTrue(screens.shows("Старый кошелёк"))
            // Exactly one visible Зарплатная карта shows the adapter did not add its rows again on
            // coming back.
            assertEquals(1, shown(screens.screen.view, "Зарплатная карта"))
        }
        screens.row("Зарплатная карта").findViewById<View>(R.id.iv_requisite_end_icon)!!.performClick()
        screens.tap("Переименовать")
        val naming = (screens.screen as DialogFragment).dialog as AlertDialog
        // A name of spaces only, submitted with the positive button, must raise the Введите
        // название message.
        screens.views(naming.window!!.decorView).filterIsInstance<EditText>().first().setText("  ")
        naming.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(screens.settle { "Введите название" in screens.messages() })
        screens.settle()
        // After one more settle the message is still there just once, so the error event was not
        // shown twice.
        assertEquals(listOf("Введите название"), screens.messages())
    }

    /** Recreates the screens' activity as a configuration change does; its nav host gets its graph again (as MainActivity sets its own in onCreate) and restores its back stack. */
    private fun recreate(screens: GraphScreens): NavHostFragment {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        // Holds the activity made by recreate; the callbacks are registered only around that call,
        // so no other activity is picked up.
        var created: Activity? = null
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { created = activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
        app.registerActivityLifecycleCallbacks(callbacks)
        screens.activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        app.unregisterActivityLifecycleCallbacks(callbacks)
        // The cast throws if no activity was created or it is not a HiltHostActivity.
        val activity = created as HiltHostActivity
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The controller rebuilds its saved back stack once the graph is set, which is why the top
        // fragments checked by the tests come back.
        host.navController.setGraph(R.xml.nav_main_inner)
        // Gives the restored screens about a second to settle.
        settle(1) { false }
        return host
    }

    /** Taps the list row of [screen] that shows [text], once it does. */
    private fun tap(screen: Fragment, text: String) {
        // find runs again on each poll, since the row may appear only after settling.
        val find = { views(screen.requireView()).firstOrNull { it is TextView && it.text.toString() == text && it.isShown } }
        check(settle { find() != null }) { "no '$text' on ${screen.javaClass.simpleName}" }
        // Clicks the row, the ancestor directly inside the RecyclerView, not the TextView itself.
        generateSequence(find()!!) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        settle(1) { false }
    }

    @Test
    fun aRowsBottomMenuOutlivesRecreationAndItsChoiceStillReachesTheList() {
        // Adds a copy of the first seeded requisite with id 503, a new name and is_default false,
        // whose menu offers Сделать основным.
        server.store.list("requisites") += Store.seeded().list("requisites").first().toMutableMap()
            .apply { put("id", 503); put("display_name", "Вторая карта"); put("is_default", false) }
        val screens = GraphScreens(R.xml.nav_main_inner)
        screens.navigate(R.id.action_more_to_requisites, bundleOf("requestKey" to "more"))
        screens.row("Вторая карта").findViewById<View>(R.id.iv_requisite_end_icon)!!.performClick()
        check(screens.shows("Сделать основным")) { screens.texts().toString() }

        val host = recreate(screens)
        // The rebuilt host's top child fragment must be the menu sheet again.
        val sheet = host.childFragmentManager.fragments.last()
        assertTrue(sheet.javaClass.simpleName, sheet is BottomMenuDialog)
        tap(sheet, "Сделать основным")

        // Reads is_default straight from the server's store; ids are matched through Number.toInt,
        // whatever numeric type the store holds.
        fun isDefault(id: Int) = server.store.list("requisites").first { (it["id"] as Number).toInt() == id }["is_default"] == true
        assertTrue(settle { isDefault(503) })
        // Row 501 must no longer be default once 503 is.
        assertFalse(isDefault(501))
        assertTrue(settle { host.childFragmentManager.fragments.last() is RequisitesFragment })
        // Back on the list, the new default row shows exactly once.
        assertEquals(1, shown(host.childFragmentManager.fragments.last().view, "Вторая карта"))
    }

    @Test
    fun theLegalFormSheetOutlivesRecreationWithItsFormsAndItsPick() {
        val driver = server.store.list("profiles").first { (it["id"] as Number).toInt() == 301 }
        // Profile 301 starts with legal form 3, so picking Физическое лицо must be seen on the
        // server as 1.
        driver["legal_form_id"] = 3
        val screens = GraphScreens(R.xml.nav_main_inner)
        screens.navigate(R.id.action_more_to_legal_forms, bundleOf("requestKey" to "more"))
        // The sheet lists its forms before recreation, so their return after it is meaningful.
        check(screens.shows("Физическое лицо")) { screens.texts().toString() }

        val host = recreate(screens)
        val sheet = host.childFragmentManager.fragments.last()
        assertTrue(sheet.javaClass.simpleName, sheet is BelvaViaFragment)
        tap(sheet, "Физическое лицо")

        assertTrue(driver.toString(), settle { (driver["legal_form_id"] as Number).toInt() == 1 })
    }

    @Test
    fun theTinScreenRecreatedKeepsTheTypedTinShowsARefusalOnceAndSavesOnTheSecondTry() {
        val screens = GraphScreens(R.xml.nav_main_inner)
        screens.navigate(R.id.nav_profile)
        screens.tap("ИНН")
        // Typed before recreation; the rebuilt TIN screen must still hold it.
        screens.screen.requireView().findViewById<EditText>(R.id.et_tin_editing_Input)!!.setText("500100732259")

        val host = recreate(screens)
        val screen = host.childFragmentManager.fragments.last()
        assertTrue(screen.javaClass.simpleName, screen is TinEditingFragment)
        assertEquals("500100732259", screen.requireView().findViewById<EditText>(R.id.et_tin_editing_Input)!!.text.toString())
        // Visible cookie_message views anywhere in the activity window, read as text.
        fun messages() = views(host.requireActivity().window.decorView).filter { it.id == R.id.cookie_message && it.isShown }
            .map { (it as TextView).text.toString() }
        // The sessions are copied and then cleared, so the first save is refused and the screen
        // must show its error.
        val sessions = server.store.list("sessions").toList()
        server.store.list("sessions").clear()
        screen.requireView().findViewById<View>(R.id.btn_tin_editing_save)!!.performClick()
        assertTrue(settle { messages().isNotEmpty() })
        settle(1) { false }
        // After one more second exactly one message is showing, so the refusal is not shown twice.
        assertEquals(listOf("Ошибка сервера. Попробуйте позже"), messages())

        // With the sessions restored the second tap saves: the screen returns to ProfileFragment
        // and profile 301 holds the typed inn.
        server.store.list("sessions") += sessions
        screen.requireView().findViewById<View>(R.id.btn_tin_editing_save)!!.performClick()
        assertTrue(settle { host.childFragmentManager.fragments.last() is ProfileFragment })
        assertEquals("500100732259", server.store.list("profiles").first { (it["id"] as Number).toInt() == 301 }["inn"])
    }
}
