/*
 * Robolectric screen tests for the TIN editing screen, opened from the profile screen through the
 * main navigation graph against a local wallet server. The first class shares one server across
 * its tests. Before each test it resets the server's sessions and profiles, then signs in by
 * writing the token and company to the app's prefs and adding a matching session row. The tests
 * drive the UI through GraphScreens and check both which screen is shown and whether profile 301's
 * inn was stored. The second class runs its own server and stops it mid-test, so that saving meets
 * no connection.
 */
package app.screens

import org.junit.After
import testing.StartedActivities
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import data.CompanyPrefs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core.view.FilledProgressButton
import ru.zalsavel.feature_profile_impl.profile.presentation.ProfileFragment
import ru.zalsavel.feature_profile_impl.tin.TinEditingFragment
import stubs.server.Store
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.GraphScreens

/** The TIN screen's ways out and failures, opened from the profile as the app opens it: back, no connection, an expired session. */
@RunWith(RobolectricTestRunner::class)
class TinEditingScreenTest {
    @After
    fun closeApps() = StartedActivities.closeAll()

    companion object {
        // Started before the app: the app's clients take its address as they are built.
        private lateinit var server: WalletServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Runs once for the class, so all of its tests share this server and its store.
            server = WalletServer().start()
        }

        @JvmStatic
        @AfterClass
        fun closeServer() = server.close()
    }

    /**
     * Each GraphScreens opened is recorded here, so closeScreens closes it even when an assertion
     * fails partway through a test.
     */
    private val opened = mutableListOf<GraphScreens>()

    @After
    fun closeScreens() = opened.forEach { it.close() }

    @Before
    fun signIn() {
        // The server outlives each test, so the sessions are emptied and the profiles are restored
        // from a fresh seed. A save or a cleared session from one test then cannot leak into the
        // next.
        server.store.list("sessions").clear()
        server.store.list("profiles").apply { clear(); addAll(Store.seeded().list("profiles")) }
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        // The token written here must equal the access_token of the session row added below for
        // the app's requests to count as signed in.
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 11L
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
    }

    /**
     * Throws NoSuchElementException if the seed has no profile with id 301; its "inn" entry shows
     * whether a save reached the server.
     */
    private fun driver() = server.store.list("profiles").first { (it["id"] as Number).toInt() == 301 }

    /**
     * Navigates to the profile and taps the row labelled "ИНН". If another screen shows, the check
     * fails with that screen's class name and visible texts.
     */
    private fun openTin(): GraphScreens = GraphScreens(R.xml.nav_main_inner).also { opened += it }.apply {
        navigate(R.id.nav_profile)
        tap("ИНН")
        check(screen is TinEditingFragment) { "${screen.javaClass.simpleName}: ${texts()}" }
    }

    /**
     * Both views are looked up with !!, so a missing id fails at once rather than silently
     * skipping the save.
     */
    private fun GraphScreens.save(tin: String) {
        screen.requireView().findViewById<EditText>(R.id.et_tin_editing_Input)!!.setText(tin)
        screen.requireView().findViewById<android.view.View>(R.id.btn_tin_editing_save)!!.performClick()
    }

    /** The messages the activity shows over its content. */
    private fun GraphScreens.messages(): List<String> =
        views(activity.window.decorView).filter { it.id == R.id.cookie_message }.map { (it as TextView).text.toString() }

    @Test
    fun theToolbarArrowAndSystemBackLeaveWithoutSaving() {
        val screens = openTin()
        // The TIN is typed but never saved; the null inn at the end shows that both ways back
        // discard it.
        screens.screen.requireView().findViewById<EditText>(R.id.et_tin_editing_Input)!!.setText("500100732259")
        val toolbar = screens.screen.requireView().findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.tb_tin_editing)!!
        assertEquals("ИНН", toolbar.title?.toString())
        // The toolbar's navigation arrow is taken to be the first shown ImageButton inside it.
        val arrow = screens.views(toolbar).firstOrNull { it is android.widget.ImageButton && it.isShown }
        checkNotNull(arrow) { "no back arrow" }.performClick()
        assertTrue(screens.settle { screens.screen is ProfileFragment })

        screens.tap("ИНН")
        assertTrue(screens.screen is TinEditingFragment)
        screens.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screens.settle { screens.screen is ProfileFragment })
        // Neither the arrow nor system back saved anything, so profile 301 still has no inn.
        assertNull(driver()["inn"])
    }

    @Test
    fun anExpiredSessionOnSaveIsShownAndNothingIsSaved() {
        val screens = openTin()
        // Clearing the sessions after the screen opened leaves the prefs token with no matching
        // session, so the save meets an expired session.
        server.store.list("sessions").clear()
        screens.save("500100732259")

        // The app shows an expired session as a server error (BaseViewModel.authExpired).
        assertTrue(screens.messages().toString(), screens.settle { "Ошибка сервера. Попробуйте позже" in screens.messages() })
        assertNull(driver()["inn"])
    }
}

/** The TIN screen with no connection: its own server, which the test stops. */
@RunWith(RobolectricTestRunner::class)
class TinEditingNoConnectionTest {
    companion object {
        private lateinit var server: WalletServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = WalletServer().start()
        }

        @JvmStatic
        @AfterClass
        fun clearAddress() {
            // This class's test closes the server itself; here only the address is cleared so
            // later classes do not build clients against the stopped server.
            network.RetrofitCreator.serverUrl = null
        }
    }

    private val opened = mutableListOf<GraphScreens>()

    @After
    fun closeScreens() = opened.forEach { it.close() }

    @Test
    fun saveSaysThereIsNoConnectionAndTheScreenStays() {
        // The same sign-in as signIn in the class above, done inline because this class has no
        // @Before.
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 11L
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }.apply { navigate(R.id.nav_profile); tap("ИНН") }
        check(screens.screen is TinEditingFragment) { screens.texts().toString() }
        // The server is gone, its address kept: the call finds nothing listening.
        val url = network.RetrofitCreator.serverUrl
        server.close()
        network.RetrofitCreator.serverUrl = url
        screens.screen.requireView().findViewById<EditText>(R.id.et_tin_editing_Input)!!.setText("500100732259")
        screens.screen.requireView().findViewById<android.view.View>(R.id.btn_tin_editing_save)!!.performClick()

        fun messages() = screens.views(screens.activity.window.decorView).filter { it.id == R.id.cookie_message }.map { (it as TextView).text.toString() }
        assertTrue(messages().toString(), screens.settle { "Нет подключения к интернету" in messages() })
        val button = screens.screen.requireView().findViewById<FilledProgressButton>(R.id.btn_tin_editing_save)!!
        // The save button must leave its loading state after the failure while the TIN screen
        // stays open.
        assertTrue(screens.settle { !button.isLoading })
        assertTrue(screens.screen is TinEditingFragment)
    }
}
