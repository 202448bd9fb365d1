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
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import profileapi.ProfileApi
import retrofit2.HttpException
import ru.zalsavel.feature_profile_api.data.model.ProfileReq
import ru.zalsavel.feature_profile_api.data.model.UpdateLegalFormReq
import stubs.server.WalletServer

/** The driver's profile read from and written to the wallet server through ProfileApi, mapped by ProfileMapper. */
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
        val model = mapper.map(api().getProfile(null).item)

        assertEquals(301L, model.id)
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
        val model = mapper.map(api().getProfile(302).item)

        assertEquals("anna@example.ru", model.email)
        assertEquals("500100732259", model.tin)
        assertTrue(model.needConfirmDocuments)
        assertTrue(model.legalForm.isSelfEmployed)
        assertNull(model.tax)
        assertNull(model.abilities)
    }

    @Test
    fun updatesAreCheckedAndStored() = runBlocking {
        val api = api()
        try {
            api.updateProfile(ProfileReq("Иван", " ", "", "+79001112233", "not-mail", 301, "123"))
            fail("a blank last name must be refused")
        } catch (e: HttpException) {
            assertEquals(422, e.code())
            val body = e.response()!!.errorBody()!!.string()
            assertTrue(body, listOf("last_name", "email", "inn").all { it in body })
        }

        val updated = mapper.map(api.updateProfile(ProfileReq("Иван", "Петров", "Сергеевич", "+79001112233", "ivan@example.ru", 301, "500100732259")).item)
        assertEquals("Сергеевич", updated.middleName)
        assertEquals("ivan@example.ru", updated.email)

        val changed = mapper.map(api.updateLegalForm(UpdateLegalFormReq(3)).item)
        assertEquals(LegalFormModel(3, "", false), changed.legalForm)
        assertEquals("ivan@example.ru", mapper.map(api.getProfile(null).item).email)
    }
}
