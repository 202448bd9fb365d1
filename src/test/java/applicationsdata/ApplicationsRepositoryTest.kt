/*
 * Runs ApplicationsRepository against the WalletServer through one Retrofit that serves both
 * WalletReceiptApi and PushApi. The test reads the annulment reasons and annuls receipt 501 twice.
 * Results come back as Kotlin Result values, so an HTTP refusal arrives as an exception inside the
 * Result rather than being thrown.
 */
package applicationsdata

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.settings.AppPrefs
import app.sync4.RequisitesSource
import app.ticket.cache.CacheRegistry
import app.wallet.api.WalletReceiptApi
import com.squareup.moshi.Moshi
import data.Network
import kotlinx.coroutines.runBlocking
import network.PushApi
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import receipts.WalletReceiptRepository
import retrofit2.HttpException
import stubs.server.WalletServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplicationsRepositoryTest {

    private val server = WalletServer().start()

    private val retrofit = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://wallet-api.example/")

    /** As the DI hands it to the details view model: the receipts repository as the store, the dictionaries API in the network. */
    private val repository = ApplicationsRepository(
        RequisitesSource(
            WalletReceiptRepository(retrofit.create(WalletReceiptApi::class.java), AppPrefs(ApplicationProvider.getApplicationContext()), CacheRegistry()),
            Network(null, retrofit.create(PushApi::class.java), null),
        )
    )

    @After
    fun tearDown() = server.close()

    @Test
    fun annulReasonsComeFromTheDictionaryAndAReceiptIsAnnulledOnce() = runBlocking {
        // The reasons keep the dictionary's order; only their values are compared.
        assertEquals(listOf("wrong_amount", "refund", "duplicate"), repository.annulReasons().map { it.value })

        assertTrue(repository.annulReceipt(501, "refund").isSuccess)
        // A second annulment of the same receipt is refused, and the test reads the HttpException
        // out of the failed Result.
        val again = repository.annulReceipt(501, "refund")

        // The server answers the repeated annulment with 400.
        assertEquals(400, (again.exceptionOrNull() as HttpException).code())
    }
}
