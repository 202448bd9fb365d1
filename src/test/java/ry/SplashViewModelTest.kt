/*
 * Builds SplashViewModel from an AuthInteractor that answers only isAuthorized, from the token
 * prefs, and isPinSet, from PinValidator. Its other input is a TokenInteractor holding one
 * TokenMigration. effect() reads the first side effect the view model posts. One
 * UnconfinedTestDispatcher serves as Main, as the migrations' dispatcher and as runTest's
 * scheduler, so the view model's work runs eagerly within the test. The tests cover moving a
 * legacy token from AppPrefs into AuthorizationPrefs, then routing by whether a token and a PIN
 * are present.
 */
package ry

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import app.migration2.TokenMigration
import app.settings.AppPrefs
import auth.AuthInteractor
import domain.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import model2.AutoregistrationModel
import oa.TokenInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.PreferenceHolder
import ru.zalsavel.core.data.security.PinValidator
import splash.AuthRequired
import splash.PinCreateRequired
import splash.PinInputRequired
import splash.SplashEffect

/** J4: the splash screen runs the token migration, then routes to sign-in, PIN creation or PIN entry. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shared by Main, runTest and the migrations, so all their coroutines run on the same
     * scheduler.
     */
    private val dispatcher = UnconfinedTestDispatcher()
    private val appPrefs = AppPrefs(context)
    private val authorizationPrefs = AuthorizationPrefs(context)
    private val pins = PinValidator(context)

    /** The session checks as the DI's AuthInteractor (PinSecurityRepository) makes them: token prefs and PIN storage. */
    private val auth = object : AuthInteractor {
        // isAuthorized is true only when the held value is neither null nor empty.
        private val tokens = PreferenceHolder(authorizationPrefs)
        override fun isAuthorized() = !tokens.value.isNullOrEmpty()
        override fun isPinSet() = pins.isPinSet()
        // Every member the splash routing does not need throws through error(), so any call to one
        // fails the test.
        override suspend fun requestPinCode(phone: String): Result<String> = error("not used")
        override suspend fun requestCode(phone: String): Result<String> = error("not used")
        override suspend fun requestAutoregistration(phone: String): Result<AutoregistrationModel> = error("not used")
        override suspend fun confirmCode(hash: String, code: String): Result<Unit> = error("not used")
        override suspend fun verifyPin(pin: String): Result<Boolean> = error("not used")
        override suspend fun createPin(pin: String): Result<Unit> = error("not used")
        override suspend fun logout(): Result<Unit> = error("not used")
        override suspend fun deleteAccount(): Result<Unit> = error("not used")
    }

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Each call builds a new TokenInteractor and view model, so the migration and routing rerun
     * over the prefs as they stand. first() suspends until the first effect is posted.
     */
    private suspend fun effect(): SplashEffect {
        val migrations = TokenInteractor(listOf(TokenMigration(appPrefs, authorizationPrefs)), 1, dispatcher)
        return SplashViewModel(auth, migrations).container.sideEffectFlow.first()
    }

    @Test
    fun legacyTokenIsMovedThenPinCreationThenPinEntry() = runTest(dispatcher) {
        // commit() writes synchronously, so the legacy keys are stored before the view model
        // starts.
        appPrefs.prefs.edit().putString("token", "access-1").putString("refreshToken", "refresh-1").commit()

        // After the move there is a token but no PIN, so PIN creation is expected. The checks
        // below confirm both values landed in AuthorizationPrefs and the old key was removed.
        assertEquals(PinCreateRequired, effect())
        assertEquals("access-1", authorizationPrefs.accessToken)
        assertEquals("refresh-1", authorizationPrefs.refreshToken)
        assertFalse(appPrefs.prefs.contains("token"))

        // With a PIN now stored and the migrated token still present, the same routing is expected
        // to ask for PIN entry.
        pins.createPin("1234", true)
        assertEquals(PinInputRequired, effect())
    }

    @Test
    fun noTokenGoesToSignInEvenWithAPin() = runTest(dispatcher) {
        // A PIN exists but the token prefs are empty, so sign-in takes precedence over PIN entry.
        pins.createPin("1234", true)
        assertEquals(AuthRequired, effect())
    }
}
