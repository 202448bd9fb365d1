/*
 * Assembles the agreement signing screen by hand and hands it to a plain AppCompatActivity. The
 * profile view model and push-token objects sit on a Retrofit client without credentials, and the
 * agreement repository sits on an OkHttp client that adds a fixed bearer token; both clients point
 * at the stub server. Every test calls openScreen first. It seeds the server session, attaches the
 * fragment, waits for the list, starts the view model's sign step and waits for form rows. The
 * tests then drive real views: typing a number and turning on the receipt switch to sign, picking
 * a date in the Material calendar, and tapping the link in the terms text. settle takes turns
 * between looper time and real sleep, so both UI work and network replies complete.
 */
package ru.zalsavel.feature_agreement_impl.presentation

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import abilitiesmapping.AbilitiesMapper
import agreement.AgreementApi
import agreementevents.EventTracker
import android.app.Application
import app.agreement.signing.NorlaRoState
import app.agreement.signing.sign
import app.beltevan.ProfileRepository
import app.context.ContainerProvider
import app.competition.ReplenishmentMappersKt
import app.settings.AppPrefs
import app.settings.StateMapper
import app.ticket.cache.CacheRegistry
import app.tracking.LogoutConfirmTracker
import brisabex.OrderSelected
import brisabex.ProfileMapper
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.orbitmvi.orbit.syntax.simple.intent
import profile.ProfileViewModel
import profileapi.ProfileApi
import push.token.PushTokenManager
import push.token.PushTokenSender
import pushevents.PushErrorEvents
import ru.zalsavel.core.data.security.PinValidator
import tokenapi.PushTokenService
import tokenapi.PushTokensApi
import welvinia.PushErrorReporter
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import factory.AgreementSigningViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import ru.zalsavel.feature_agreement_api.presentation.model.NorlaRoInput
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel
import stubs.server.WalletServer
import taxi.protaxi.R
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset

/** The agreement signing screen: the data entered and Sign sign the agreement on the server; a date picked in the calendar fills the issue date. */
@RunWith(RobolectricTestRunner::class)
class NorlaRoFragmentTest {

    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own server,
     * and tearDown closes it.
     */
    private val server = WalletServer().start()

    private var controller: org.robolectric.android.controller.ActivityController<AppCompatActivity>? = null

    @After
    fun tearDown() {
        controller?.close()
        server.close()
    }

    /**
     * Differs from a single idle(): it takes turns between 10 ms of looper time and 10 ms of real
     * sleep until done() is true or 20 seconds pass, then idles once more so work posted by the
     * last step also runs. It never fails on timeout; the callers' assertions do.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen for company 301's agreement 72 (with the data of an earlier attempt, [input]), signed in as the server's driver. */
    private fun openScreen(input: NorlaRoInput? = null): NorlaRoFragment {
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "token-1")
        val context = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().build()
        // This client sends no credentials and serves the profile and push-token APIs; only the
        // agreement API below goes through the client with the bearer header.
        val retrofit = RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/")
        // Adds the header to every request, with the same token as the session seeded above.
        val signedIn = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-1").build())
        }.build()
        val pushApi = PushTokensApi(retrofit.create(PushTokenService::class.java))
        // Every push error event goes to a no-op lambda.
        val reporter = PushErrorReporter(PushErrorEvents({}, { _, _, _ -> }, { _, _ -> Unit }), StateMapper())
        val profiles = ProfileViewModel(
            ReplenishmentMappersKt(),
            ProfileRepository(retrofit.create(ProfileApi::class.java), ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()), CacheRegistry()),
            PinValidator(context), AppPrefs(context),
            PushTokenManager(emptySet(), PushTokenSender(pushApi, reporter, mapper.ServiceTypeMapper()), pushApi, reporter, mapper.ServiceTypeMapper()),
        )
        val screen = NorlaRoFragment().apply {
            injected = true
            viewModelFactory = AgreementSigningViewModelFactory(
                StateMapper(),
                AgreementRepository(RetrofitCreator.create(signedIn, moshi, "https://wallet-api.example/").create(AgreementApi::class.java)),
                profiles,
                LogoutConfirmTracker(EventTracker({ name, _ -> name }, { _, _, _ -> }, {})),
            )
            // The keys are the fragment's argument names. norlaRoInput is null when openScreen()
            // is called without input.
            arguments = bundleOf(
                "company" to CompanyModel(301, "Такси Плюс", CompanyModel.CompanyTypeModel("Такси"), false),
                "agreement" to AgreementModel(72, "Согласие на уплату налогов", "https://wallet.example/docs/agent/72", null),
                "requestKey" to "signing",
                "norlaRoInput" to input,
            )
        }
        // The fragment is configured first and the activity is built afterwards; setTheme runs
        // before setup(), so inflation uses the app theme.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup().also { controller = it }.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.list)!!
        // The form is built as a loaded profile ends (the view model's form step; NorlaRoFormTest loads the profile).
        settle { list.isShown }
        assertTrue(list.isShown)
        val viewModel = screen.getViewModel()
        // Starts the sign step inside the view model's intent block, passing that block's receiver
        // cast to ContainerProvider. The rows are awaited only after this call.
        viewModel.intent { viewModel.sign(this as ContainerProvider) }
        settle { rows(list).isNotEmpty() }
        return screen
    }

    private lateinit var activity: AppCompatActivity

    /**
     * The same fixed 1080 by 6000 pixel layout as in NorlaRoFormTest. Laying the list out creates
     * the row views that the tests then search.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun signingThroughTheScreenSignsTheAgreementOnTheServerAndEndsSigning() {
        // Without a loaded profile the form has no e-mail row: the e-mail and issue date are an earlier attempt's.
        val screen = openScreen(NorlaRoInput("ivan@example.ru", "", LocalDate.of(2015, 6, 1)))
        val list = screen.requireView().findViewById<RecyclerView>(R.id.list)!!
        // Puts a NavHostController on the fragment's view, so Navigation lookups that start from
        // that view find a controller during signing.
        Navigation.setViewNavController(screen.requireView(), NavHostController(activity))
        val results = mutableListOf<Long>()
        // Records every agreementId delivered under the signing request key, so the later equality
        // check would also catch a second delivery.
        activity.supportFragmentManager.setFragmentResultListener("signing", activity) { _, result -> results += result.getLong("agreementId") }
        // Types into the first enabled input whose input type is plain number; disabled rows and
        // inputs of other types are skipped.
        rows(list).mapNotNull { it.findViewById<EditText>(R.id.et_agreement_signing_input) }
            .first { it.isEnabled && it.inputType == InputType.TYPE_CLASS_NUMBER }.setText("4510123456")
        // Waits for the view model's subtitle to become non-empty before the switch is touched.
        settle { screen.getViewModel().subtitle.isNotEmpty() }
        screen.binding.receiptSwitch.isChecked = true
        // Waits for the sign button to become enabled before the click below.
        settle { screen.binding.btnNorlaRo.isEnabled }

        screen.binding.btnNorlaRo.performClick()
        // Waits for both the result and the hidden progress bar, so the final check of isSigning
        // sees signing already finished.
        settle { results.isNotEmpty() && !screen.binding.progressBar.isShown }

        assertEquals(listOf(72L), results)
        // The stub server's agreement 72 must now hold a signed_at value.
        assertTrue(server.store.find("agreements", 72)!!["signed_at"] != null)
        assertFalse((screen.getViewModel().bridge.stateFlow.value as NorlaRoState).isSigning)
    }

    @Test
    fun theDatePickedInTheCalendarFillsTheIssueDate() {
        val screen = openScreen()
        val viewModel = screen.getViewModel()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.list)!!
        fun dateRow(): View? = rows(list).firstOrNull { it.findViewById<View>(R.id.view_date_picker) != null }
        settle { dateRow() != null }

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        dateRow()!!.findViewById<View>(R.id.view_date_picker)!!.performClick()
        // The calendar is added as a child fragment of the screen, and single() below fails if any
        // other fragment is there too.
        settle { screen.childFragmentManager.fragments.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val picker = screen.childFragmentManager.fragments.single() as MaterialDatePicker<Long>
        // Only today and earlier can be picked.
        val constraints = BundleCompat.getParcelable(picker.requireArguments(), "CALENDAR_CONSTRAINTS_KEY", CalendarConstraints::class.java)!!
        // A moment one day after today's UTC midnight must be rejected by the picker's validator.
        assertFalse(constraints.dateValidator.isValid(MaterialDatePicker.todayInUtcMilliseconds() + 86_400_000))
        @Suppress("UNCHECKED_CAST")
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<Long>
        // 14 May 2020 at 00:00 UTC in epoch milliseconds, the UTC form that the picker's selection
        // holds.
        selector.select(LocalDate.of(2020, 5, 14).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        // The confirm button hands the selection on to the screen, which shows it in the row as
        // day.month.year.
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        settle { dateRow()?.findViewById<TextView>(R.id.et_date_picker)?.text?.toString() == "14.05.2020" }

        assertEquals("14.05.2020", dateRow()!!.findViewById<TextView>(R.id.et_date_picker)!!.text.toString())
        // The view model keeps the same day as a LocalDate, so the UTC midnight selected above
        // maps back to 14 May and not to a neighbouring day.
        assertEquals(LocalDate.of(2020, 5, 14), viewModel.signingDate)
    }

    @Test
    fun theTermsTextCarriesTheAgreementLinkWhichOpensOnlyWhenTapped() {
        val screen = openScreen()
        val terms = screen.binding.titleView
        settle { terms.text.isNotEmpty() }
        // single() requires exactly one URLSpan across the whole terms text.
        val link = (terms.text as Spanned).getSpans(0, terms.text.length, URLSpan::class.java).single()
        assertEquals("Я принимаю условия договора", terms.text.toString())
        // Only showing the text must not have started any activity.
        assertNull(shadowOf(activity).nextStartedActivity)

        // Calling the span's onClick, as a tap would, starts an ACTION_VIEW intent for the
        // agreement's document URL from the screen's arguments.
        link.onClick(terms)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://wallet.example/docs/agent/72", opened.dataString)
    }
}
