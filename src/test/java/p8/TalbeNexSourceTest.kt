/*
 * Drives TalbeNexSource against a WalletServer created with each test instance. Each test signs a
 * driver in by adding a session row for a phone and sending that session's bearer token on every
 * request. It then calls getTalbeNex and syncTalbeNex and checks the status type and abilities
 * that come back. Some tests change the server's store between calls to steer later answers, so
 * each assertion depends on the order of those calls.
 */
package p8

import app.holder.MultiRoleHolder
import app.push6.RuStoreHostInfoProvider
import app.transfer.ServiceWrapper
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import obrario.WithdrawalApi
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import ru.zalsavel.features.selfemploymentconfirmation.domain.entity.StatusType
import stubs.server.WalletServer
import talbenex.tax.TalbeNexApi

/** The self-employment confirmation's source as the DI builds it (SwitchingProvider2 binding 26), on the server stand-in. */
class TalbeNexSourceTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own started server and
     * store, which tearDown closes.
     */
    private val server = WalletServer().start()

    @After
    fun tearDown() = server.close()

    /** The source of the driver signed in with [phone]. */
    private fun sourceFor(phone: String): TalbeNexSource {
        // The stored access_token and the interceptor's header are both built as "token-" plus the
        // phone, so they always match. For 79004445566, both are token-79004445566.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to phone, "access_token" to "token-$phone")
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-$phone").build())
        }.build()
        val api = RetrofitCreator.create(client, Moshi.Builder().build(), "https://wallet-api.example/").create(TalbeNexApi::class.java)
        val mapper = MultiRoleHolder(WithdrawalApi(), ServiceWrapper(RuStoreHostInfoProvider()), WithdrawalApi(), RuStoreHostInfoProvider())
        return TalbeNexSource(api, mapper)
    }

    @Test
    fun selfEmployedDriverWithAnInnIsAskedToConfirmAndThenConfirmed() = runBlocking {
        val source = sourceFor("79004445566")

        // The read comes before the sync, so it shows the status before confirmation. The final
        // getTalbeNex after the sync checks that the SUCCESS status is read back later, and is not
        // only in the sync's own answer.
        val before = source.getTalbeNex()
        val synced = source.syncTalbeNex()

        assertEquals(StatusType.INFO, before.statusMessage.status.type)
        assertTrue(before.abilities.canCheck)
        assertEquals(StatusType.SUCCESS, synced.statusMessage.status.type)
        assertFalse(synced.abilities.canCheck)
        assertEquals(StatusType.SUCCESS, source.getTalbeNex().statusMessage.status.type)
    }

    @Test
    fun checkIsRefusedForAnotherLegalFormAndFailsWithoutAnInn() = runBlocking {
        val source = sourceFor("79001112233")

        // runCatching keeps the expected HttpException from ending the test, so the second sync
        // can run after the profile is changed.
        val refused = runCatching { source.syncTalbeNex() }.exceptionOrNull()
        // Profile 301 gets legal_form_id 2 between the two syncs. After this change the sync
        // returns an ERROR status with a non-empty reason instead of throwing. If the profile row
        // were absent, the !! would throw NullPointerException.
        server.store.find("profiles", 301)!!["legal_form_id"] = 2
        val failed = source.syncTalbeNex()

        assertEquals(422, (refused as HttpException).code())
        assertEquals(StatusType.ERROR, failed.statusMessage.status.type)
        assertTrue(failed.statusMessage.status.reason.isNotEmpty())
    }

    @Test(expected = IllegalStateException::class)
    fun statusTheAppDoesNotKnowIsAnError() = runBlocking<Unit> {
        val source = sourceFor("79004445566")
        // Adds a self-employment row for profile 302 with status "pending". runBlocking<Unit>
        // gives the test a Unit result, and the IllegalStateException from getTalbeNex leaves
        // runBlocking for JUnit to match.
        server.store.list("self_employment") += mutableMapOf<String, Any?>("profile_id" to 302, "status" to "pending", "in_process" to true, "inn_was_changed" to false)

        source.getTalbeNex()
    }
}
