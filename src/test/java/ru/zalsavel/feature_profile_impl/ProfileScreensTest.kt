/*
 * Drives the profile screens through GraphScreens built from nav_main_inner, against one
 * WalletServer for the class. Before each test, the prefs hold access-1 and company 11, a matching
 * session is added to the server, and the profiles are reset to the seeded ones. Tests type into
 * fields and press save or back, then settle and check two things: which screen is shown, and what
 * profile 301's map in the server store now holds. Each GraphScreens goes into opened and is
 * closed after the test.
 */
package ru.zalsavel.feature_profile_impl

import org.junit.After
import testing.StartedActivities
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import data.CompanyPrefs
import org.junit.AfterClass
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.app.WalletApp
import ru.zalsavel.feature_profile_impl.email.EmailEditingFragment
import ru.zalsavel.feature_profile_impl.fullname.FullNameEditingFragment
import ru.zalsavel.feature_profile_impl.profile.presentation.ProfileFragment
import ru.zalsavel.feature_profile_impl.tin.TinEditingFragment
import stubs.server.Store
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.GraphScreens

/** The profile screens as the app opens them (the main screen's inner graph, view models from the app's DI) against the wallet server's driver 301. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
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

    private val opened = mutableListOf<GraphScreens>()

    @After
    fun closeScreens() = opened.forEach { it.close() }

    @Before
    fun signIn() {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        // The app's token is the same one the session added below carries.
        AuthorizationPrefs(app).accessToken = "access-1"
        // A company must be selected before the screens are opened.
        CompanyPrefs(app).selectedCompanyId = 11L
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
        // Each test starts from the seeded profiles.
        server.store.list("profiles").apply { clear(); addAll(Store.seeded().list("profiles")) }
    }

    /**
     * The profile map is found anew on each call, so assertions see what the server stored after a
     * save. The id goes through Number because its stored numeric type may vary.
     */
    private fun driver() = server.store.list("profiles").first { (it["id"] as Number).toInt() == 301 }

    /**
     * setText alone fills the field. No key events are sent.
     */
    private fun GraphScreens.type(id: Int, text: String) = screen.requireView().findViewById<EditText>(id)!!.setText(text)

    /**
     * settle runs after the click, so the work the tap starts has run before the caller checks.
     */
    private fun GraphScreens.press(id: Int) {
        screen.requireView().findViewById<android.view.View>(id)!!.performClick()
        settle()
    }

    @Test
    fun theMoreScreensRowOpensTheProfileWhoseEmailRowSavesANewEmail() {
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        // The profile is reached through the more screen's action, with "more" as its requestKey.
        screens.navigate(R.id.action_more_to_profile, bundleOf("requestKey" to "more"))
        assertTrue(screens.screen is ProfileFragment)
        screens.tap("Электронная почта")

        assertTrue(screens.screen is EmailEditingFragment)
        screens.type(R.id.et_email_editing, "ivan@example.ru")
        screens.press(R.id.btn_email_editing_save)

        // settle with a condition returns whether it held, so the assert fails if saving never
        // returns to the profile.
        assertTrue(screens.settle { screens.screen is ProfileFragment })
        assertEquals("ivan@example.ru", driver()["email"])
        // The profile must display the new value, not only store it on the server.
        assertTrue(screens.shows("ivan@example.ru"))
    }

    @Test
    fun theTinRowSavesANewTin() {
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        screens.navigate(R.id.nav_profile)
        screens.tap("ИНН")

        assertTrue(screens.screen is TinEditingFragment)
        screens.type(R.id.et_tin_editing_Input, "500100732259")
        screens.press(R.id.btn_tin_editing_save)

        assertTrue(screens.settle { screens.screen is ProfileFragment })
        assertEquals("500100732259", driver()["inn"])
        assertTrue(screens.shows("500100732259"))
    }

    @Test
    fun theEditingScreensBackArrowsGoBackToTheProfileWithoutSaving() {
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        screens.navigate(R.id.nav_profile)
        screens.tap("Электронная почта")
        screens.type(R.id.et_email_editing, "ivan@example.ru")
        // The back arrow leaves without saving, so the typed email never reaches the server.
        screens.toolbarBack()
        assertTrue(screens.screen is ProfileFragment)

        screens.tap("ИНН")
        assertTrue(screens.screen is TinEditingFragment)
        screens.type(R.id.et_tin_editing_Input, "500100732259")
        screens.toolbarBack()
        assertTrue(screens.settle { screens.screen is ProfileFragment })
        // Both stay null as seeded, which shows that neither back arrow saved anything.
        assertNull(driver()["email"])
        assertNull(driver()["inn"])
    }

    @Test
    fun aTinTheServerRefusesShowsItsReasonOnTheFieldAndIsNotSaved() {
        // start opens the editing screen directly, so back navigation from it is not part of this
        // test.
        val screens = GraphScreens(R.xml.nav_main_inner, start = R.id.editInnFragment).also { opened += it }
        // The server refuses this value, and its reason must appear as the field's error.
        screens.type(R.id.et_tin_editing_Input, "12345")
        screens.press(R.id.btn_tin_editing_save)

        val field = screens.screen.requireView().findViewById<TextInputLayout>(R.id.til_tin_editing)!!
        // The error arrives after the server's answer, so it is polled through settle.
        assertTrue(screens.settle { field.error?.toString() == "ИНН — 12 цифр" })
        // A refused value keeps the editing screen open.
        assertTrue(screens.screen is TinEditingFragment)
        assertNull(driver()["inn"])
    }

    @Test
    fun anEmailTheServerRefusesShowsItsReasonOnTheFieldAndIsNotSaved() {
        val screens = GraphScreens(R.xml.nav_main_inner, start = R.id.emailEditingFragment).also { opened += it }
        screens.type(R.id.et_email_editing, "ivan.example.ru")
        screens.press(R.id.btn_email_editing_save)

        val field = screens.screen.requireView().findViewById<TextInputLayout>(R.id.til_email_editing)!!
        assertTrue(screens.settle { field.error?.toString() == "Некорректный e-mail" })
        assertTrue(screens.screen is EmailEditingFragment)
        assertNull(driver()["email"])
    }

    @Test
    fun theFullNameScreenShowsTheNamesAndSavesNewOnes() {
        val screens = GraphScreens(R.xml.nav_main_inner, start = R.id.fullNameEditingFragment).also { opened += it }
        assertTrue(screens.screen is FullNameEditingFragment)
        // Waits for the loaded first name, so the form is filled from the server before the middle
        // name is typed.
        assertTrue(screens.settle { screens.screen.requireView().findViewById<EditText>(R.id.et_full_name_editing_firstname)!!.text.toString() == "Иван" })

        screens.type(R.id.et_full_name_editing_middlename, "Сергеевич")
        screens.press(R.id.btn_full_name_editing_save)

        assertTrue(screens.settle { driver()["middle_name"] == "Сергеевич" })
        // The last name was not edited and keeps its seeded value after the save.
        assertEquals("Петров", driver()["last_name"])
    }
}
