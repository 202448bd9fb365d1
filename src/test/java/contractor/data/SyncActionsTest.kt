/*
 * Runs the contractor and owner sync actions as coroutine blocks on Dispatchers.IO against a
 * locally started WalletServer. setUp stores a session for a token and gives the MultiRoleHolder a
 * ProfileApi whose client sends that token on every request. The contractor sync returns the
 * profile itself and lets server errors throw, while the owner sync wraps its outcome in Success
 * or Failure. Clearing the stored sessions is how a test makes the server refuse.
 */
package contractor.data

import app.holder.MultiRoleHolder
import app.model.profile.ProfileModel
import com.squareup.moshi.Moshi
import domain.error.ServerError
import domain.error.SessionExpired
import domain.result.Failure
import domain.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import profileapi.ProfileApi
import retrofit2.HttpException
import stubs.server.WalletServer

/** The contractor and owner syncs' fetches, run as the interactor runs them (withContext on IO) against the server stand-in. */
class SyncActionsTest {
    private lateinit var server: WalletServer
    private lateinit var holder: MultiRoleHolder

    @Before
    fun setUp() {
        server = WalletServer().start()
        // The stored token matches the one the client sends; clearing sessions later makes that
        // token unknown.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "token-1")
        // Every request from this client carries the same bearer token.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-1").build())
        }.build()
        // As AppComponent.newJwdRepository builds the interactor's holder: the profile API in the primary slot.
        holder = MultiRoleHolder(0)
        holder.primary = RetrofitCreator.create(client, Moshi.Builder().build(), "https://wallet-api.example/").create(ProfileApi::class.java)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun theContractorSyncFetchesTheProfileById() = runBlocking {
        // The action is passed as the block withContext runs, and yields the profile directly.
        val profile = withContext(Dispatchers.IO, SyncContractorAction(holder, 302, null)) as ProfileModel
        assertEquals(302L, profile.id)
        assertEquals("Самозанятый", profile.legalForm.title)
        assertTrue(profile.needConfirmDocuments)
    }

    @Test
    fun theOwnerSyncFetchesTheSignedInDriversProfile() = runBlocking {
        // The owner sync wraps its profile in Success, which must be unwrapped before the cast.
        val profile = (withContext(Dispatchers.IO, SyncOwnerAction(holder, true, null)) as Success).value as ProfileModel
        assertEquals(301L, profile.id)
        assertEquals("Физическое лицо", profile.legalForm.title)
    }

    @Test
    fun anOwnerSyncTheServerRefusesIsAFailureNotAThrow() = runBlocking {
        server.store.list("sessions").clear()
        val result = withContext(Dispatchers.IO, SyncOwnerAction(holder, true, null))
        // A refusal surfaces as a Failure whose ServerError has type SessionExpired, not as an
        // exception.
        assertEquals(SessionExpired.INSTANCE, ((result as Failure).errorResult as ServerError).type)
    }

    @Test(expected = HttpException::class)
    fun anUnknownContractorFails() {
        runBlocking { withContext(Dispatchers.IO, SyncContractorAction(holder, 999, null)) }
    }
}
