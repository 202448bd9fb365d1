/*
 * Builds TermsRepository as the app component does, over a WalletServer holding one session, and
 * checks company 12's agreements through it. One test drives CompanyTermsViewModel through
 * accepting the unsigned agreement, receiving the signing screen's result and refreshing. The
 * other calls the repository directly to show that FilterAgreements drops an agreement from the
 * kept list and that later loads are answered from that list. Main is an UnconfinedTestDispatcher,
 * and the server is started in setUp and closed in tearDown.
 */
package app.terms

import agreement2.CompanyTermsState
import agreement2.CompanyTermsViewModel
import agreement2.NavigatedBackWithResult
import agreement2.NavigatedToNorlaRo
import agreementevents.EventTracker
import android.app.Application
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.push6.RuStoreHostInfoProvider
import app.telrivel.TermsModel
import app.tracking.LogoutConfirmTracker
import app.wallet.network.WalletApi
import auth.AuthInteractor
import com.squareup.moshi.Moshi
import data.CompanyPrefs
import data.RequestHolder
import domain.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import storage.PublicFileWriter
import stubs.server.WalletServer
import termsimpl.TermsInteractorImpl
import wallet.terms.WalletTermsApi

/** The company's documents over the terms repository and the wallet server: agreements accepted in turn, reloaded, kept. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermsRepositoryTest {
    private lateinit var server: WalletServer
    private lateinit var terms: TermsRepository

    /**
     * Every call except isAuthorized and isPinSet throws, so any use of the others fails the test;
     * those two report a signed-in user with a PIN set.
     */
    private val auth = object : AuthInteractor {
        override suspend fun requestPinCode(phone: String): Result<String> = error("not used")
        override suspend fun requestCode(phone: String): Result<String> = error("not used")
        override suspend fun requestAutoregistration(phone: String) = error("not used")
        override suspend fun confirmCode(hash: String, code: String): Result<Unit> = error("not used")
        override suspend fun verifyPin(pin: String): Result<Boolean> = error("not used")
        override suspend fun createPin(pin: String): Result<Unit> = error("not used")
        override suspend fun logout(): Result<Unit> = error("not used")
        override suspend fun deleteAccount(): Result<Unit> = error("not used")
        override fun isAuthorized(): Boolean = true
        override fun isPinSet(): Boolean = true
    }

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        server = WalletServer().start()
        // The stored session pairs a phone number with token-1, and the interceptor below sends
        // that same token on every request.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "token-1")
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-1").build())
        }.build()
        val retrofit = RetrofitCreator.create(client, Moshi.Builder().build(), "https://wallet-api.example/")
        // RequestHolder takes the WalletApi and the company preferences; SettingsRepository is
        // built over it.
        val holder = RequestHolder(retrofit.create(WalletApi::class.java), CompanyPrefs(ApplicationProvider.getApplicationContext<Application>()))
        // As AppComponent.termsInteractorImpl builds it.
        terms = TermsRepository(SettingsRepository(holder), retrofit.create(WalletTermsApi::class.java), PublicFileWriter())
    }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    @Test
    fun theCompanysUnsignedAgreementIsSignedAndAReloadShowsAllSigned() = runTest {
        val company = CompanyModel(12, "Доставка", CompanyModel.CompanyTypeModel("delivery"), false)
        val tracker = LogoutConfirmTracker(EventTracker({ name, _ -> name }, { _, _, _ -> }, {}))
        // Company 12 is the one whose agreements 71 and 72 the server holds, as the second test
        // shows.
        val viewModel = CompanyTermsViewModel(false, company, TermsInteractorImpl(terms), auth, RuStoreHostInfoProvider(), tracker)
        // Keeps only the document rows of a state.
        fun shown(state: Any?) = (state as CompanyTermsState).items.filterIsInstance<TermsModel>()

        val loaded = viewModel.container.stateFlow.first { (it as CompanyTermsState).loadingState == LoadingState.LOADED }
        // The first document comes signed and the second unsigned.
        assertEquals(listOf("2024-03-01T10:05:00Z", null), shown(loaded).map { it.signedAt })

        // Accept: the unsigned agreement goes to signing.
        viewModel.onConfirmClick()
        // Confirming leads to the unsigned agreement, 72, through a NavigatedToNorlaRo effect.
        assertEquals(72L, (viewModel.container.sideEffectFlow.first() as NavigatedToNorlaRo).agreement.id)

        // The signing screen signed it on the server; with none left the company goes back.
        server.store.find("agreements", 72)!!["signed_at"] = "2024-03-05T12:00:00Z"
        // The server's record is updated directly, as the signing screen would leave it; the
        // result then names agreement 72, and with no unsigned agreement left the view model goes
        // back with the company.
        viewModel.onFragmentResult(bundleOf("agreementId" to 72L))
        assertEquals(NavigatedBackWithResult(company), viewModel.container.sideEffectFlow.first())

        viewModel.onRefreshCall()
        // Waits for a LOADED state in which every shown document has a signing time.
        val reloaded = viewModel.container.stateFlow.first { state ->
            (state as CompanyTermsState).loadingState == LoadingState.LOADED && shown(state).all { it.signedAt != null }
        }
        assertEquals(2, shown(reloaded).size)
    }

    @Test
    fun keptSettingsLoseASignedAgreementAndAreNotAskedAgain() = runTest {
        // Both agreements come back on the first load.
        assertEquals(listOf(71L, 72L), terms.LoadAgreements(12).map { it.id })
        // Not all are accepted while 72 is unsigned.
        assertFalse(terms.CheckAllAgreementsAccepted(12))

        // Removes 72 from company 12's kept list.
        terms.FilterAgreements(12, 72)
        // Kept: the server's list isn't asked again.
        server.store.list("agreements").clear()
        // Clearing the server's list changes nothing here: the kept list answers, now with 71
        // only.
        assertEquals(listOf(71L), terms.LoadAgreements(12).map { it.id })
        // With 72 dropped and 71 signed, every agreement counts as accepted.
        assertTrue(terms.CheckAllAgreementsAccepted(12))
    }
}
