/*
 * Runs TelriVelFetcher and AllTermsFetcher against WalletServer through a MultiRoleHolder whose
 * primary WalletTermsApi sends a bearer token with each request. Sign-in terms are fetched with an
 * empty token; the documents need a session, which the second test adds to the server before
 * fetching.
 */
package app.remote

import app.holder.MultiRoleHolder
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import stubs.server.WalletServer
import wallet.terms.WalletTermsApi

/** The sign-in terms and the driver's documents as the fetchers map them from the wallet server. */
class TermsFetchersTest {
    private val server = WalletServer().start()

    @After
    fun tearDown() = server.close()

    /**
     * Every request carries Authorization: Bearer plus the given token, even when the token is
     * empty.
     */
    private fun holder(token: String) = MultiRoleHolder(0).apply {
        primary = RetrofitCreator.create(
            OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build(),
            Moshi.Builder().build(),
            "https://wallet-api.example/",
        ).create(WalletTermsApi::class.java)
    }

    @Test
    fun signInTermsKeepTheirOrderWithoutIds() = runBlocking {
        val terms = TelriVelFetcher(holder("")).invoke()
        // The two URLs come back in the server's order.
        assertEquals(listOf("https://wallet.example/docs/terms", "https://wallet.example/docs/privacy"), terms.map { it.url })
        // Sign-in terms have no signing date.
        assertNull(terms[0].signedAt)
    }

    @Test
    fun documentsSplitIntoAgreementsWithIdsAndTerms() = runBlocking {
        // Registers token t for a phone, so the documents request sent with t is accepted.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "t")
        val documents = AllTermsFetcher(holder("t")).invoke()
        // Agreements keep their ids, and signedAt is the string as the server sent it.
        assertEquals(listOf(71L, 72L), documents.agreements.map { it.id })
        assertEquals("2024-03-01T10:05:00Z", documents.agreements[0].signedAt)
        assertEquals(2, documents.terms.size)
    }
}
