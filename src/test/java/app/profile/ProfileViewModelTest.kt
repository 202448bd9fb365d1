/*
 * Tests ProfileViewModel built over a profile interactor and an AuthInteractor object that only
 * answers deleteAccount, isAuthorized and isPinSet. setUp seeds one session on the WalletServer
 * and puts profile 301 into the repository's cache before the view model exists. It also builds
 * push tokens with no providers. Main is unconfined, so intents start on the calling thread.
 * Analytics events land in sent, and deletions counts deleteAccount calls. The tests read the
 * state until a profile appears, call confirmDelete, or run SaveRowCoroutine in an Orbit intent
 * and read the next side effect.
 */
package app.profile

import abilitiesmapping.AbilitiesMapper
import analytics.ProfileAnalytics
import analytics2.Event
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.beltevan.ProfileRepository
import app.competition.ReplenishmentMappersKt
import app.model.profile.LegalFormModel
import app.model.profile.ProfileModel
import app.settings.AppPrefs
import app.settings.StateMapper
import app.ticket.cache.CacheRegistry
import auth.AuthInteractor
import brisabex.OrderSelected
import brisabex.ProfileMapper
import com.squareup.moshi.Moshi
import domain.result.Result
import domain.result.Success
import profileanalytics.ProfileEventTracker
import iw.ProfileScreenState
import app.profile2.ProfileInfoRowItem
import org.orbitmvi.orbit.syntax.simple.reduce
import profile.NavigatedToEditInn
import profile.NavigatedToEmailEditing
import profile.ShownTalbeNexMessage
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.feature_profile_impl.profile.presentation.model.ProfileInfoRowItemType
import taxi.protaxi.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profileapi.ProfileApi
import push.token.PushTokenManager
import push.token.PushTokenSender
import pushevents.PushErrorEvents
import ru.zalsavel.core.data.security.PinValidator
import stubs.server.WalletServer
import tokenapi.PushTokenService
import tokenapi.PushTokensApi
import welvinia.PushErrorReporter

/** The profile screen's view model: the kept profile shown, and the account deletion answer (tracked, then deleted only when confirmed). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelTest {
    private lateinit var server: WalletServer
    private lateinit var viewModel: ProfileViewModel
    /**
     * Every event the analytics tracker receives, in order.
     */
    private val sent = mutableListOf<Event>()
    /**
     * How many times deleteAccount was called.
     */
    private var deletions = 0

    /**
     * Every other member throws, so a test fails if the view model calls anything but deletion and
     * the two checks.
     */
    private val auth = object : AuthInteractor {
        override suspend fun requestPinCode(phone: String): Result<String> = error("not used")
        override suspend fun requestCode(phone: String): Result<String> = error("not used")
        override suspend fun requestAutoregistration(phone: String) = error("not used")
        override suspend fun confirmCode(hash: String, code: String): Result<Unit> = error("not used")
        override suspend fun verifyPin(pin: String): Result<Boolean> = error("not used")
        override suspend fun createPin(pin: String): Result<Unit> = error("not used")
        override suspend fun logout(): Result<Unit> = error("not used")
        override suspend fun deleteAccount(): Result<Unit> {
            deletions++
            return Success(Unit) as Result<Unit>
        }
        override fun isAuthorized(): Boolean = true
        override fun isPinSet(): Boolean = true
    }

    @Before
    fun setUp() {
        // Set before the view model is built, so its container runs on the unconfined dispatcher.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        server = WalletServer().start()
        // The session's token matches the one the client below sends.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "token-1")
        val context = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().build()
        // Every profile request carries token-1.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-1").build())
        }.build()
        val repository = ProfileRepository(
            RetrofitCreator.create(client, moshi, "https://wallet-api.example/").create(ProfileApi::class.java),
            ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()),
            CacheRegistry(),
        )
        // The screen reads the kept profile.
        repository.profileCache.cache.setValue(
            ProfileModel(301, "ivan@example.ru", "Иван", null, "Петров", LegalFormModel(1, "Физическое лицо", false), "", "+79001112233", false, null, null)
        )
        // With an empty provider set there is no device token to register or remove.
        val pushApi = PushTokensApi(RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(PushTokenService::class.java))
        val reporter = PushErrorReporter(PushErrorEvents({}, { _, _, _ -> }, { _, _ -> Unit }), StateMapper())
        val pushTokens = PushTokenManager(emptySet(), PushTokenSender(pushApi, reporter, mapper.ServiceTypeMapper()), pushApi, reporter, mapper.ServiceTypeMapper())
        // The fully qualified profile.ProfileViewModel is a different class from the one under
        // test; this one instance fills the first two constructor slots below.
        val interactor = profile.ProfileViewModel(ReplenishmentMappersKt(), repository, PinValidator(context), AppPrefs(context), pushTokens)
        // The tracker's first callback records each event; the second ignores its arguments.
        viewModel = ProfileViewModel(interactor, interactor, auth, ProfileAnalytics(ProfileEventTracker({ sent += it as Event }, { _, _, _, _ -> Unit })))
    }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    @Test
    fun theKeptProfileIsShown() = runBlocking {
        // Waits up to 20 seconds; id 301 is the profile put into the cache in setUp.
        val state = withTimeout(20_000) { viewModel.state.stateFlow.first { it.profile != null } }
        assertEquals(301L, state.profile!!.id)
    }

    @Test
    fun aDeclinedDeletionIsOnlyTrackedAConfirmedOneDeletesTheAccount() {
        // The assertions follow without waiting, because the unconfined Main runs the intent
        // within the call.
        viewModel.confirmDelete(false)
        assertEquals(0, deletions)
        // Declining sends exactly one event, with isConfirmed false.
        assertEquals("profile.delete.confirmation.tap", sent.single().name)
        assertEquals(false, sent.single().params["isConfirmed"])

        viewModel.confirmDelete(true)
        // Confirming calls deleteAccount once and sends a second event with isConfirmed true.
        assertEquals(1, deletions)
        assertEquals(true, sent.last().params["isConfirmed"])
    }

    /**
     * The title and text are the same for every row, so only the type decides which effect
     * follows.
     */
    private fun tapRow(type: ProfileInfoRowItemType) {
        val row = ProfileInfoRowItem(R.string.profile_tin, StringResource.StringRes("x"), type, 0)
        // The coroutine is invoked directly inside an intent, with that intent's syntax as
        // receiver.
        viewModel.intent { SaveRowCoroutine(viewModel, row, null).invoke(this, null) }
    }

    @Test
    fun tappedRowsOpenTheTinAndEmailEditingButNotASelfEmployedDriversTin() = runBlocking {
        // The row handling checks the shown profile, so the test waits for it before tapping.
        withTimeout(20_000) { viewModel.state.stateFlow.first { it.profile != null } }

        tapRow(ProfileInfoRowItemType.INN)
        assertEquals(NavigatedToEditInn, withTimeout(20_000) { viewModel.state.sideEffectFlow.first() })
        tapRow(ProfileInfoRowItemType.EMAIL)
        assertEquals(NavigatedToEmailEditing, withTimeout(20_000) { viewModel.state.sideEffectFlow.first() })

        val profile = viewModel.state.stateFlow.value.profile!!
        // A copy of the shown profile whose only change is a legal form with its flag set to true.
        val selfEmployed = ProfileModel(profile.id, profile.email, profile.firstName, profile.tin, profile.lastName,
            LegalFormModel(2, "Самозанятый", true), profile.middleName, profile.phone, false, null, null)
        // Set and tapped in one intent, so that the profile's own load from the server can't land in between.
        viewModel.intent {
            (this as org.orbitmvi.orbit.syntax.simple.SimpleSyntax<ProfileScreenState, ProfileScreenEvent>).reduce { state.copy(profile = selfEmployed) }
            SaveRowCoroutine(viewModel, ProfileInfoRowItem(R.string.profile_tin, StringResource.StringRes("x"), ProfileInfoRowItemType.INN, 0), null).invoke(this, null)
        }
        // For that profile an INN tap shows ShownTalbeNexMessage instead of opening editing.
        assertEquals(ShownTalbeNexMessage, withTimeout(20_000) { viewModel.state.sideEffectFlow.first() })
    }
}
