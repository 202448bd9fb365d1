/*
 * Opens the agreement signing screen inside a Hilt host activity, so its view model and
 * repositories come from the app's real injection and not from the test. The test seeds a session
 * on the stub server, puts an e-mail on profile 301 and stores the same access token in
 * AuthorizationPrefs before the screen is built. The form must then show the surname, the first
 * name and the e-mail from that profile. The profile loads asynchronously, so the test keeps
 * laying out the list and running the main looper until the e-mail text appears. One server serves
 * the whole class.
 */
package ru.zalsavel.feature_agreement_impl.presentation

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zalsavel.app.WalletApp
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.HiltHostActivity
import java.time.Duration

/** The agreement signing screen as the app injects it: its form is filled from the driver's profile on the server. */
@RunWith(RobolectricTestRunner::class)
class NorlaRoFormTest {

    companion object {
        // Started before the app: WalletApp's onCreate already builds the signed client.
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
     * Kept so that closeScreen can tear the activity down even when the test fails midway.
     */
    private var controller: org.robolectric.android.controller.ActivityController<HiltHostActivity>? = null

    @After
    fun closeScreen() {
        controller?.close()
    }

    @Test
    fun theFormShowsTheDriversNamesAndEmailFromTheirProfile() {
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "token-1")
        // find(...)!! fails the test at once if the store has no profile with id 301.
        server.store.find("profiles", 301)!!["email"] = "ivan@example.ru"
        // Stores the same token as the session seeded two lines above.
        AuthorizationPrefs(ApplicationProvider.getApplicationContext<WalletApp>()).accessToken = "token-1"
        // The theme is set before setup(), so the activity's views inflate with the app theme's
        // attributes.
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup().also { controller = it }.get()
        val screen = NorlaRoFragment().apply {
            arguments = bundleOf(
                "company" to CompanyModel(301, "Такси Плюс", CompanyModel.CompanyTypeModel("Такси"), false),
                "agreement" to AgreementModel(72, "Согласие на уплату налогов", "https://wallet.example/docs/agent/72", null),
                "requestKey" to "signing",
            )
        }
        // commitNow attaches the fragment synchronously, so requireView() on the next line already
        // returns the list.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.list)!!
        // A RecyclerView creates row views only when laid out, and with no window on screen
        // nothing lays it out. The helper measures and lays the list out at a fixed 1080 by 6000
        // pixels, then gathers the text of every row it created; rows outside that area are not
        // read.
        fun texts(): List<String> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 6000)
            return (0 until list.childCount).flatMap { row -> textsOf(list.getChildAt(row)) }
        }
        val until = System.currentTimeMillis() + 20_000
        // Each pass moves the main looper 10 ms forward so posted UI work runs, then sleeps 10 ms
        // of real time so background loading can go on. The loop stops once the e-mail shows or 20
        // seconds have passed.
        while ("ivan@example.ru" !in texts() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }

        val shown = texts()
        // The message is the full list of texts, so a failure shows what the form actually
        // displayed.
        assertTrue(shown.toString(), listOf("Петров", "Иван", "ivan@example.ru").all { it in shown })
    }

    /**
     * Walks the view tree depth first. EditText is a TextView, so typed field values are collected
     * as well as labels.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
