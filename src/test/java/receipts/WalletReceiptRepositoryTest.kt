/*
 * Tests receipt annulment against the WalletServer. The first annulment of receipt 501 succeeds,
 * while repeating it or annulling an unknown id throws a Retrofit HttpException whose code is
 * asserted. The repository gets the receipt API, app preferences from the Robolectric context and
 * a cache registry.
 */
package receipts

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.settings.AppPrefs
import app.ticket.cache.CacheRegistry
import app.wallet.api.WalletReceiptApi
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubs.server.WalletServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletReceiptRepositoryTest {

    private val server = WalletServer().start()

    private val repository = WalletReceiptRepository(
        RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://wallet-api.example/").create(WalletReceiptApi::class.java),
        AppPrefs(ApplicationProvider.getApplicationContext()),
        CacheRegistry(),
    )

    @After
    fun tearDown() = server.close()

    @Test
    fun aReceiptIsAnnulledOnceAndAMissingOneIsRefused() = runBlocking {
        repository.annulReceipt(501, "wrong_amount")

        // assertThrows takes a plain lambda, so each suspend call needs its own runBlocking inside
        // it.
        val again = assertThrows(HttpException::class.java) { runBlocking { repository.annulReceipt(501, "wrong_amount") } }
        val missing = assertThrows(HttpException::class.java) { runBlocking { repository.annulReceipt(999, "wrong_amount") } }

        // 400 is for a receipt that is already annulled, and 404 is for one the server does not
        // have.
        assertEquals(400, again.code())
        assertEquals(404, missing.code())
    }
}
