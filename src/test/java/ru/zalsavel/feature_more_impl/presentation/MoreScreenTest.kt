package ru.zalsavel.feature_more_impl.presentation

import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import data.CompanyPrefs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.app.WalletApp
import ru.zalsavel.feature_app_info.presentation.AppInfoFragment
import ru.zalsavel.feature_contacts.presentation.ContactsFragment
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.GraphScreens

/** The More tab at its destination of the tabs' graph, its view model from the app's DI, over the server stand-in: its rows open their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp") // every row of the More list in view
class MoreScreenTest {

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

    private lateinit var screens: GraphScreens

    private fun openMore(): GraphScreens {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 12L
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
        screens = GraphScreens(R.xml.nav_main_inner, R.id.nav_more)
        return screens
    }

    @After
    fun tearDown() = screens.activity.finish()

    @Test
    fun theContactsRowOpensTheCompanysContacts() {
        val more = openMore()
        more.tap("Контакты")
        assertTrue(more.settle { more.screen is ContactsFragment })
        assertTrue(more.texts().toString(), more.shows("Таксопарк «Северный»") && more.shows("+7 800 555-35-35"))
    }

    @Test
    fun theAppInfoRowOpensTheAppInfoWithTheDriversDocuments() {
        val more = openMore()
        more.tap(ApplicationProvider.getApplicationContext<WalletApp>().getString(R.string.app_info_title))
        assertTrue(more.settle { more.screen is AppInfoFragment })
        // The driver's agreements and the terms of use, from the server.
        assertTrue(more.texts().toString(), more.shows("Агентский договор") && more.shows("Пользовательское соглашение"))
    }
}
