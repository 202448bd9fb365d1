/*
 * Opens the company choice, the company terms and the self-employment screens through the app's
 * own navigation graphs with GraphScreens, so view models come from the app's dependency injection
 * and data from one shared stub server. Before each test signIn stores token access-1, seeds a
 * matching session, and resets companies, profiles and self_employment to the seeded contents, so
 * one test's changes to them do not reach the next. Every opened GraphScreens is recorded and
 * closed after the test, and started activities are closed as well. The tests walk user flows:
 * tapping a company, accepting terms, answering the log-out dialog, and the self-employment
 * check's buttons and their results.
 */
package ru.zalsavel.feature_companies_impl

import org.junit.After
import testing.StartedActivities
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.app.WalletApp
import ru.zalsavel.feature_agreement_impl.presentation.NorlaRoFragment
import ru.zalsavel.feature_terms_impl.terms.presentation.company.CompanyTermsFragment
import ru.zalsavel.features.selfemploymentconfirmation.presentation.TalbeNexFragment
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.GraphScreens

/** The company choice, the company's terms and the self-employment check as the app opens them (its graphs, view models from its DI). */
@RunWith(RobolectricTestRunner::class)
class CompaniesScreensTest {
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

    /**
     * Every GraphScreens a test opens is added here, so closeScreens can close it even when the
     * test fails.
     */
    private val opened = mutableListOf<GraphScreens>()

    @After
    fun closeScreens() = opened.forEach { it.close() }

    @Before
    fun signIn() {
        AuthorizationPrefs(ApplicationProvider.getApplicationContext<WalletApp>()).accessToken = "access-1"
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
        // These lists are cleared and then refilled from a freshly seeded store. The sessions list
        // is only appended to, so sessions from earlier tests stay on the server.
        server.store.list("companies").apply { clear(); addAll(stubs.server.Store.seeded().list("companies")) }
        server.store.list("profiles").apply { clear(); addAll(stubs.server.Store.seeded().list("profiles")) }
        server.store.list("self_employment").clear()
    }

    @Test
    fun theSelfEmploymentsChangeStatusButtonAsksTheCallerForAnotherLegalFormAndCloses() {
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        var asked: android.os.Bundle? = null
        // The listener is registered before the navigation, so the result sent when the button is
        // tapped is caught; asked stays null until that result arrives.
        screens.results.setFragmentResultListener("legalForms", screens.activity) { _, result -> asked = result }
        screens.navigate(R.id.talbeNexFragment, bundleOf("requestKey" to "legalForms"))
        val change = screens.screen.requireView().findViewById<android.view.View>(R.id.btn_change_status)!!
        assertTrue(screens.settle { change.isShown })
        change.performClick()

        assertTrue(screens.settle { asked != null })
        // The caller's request must come as a nested bundle under this key.
        assertTrue(asked!!.getBundle("LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY") != null)
        // Once its result is sent, the self-employment screen is no longer the one shown.
        assertTrue(screens.screen !is TalbeNexFragment)
    }

    @Test
    fun aSelfEmployedDriversConfirmedStatusIsClosedByItsAction() {
        // Driver 302 is self-employed and has a TIN: the check confirms her, and its action then closes the screen.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 444-55-66", "access_token" to "access-2")
        // Switches the app to the second session's token; the access-1 session from signIn stays
        // on the server.
        AuthorizationPrefs(ApplicationProvider.getApplicationContext<WalletApp>()).accessToken = "access-2"
        val screens = GraphScreens(R.xml.nav_main_inner).also { opened += it }
        screens.navigate(R.id.talbeNexFragment, bundleOf("requestKey" to "more"))
        val action = screens.screen.requireView().findViewById<ru.zalsavel.core.view.FilledProgressButton>(R.id.btn_action)!!
        // The button's text shows how far the flow has gone: Готово once the check confirms the
        // driver, Закрыть after that first tap.
        assertTrue(screens.settle { action.isEnabled && action.text.toString() == "Готово" })
        action.performClick()
        assertTrue(screens.settle { action.isEnabled && action.text.toString() == "Закрыть" })

        // Past the button's guard against a second tap.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(3))
        action.performClick()
        assertTrue(screens.settle { screens.screen !is TalbeNexFragment })
    }

    @Test
    fun withNoCompanyTheChoiceSaysThereIsNone() {
        // Emptied after signIn reseeded it, so the choice loads no companies at all.
        server.store.list("companies").clear()
        // Starts the work graph directly at the companies destination, with a request key and the
        // shouldClose flag as its arguments.
        val screens = GraphScreens(R.xml.nav_work_main, R.id.companiesFragment, bundleOf("requestKey" to "pinInputCompaniesRequestKey", "shouldClose" to true)).also { opened += it }
        assertTrue(screens.shows("Нет доступных компаний"))
    }

    @Test
    fun backOnTermsThatMustBeAcceptedAsksToLogOutAndItsConfirmOpensTheSignIn() {
        val company = ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel(11, "Такси Север", ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel.CompanyTypeModel("taxi"), false)
        // canGoBack set to false marks terms that must be accepted, so back asks to log out
        // instead of leaving the screen.
        val screens = GraphScreens(R.xml.nav_work_main, R.id.companyTermsFragment, bundleOf("requestKey" to "pinInputCompanyTermsRequestKey", "canGoBack" to false, "company" to company)).also { opened += it }
        assertTrue(screens.shows("Согласие на уплату налогов"))
        // Each call presses system back, lets the UI settle and returns the newest dialog; the
        // cast fails if that dialog is not an AppCompat AlertDialog.
        fun askToLogOut(): androidx.appcompat.app.AlertDialog {
            screens.activity.onBackPressedDispatcher.onBackPressed()
            screens.settle()
            return org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        }
        val first = askToLogOut()
        assertEquals("Без принятия документов работа с компанией невозможна. Выйти из аккаунта?", first.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // The negative answer keeps the terms screen, so the second back press below has to show
        // the dialog again.
        first.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        screens.settle()
        assertTrue(screens.screen is CompanyTermsFragment)

        askToLogOut().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(screens.settle { screens.navController.currentDestination?.id == R.id.authFragment })
        // Logging out must remove the access-1 session from the server; this is checked once the
        // sign-in destination is reached.
        assertTrue(server.store.list("sessions").none { it["access_token"] == "access-1" })
    }

    @Test
    fun aCompanyWithAnUnsignedAgreementOpensItsTermsWhoseConfirmOpensTheSigning() {
        // As the PIN screen opens the choice.
        val screens = GraphScreens(R.xml.nav_work_main, R.id.companiesFragment, bundleOf("requestKey" to "pinInputCompaniesRequestKey", "shouldClose" to true)).also { opened += it }
        assertTrue(screens.shows("Курьер Плюс"))
        // Tapping this company leads to its terms, checked on the next line.
        screens.tap("Такси Север")

        assertTrue(screens.settle { screens.screen is CompanyTermsFragment })
        assertTrue(screens.shows("Согласие на уплату налогов"))
        screens.tap("Принять")

        assertTrue(screens.settle { screens.screen is NorlaRoFragment })
        // The signing screen must have received agreement 72 in its back-stack arguments.
        assertEquals(72L, screens.navController.currentBackStackEntry!!.arguments!!
            .getParcelable<ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel>("agreement")!!.id)
        // The signing's back arrow returns to the terms, unsigned.
        screens.toolbarBack()
        assertTrue(screens.settle { screens.screen is CompanyTermsFragment })
    }

    @Test
    fun theSelfEmploymentCheckMovesTheDriverToTheSelfEmployedFormAndAsksTheTaxService() {
        val screens = GraphScreens(R.xml.nav_main_inner, R.id.talbeNexFragment, bundleOf("requestKey" to "more")).also { opened += it }
        assertTrue(screens.screen is TalbeNexFragment)
        val action = screens.screen.requireView().findViewById<android.view.View>(R.id.btn_action)!!
        assertTrue(screens.settle { action.isEnabled && action.isShown })
        action.performClick()

        // Holds the store's own map for driver 301, so later changes the server makes to it can be
        // seen without a second lookup.
        val driver = server.store.list("profiles").first { (it["id"] as Number).toInt() == 301 }
        // The list is read while holding the store's monitor.
        assertTrue(screens.settle { synchronized(server.store) { server.store.list("self_employment").any { it["status"] == "error" } } })
        assertEquals(2, (driver["legal_form_id"] as Number).toInt())
        // The check ended in ERROR (no TIN): the screen offers it again.
        assertTrue(screens.settle { (action as ru.zalsavel.core.view.FilledProgressButton).text.toString() == "Попробовать снова" })
    }
}
