package auth

import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import ru.zalsavel.feature_auth_impl.auth.data.model.OtpConfirmationReq
import ru.zalsavel.feature_auth_impl.auth.data.model.OtpSendingReq
import stubs.server.WalletServer

/** Sign-in by phone and code, and the token refresh, through the app's auth APIs. */
class WalletAuthApiTest {

    private lateinit var server: WalletServer
    private var refreshToken: String? = null
    private val moshi = Moshi.Builder().build()

    @Before
    fun setUp() {
        server = WalletServer().start()
    }

    @After
    fun tearDown() {
        server.close()
    }

    private fun walletApi(): WalletAuthApi =
        RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(WalletAuthApi::class.java)

    // The auth client carries the refresh token as its bearer token.
    private fun tokenApi(): AuthTokenApi {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $refreshToken").build())
        }.build()
        return RetrofitCreator.create(client, moshi, "https://wallet-api.example/").create(AuthTokenApi::class.java)
    }

    private fun sentCode(): String = server.store.list("sms_outbox").last()["code"] as String

    private fun request(phone: String) = OtpSendingReq(phone, OtpSendingReq.OtpDeviceInfoReq("Pixel 7", "Android 14"))

    @Test
    fun phoneThenCodeGiveTokensThatRefresh() = runBlocking {
        val api = walletApi()
        val hash = api.sendOtp(request("+79001112233")).hash

        val credentials = api.confirmOtp(OtpConfirmationReq(hash, sentCode()))
        assertTrue(credentials.accessToken.isNotEmpty())

        refreshToken = credentials.refreshToken
        val refreshed = tokenApi().fetchToken()
        assertNotEquals(credentials.accessToken, refreshed.accessToken)
        // The used refresh token is gone: refreshing with it again is refused.
        try {
            tokenApi().fetchToken()
            fail("an old refresh token was accepted")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
    }

    @Test
    fun unknownNumberIsNotFoundAndGetsTheSignUpLink() = runBlocking {
        val api = walletApi()
        try {
            api.sendOtp(request("+79990000000"))
            fail("an unknown number got a code")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
        assertEquals("https://drivers.example/join?company=1", api.autoregister(1, "+79990000000").data.link)
    }

    @Test
    fun wrongCodeIsAFieldErrorAndThirdMissSpendsTheCode() = runBlocking {
        val api = walletApi()
        val hash = api.sendOtp(request("+79001112233")).hash
        val wrong = if (sentCode() == "0000") "1111" else "0000"
        repeat(3) {
            try {
                api.confirmOtp(OtpConfirmationReq(hash, wrong))
                fail("a wrong code was accepted")
            } catch (e: HttpException) {
                assertEquals(422, e.code())
                assertTrue(e.response()!!.errorBody()!!.string().contains("\"field\":\"code\""))
            }
        }
        try {
            api.confirmOtp(OtpConfirmationReq(hash, sentCode()))
            fail("a spent code was accepted")
        } catch (e: HttpException) {
            assertEquals(422, e.code())
        }
    }
}
