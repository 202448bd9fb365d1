package ru.zalsavel.feature_agreement_impl.presentation

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import abilitiesmapping.AbilitiesMapper
import agreement.AgreementApi
import agreementevents.EventTracker
import android.app.Application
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel
import stubs.server.WalletServer
import taxi.protaxi.R
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset

/** The agreement signing form's issue date row: a date picked in the calendar fills the field and the data signed. */
@RunWith(RobolectricTestRunner::class)
class NorlaRoFragmentTest {

    private val server = WalletServer().start()

    @After
    fun tearDown() = server.close()

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDatePickedInTheCalendarFillsTheIssueDate() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().build()
        val retrofit = RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/")
        val pushApi = PushTokensApi(retrofit.create(PushTokenService::class.java))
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
                StateMapper(), AgreementRepository(retrofit.create(AgreementApi::class.java)), profiles,
                LogoutConfirmTracker(EventTracker({ name, _ -> name }, { _, _, _ -> }, {})),
            )
            arguments = bundleOf(
                "company" to CompanyModel(301, "Такси Плюс", CompanyModel.CompanyTypeModel("Такси"), false),
                "agreement" to AgreementModel(72, "Согласие на уплату налогов", "https://wallet.example/docs/agent/72", null),
            )
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.list)!!
        fun dateRow(): View? {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 6000)
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.view_date_picker) != null }
        }
        // The driver's profile can't load here (its load reports to Firebase Crashlytics, which nothing starts), so the
        // form is built as a loaded profile ends: the view model's form step.
        settle { list.isShown }
        assertTrue(list.isShown)
        val viewModel = screen.getViewModel()
        viewModel.intent { viewModel.sign(this as ContainerProvider) }
        settle { dateRow() != null }

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        dateRow()!!.findViewById<View>(R.id.view_date_picker)!!.performClick()
        settle { screen.childFragmentManager.fragments.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val picker = screen.childFragmentManager.fragments.single() as MaterialDatePicker<Long>
        // Only today and earlier can be picked.
        val constraints = BundleCompat.getParcelable(picker.requireArguments(), "CALENDAR_CONSTRAINTS_KEY", CalendarConstraints::class.java)!!
        assertFalse(constraints.dateValidator.isValid(MaterialDatePicker.todayInUtcMilliseconds() + 86_400_000))
        @Suppress("UNCHECKED_CAST")
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<Long>
        selector.select(LocalDate.of(2020, 5, 14).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        settle { dateRow()?.findViewById<TextView>(R.id.et_date_picker)?.text?.toString() == "14.05.2020" }

        assertEquals("14.05.2020", dateRow()!!.findViewById<TextView>(R.id.et_date_picker)!!.text.toString())
        assertEquals(LocalDate.of(2020, 5, 14), viewModel.signingDate)
    }
}
