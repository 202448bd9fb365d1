/*
 * Maps profiles served by the WalletServer through ProfileApi and ProfileMapper. setUp adds a
 * session holding "token-1", and api() sends that token as bearer on every call, so the server
 * accepts the profile requests. The tests run on the plain JUnit runner and compare the mapped
 * model field by field.
 */
package brisabex

import abilitiesmapping.AbilitiesMapper
import app.model.AbilitiesModel
import app.model.profile.LegalFormModel
import app.model.profile.TaxModel2
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import profileapi.ProfileApi
import stubs.server.WalletServer

/** The driver's profile read from the wallet server through ProfileApi, mapped by ProfileMapper. */
class ProfileMapperTest {
    private lateinit var server: WalletServer
    private val mapper = ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper())

    @Before
    fun setUp() {
        server = WalletServer().start()
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "token-1")
    }

    @After
    fun tearDown() = server.close()

    private fun api(): ProfileApi {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-1").build())
        }.build()
        return RetrofitCreator.create(client, Moshi.Builder().build(), "https://wallet-api.example/").create(ProfileApi::class.java)
    }

    @Test
    fun ownProfileIsMappedWithDefaultsForMissingFields() = runBlocking {
        // A null id asks for the caller's own profile; item is the profile inside the response.
        val model = mapper.map(api().getProfile(null).item)

        assertEquals(301L, model.id)
        // Email and middle name come out as empty strings, while tin comes out as null.
        assertEquals("", model.email)
        assertEquals("", model.middleName)
        assertNull(model.tin)
        assertEquals(LegalFormModel(1, "Физическое лицо", false), model.legalForm)
        assertFalse(model.needConfirmDocuments)
        assertEquals(TaxModel2(true, true, false), model.tax)
        assertEquals(AbilitiesModel(true, true), model.abilities)
    }

    @Test
    fun profileByIdWithoutTaxOrAbilitiesGivesNullParts() = runBlocking {
        // Asks for profile 302 by its id.
        val model = mapper.map(api().getProfile(302).item)

        assertEquals("anna@example.ru", model.email)
        assertEquals("500100732259", model.tin)
        assertTrue(model.needConfirmDocuments)
        assertTrue(model.legalForm.isSelfEmployed)
        // Tax and abilities map to null here, whereas profile 301 gave models for both.
        assertNull(model.tax)
        assertNull(model.abilities)
    }
}
