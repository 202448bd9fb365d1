package wallet.terms

import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.HttpException
import stubs.server.WalletServer

/** The sign-in terms and the company's documents as the app reads them from the wallet server. */
class WalletTermsApiTest {
    private val server = WalletServer().start()

    @After
    fun tearDown() = server.close()

    private fun api(token: String) = RetrofitCreator.create(
        OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build(),
        Moshi.Builder().build(),
        "https://wallet-api.example/",
    ).create(WalletTermsApi::class.java)

    @Test
    fun signInTermsAndCompanyDocumentsAreRead() = runBlocking {
        val terms = api("").getTelriVel().terms
        assertEquals(listOf("https://wallet.example/docs/terms", "https://wallet.example/docs/privacy"), terms.map { it.url })
        assertNull(terms[0].signedAt)

        try {
            api("").getAllTerms()
            fail("the company's documents are for a signed-in driver")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "t")
        val documents = api("t").getAllTerms().data
        assertEquals(listOf(71L, 72L), documents.agreements.map { it.id })
        assertEquals("2024-03-01T10:05:00Z", documents.agreements[0].signedAt)
        assertEquals(2, documents.terms.size)
    }
}
