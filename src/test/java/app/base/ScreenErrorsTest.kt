package app.base

import org.junit.After
import testing.StartedActivities
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import data.CompanyPrefs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.app.WalletApp
import ru.zalsavel.feature_legal_forms_impl.presentation.BelvaViaFragment
import stubs.server.Store
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.GraphScreens

/**
 * Server refusals as the app's screens show them through their base classes: a bottom sheet (BaseFragment2) and a
 * screen of the main shell (BaseViewModelFragment), opened from the main screen's inner graph.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenErrorsTest {
    @After
    fun closeApps() = StartedActivities.closeAll()

    companion object {
        // Started before the app: the app's clients take its address as they are built.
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
        server.store.list("sessions").clear()
        server.store.list("profiles").apply { clear(); addAll(Store.seeded().list("profiles")) }
        server.store.list("legal_forms").apply { clear(); addAll(Store.seeded().list("legal_forms")) }
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 11L
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
    }

    @After
    fun closeScreens() = GraphScreens.closeAll()

    private fun driver() = server.store.list("profiles").first { (it["id"] as Number).toInt() == 301 }

    /** The messages the activity shows over its content. */
    private fun GraphScreens.messages(): List<String> =
        views(activity.window.decorView).filter { it.id == R.id.cookie_message }.map { (it as TextView).text.toString() }

    @Test
    fun aLegalFormTheServerNoLongerHasShowsItsReasonAndTheSheetStays() {
        driver()["legal_form_id"] = 3
        val screens = GraphScreens(R.xml.nav_main_inner)
        screens.navigate(R.id.action_more_to_legal_forms, bundleOf("requestKey" to "more"))
        check(screens.screen is BelvaViaFragment) { screens.screen.javaClass.simpleName }
        check(screens.shows("Физическое лицо")) { screens.texts().toString() }
        // The form is gone on the server after the sheet listed it: picking it is refused as a field error no input shows.
        server.store.list("legal_forms").removeIf { (it["id"] as Number).toInt() == 1 }
        screens.tap("Физическое лицо")

        assertTrue(screens.messages().toString(), screens.settle { "Нет такой формы" in screens.messages() })
        assertTrue(screens.screen is BelvaViaFragment)
        assertEquals(3, (driver()["legal_form_id"] as Number).toInt())
    }

    @Test
    fun aMainShellScreenShowsAnExpiredSessionAsAServerError() {
        val screens = GraphScreens(R.xml.nav_main_inner, R.id.taxPermissionFragment, bundleOf("requestKey" to "more"))
        check(screens.shows("Разрешите компании платить налоги за вас")) { screens.texts().toString() }
        server.store.list("sessions").clear()
        screens.screen.requireView().findViewById<View>(R.id.btn_done)!!.performClick()

        assertTrue(screens.messages().toString(), screens.settle { "Ошибка сервера. Попробуйте позже" in screens.messages() })
    }
}
