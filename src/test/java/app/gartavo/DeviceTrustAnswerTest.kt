/*
 * Sends the trust screen's approve and reject answers for device 501 through
 * DeviceTrustingViewModel and DevicesApi to a local WalletServer. It then checks the side effects
 * in their order, the stored device's trusted flag and, after a reject, the sessions that remain.
 * setUp seeds a session bound to device 501 and a client that adds that session's bearer token,
 * and sets the main dispatcher before the view model is built. tearDown undoes both.
 */
package app.gartavo

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.install.ContextHolder
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import ds.DevicesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.feature_devices_api.presentation.model.DeviceTrustingInfo
import ru.zalsavel.feature_devices_impl.presentation.trusting.`DeviceTrustingState$LoadingState`
import stubs.server.WalletServer
import taxi.protaxi.R
import java.time.ZonedDateTime

/** The owner's answer about a new device (approve or reject) through the trust screen's view model and the server. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceTrustAnswerTest {
    private lateinit var server: WalletServer
    private lateinit var viewModel: DeviceTrustingViewModel

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        server = WalletServer().start()
        // device_id 501 ties this session to the device in DeviceTrustingInfo, so the reject test
        // can look for it afterwards.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "token-1", "device_id" to 501L)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-1").build())
        }.build()
        val api = RetrofitCreator.create(client, Moshi.Builder().build(), "https://wallet-api.example/").create(DevicesApi::class.java)
        val info = DeviceTrustingInfo(501, "Pixel 7", "Android 14", ZonedDateTime.parse("2024-03-01T10:00:00Z"), "Москва")
        viewModel = DeviceTrustingViewModel(info, AgreementRepository(api), ContextHolder(ApplicationProvider.getApplicationContext<Application>()))
    }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    /**
     * The !! throws a NullPointerException, failing the test, when the server holds no device with
     * id 501.
     */
    private fun device() = server.store.find("devices", 501L)!!

    @Test
    fun approvingTrustsTheDeviceThenTellsSoAndCloses() = runBlocking {
        viewModel.approve()

        val effects = viewModel.bridge.sideEffectFlow
        // Two calls of first() read two effects in turn: the approved message comes before the
        // NavigatedBack that closes the screen.
        assertEquals(BottomMessageGiven(StringResource.IntResource(R.string.device_trusting_approved_message)), withTimeout(20_000) { effects.first() })
        assertSame(NavigatedBack.INSTANCE, withTimeout(20_000) { effects.first() })
        assertEquals(true, device()["trusted"])
        // Once the answer is handled, the loading state is back to NONE.
        assertEquals(`DeviceTrustingState$LoadingState`.NONE, (viewModel.bridge.stateFlow.value as DeviceTrustingState).loadingState)
    }

    @Test
    fun rejectingEndsThatDevicesSession() = runBlocking {
        viewModel.reject()

        assertEquals(BottomMessageGiven(StringResource.IntResource(R.string.device_trusting_rejected_message)), withTimeout(20_000) { viewModel.bridge.sideEffectFlow.first() })
        // Rejecting stores trusted as false and removes every session bound to device 501.
        assertEquals(false, device()["trusted"])
        assertTrue(server.store.list("sessions").none { it["device_id"] == 501L })
    }
}
