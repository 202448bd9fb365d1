/*
 * Tests the More tab through GraphScreens on the nav_main_inner graph at nav_more, against one
 * WalletServer shared by the class. openMore writes the access token and selected company, adds
 * the matching session row and builds the host, which tearDown closes. Tests tap rows by their
 * text, poll with settle, and assert the destination reached or the texts shown. SavedDownloads is
 * registered under the "media" authority for the download test; it records the inserted name and
 * folder and returns a fixed row whose output stream the test captures.
 */
package ru.zalsavel.feature_more_impl.presentation

import testing.StartedActivities
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import app.deeplink.DeepLinkHandler
import data.CompanyPrefs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import ru.zalsavel.app.WalletApp
import ru.zalsavel.feature_app_info.presentation.AppInfoFragment
import ru.zalsavel.feature_contacts.presentation.ContactsFragment
import ru.zalsavel.feature_news.presentation.details.NewsDetailsFragment
import ru.zalsavel.feature_news.presentation.list.NewsFragment
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.GraphScreens
import java.io.ByteArrayOutputStream

/** The More tab at its destination of the tabs' graph, its view model from the app's DI, over the server stand-in: its rows open their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp") // every row of the More list in view
class MoreScreenTest {
    /**
     * JUnit 4 does not fix the order between this and tearDown.
     */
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

    private lateinit var screens: GraphScreens

    private fun openMore(): GraphScreens {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        // The prefs and the session are written before the host is built, so the screen's first
        // load already uses them.
        AuthorizationPrefs(app).accessToken = "access-1"
        CompanyPrefs(app).selectedCompanyId = 12L
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
        // Every test here calls openMore, which tearDown relies on because screens is lateinit.
        screens = GraphScreens(R.xml.nav_main_inner, R.id.nav_more)
        return screens
    }

    @After
    fun tearDown() = screens.close()

    @Test
    fun theContactsRowOpensTheCompanysContacts() {
        val more = openMore()
        more.tap("Контакты")
        assertTrue(more.settle { more.screen is ContactsFragment })
        assertTrue(more.texts().toString(), more.shows("Таксопарк «Северный»") && more.shows("+7 800 555-35-35"))
    }

    @Test
    fun theProfileRequisitesAndLegalFormRowsOpenTheirScreens() {
        val more = openMore()
        more.tap("Профиль")
        assertTrue(more.settle { more.navController.currentDestination!!.id == R.id.profileFragment })
        // Popping back to More before each tap makes every row tap start from the More list.
        more.navController.popBackStack()
        more.tap("Реквизиты")
        assertTrue(more.settle { more.navController.currentDestination!!.id == R.id.requisitesFragment })
        more.navController.popBackStack()
        // A driver who is not self-employed picks a legal form.
        more.tap("Правовой статус")
        assertTrue(more.settle { more.navController.currentDestination!!.id == R.id.belvaViaFragment })
    }

    @Test
    fun anInactiveBlockIsLeftOutAndALinkRowOpensItsLink() {
        val more = openMore()
        // The inactive block's row is checked for absence only after this row has been looked up,
        // so the check runs against the list that is already shown.
        more.row("Правила сервиса")
        assertTrue(more.texts().toString(), "Оставить отзыв" !in more.texts())
        // Links open through the app's link handler, whose navigation MainFragment hands it (this host has no MainFragment).
        val links = (more.screen as MoreFragment).viewModel.deeplinkNavigator as DeepLinkHandler
        val navigation = links.navControllerProvider
        links.navControllerProvider = { more.navController }
        try {
            more.tap("Правила сервиса")
            // The result of settle is not asserted here; the assertEquals that follows is what
            // fails if nothing was started.
            more.settle { shadowOf(more.activity).peekNextStartedActivity() != null }
            assertEquals("https://wallet-api.example/rules", shadowOf(more.activity).nextStartedActivity?.data.toString())
        } finally {
            // The previous provider is put back even when an assertion fails.
            links.navControllerProvider = navigation
        }
    }

    @Test
    fun theAppInfoRowOpensTheAppInfoWithTheDriversDocuments() {
        val more = openMore()
        more.tap(ApplicationProvider.getApplicationContext<WalletApp>().getString(R.string.app_info_title))
        assertTrue(more.settle { more.screen is AppInfoFragment })
        // The driver's agreements and the terms of use, from the server.
        assertTrue(more.texts().toString(), more.shows("Агентский договор") && more.shows("Пользовательское соглашение"))
    }

    /** Taps the navigation button of the shown screen's toolbar [id], which must show one. */
    private fun GraphScreens.tapNavigation(id: Int) {
        val toolbar = screen.requireView().findViewById<Toolbar>(id)!!
        assertTrue("the toolbar shows its navigation button", toolbar.navigationIcon != null)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton && it.drawable === toolbar.navigationIcon }.performClick()
        settle()
    }

    @Test
    fun theScreensOpenedFromHereGoBackByTheirToolbarArrow() {
        val more = openMore()
        more.tap("Контакты")
        assertTrue(more.settle { more.screen is ContactsFragment })
        more.tapNavigation(R.id.toolbar)
        assertTrue(more.settle { more.screen is MoreFragment })

        more.tap(ApplicationProvider.getApplicationContext<WalletApp>().getString(R.string.app_info_title))
        assertTrue(more.settle { more.screen is AppInfoFragment })
        more.tapNavigation(R.id.tb_app_info)
        assertTrue(more.settle { more.screen is MoreFragment })

        // The news (a menu link's screen) and an item of it.
        more.navigate(R.id.newsFragment)
        more.tap("Весенний кубок")
        assertTrue(more.settle { more.screen is NewsDetailsFragment })
        more.tapNavigation(R.id.toolbar)
        assertTrue(more.settle { more.screen is NewsFragment })
        more.tapNavigation(R.id.toolbar)
        assertTrue(more.settle { more.screen is MoreFragment })
    }

    @Test
    fun aPullShowsTheServersBlocksAnew() {
        val more = openMore()
        more.row("Правила сервиса")
        @Suppress("UNCHECKED_CAST")
        val item = (server.store.list("more_modules").first { it["type"] == "additional_menu" }["items"] as List<MutableMap<String, Any?>>)[0]
        item["title"] = "Правила игры"
        try {
            // The refresh listener is read from SwipeRefreshLayout's private mListener by
            // reflection and called directly, which stands in for a pull gesture without
            // simulating one.
            val pull = more.screen.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
            (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(pull) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
            more.row("Правила игры")
        } finally {
            item["title"] = "Правила сервиса"
        }
    }

    @Test
    fun theToolbarsCompanyOpensTheCompanyChooser() {
        val more = openMore()
        // The selector view is looked up again on every poll, so it always reflects the current
        // screen.
        val selector = { more.screen.requireView().findViewById<android.view.View>(R.id.viewCompanySelector)!! }
        // The driver works for several companies: the selector is on once the company is loaded.
        assertTrue(more.settle { selector().isEnabled && selector().findViewById<android.widget.TextView>(R.id.tvName)!!.text.isNotEmpty() })
        selector().performClick()
        assertTrue(more.settle { more.navController.currentDestination!!.id == R.id.companiesFragment })
    }

    @Test
    fun aSignedAgreementsDocumentIsSavedInDownloadsAndTheDialogOpensThem() {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        val saved = ByteArrayOutputStream()
        // The provider is registered under "media" so that inserts into the Downloads collection
        // reach SavedDownloads.
        Robolectric.setupContentProvider(SavedDownloads::class.java, "media")
        // registerOutputStream sends whatever is written to ROW into saved, so the file's bytes
        // can be compared as text.
        shadowOf(app.contentResolver).registerOutputStream(SavedDownloads.ROW, saved)
        val more = openMore()
        more.tap(app.getString(R.string.app_info_title))
        more.tap("Агентский договор")

        assertTrue("the file saved dialog is shown", more.settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals("agent_71.pdf", SavedDownloads.name)
        assertEquals("Download/", SavedDownloads.folder)
        assertEquals("%PDF-1.4 Агентский договор", saved.toString(Charsets.UTF_8))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        more.settle()
        // The dialog's positive button is expected to start the system Downloads view.
        assertEquals("android.intent.action.VIEW_DOWNLOADS", shadowOf(more.activity).nextStartedActivity.action)
    }
}

/** The shared Downloads collection (MediaStore's "media" provider): the row a saved file gets, its name and folder. */
class SavedDownloads : ContentProvider() {
    /**
     * These fields are static and are never reset, so values recorded in one test remain for later
     * ones; only the download test reads them.
     */
    companion object {
        val ROW: Uri = Uri.parse("content://media/external/downloads/1")
        var name: String? = null
        var folder: String? = null
    }

    override fun onCreate() = true

    /**
     * Every insert returns ROW whatever uri it was given; null values leave both name and folder
     * null.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ROW.also {
        name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        folder = values?.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
    }

    /**
     * Queries find nothing, every uri reports a PDF type, and delete and update report zero rows.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? = null

    override fun getType(uri: Uri) = "application/pdf"

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
