/*
 * Runs the withdrawal repository through a real Retrofit API against a local stub wallet server.
 * It covers a preview followed by a withdrawal, the conditions that come with a preview, the
 * notice banner and one balance's limits. Balances are read straight from the server's store, so
 * the effect of a withdrawal is seen as the server keeps it.
 */
package withdrawal

import com.squareup.moshi.Moshi
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zalsavel.core.data.api.BigDecimalAdapter
import stubs.server.WalletServer
import withdrawalapi.WithdrawalApi
import withdrawalmapping.LimitMapper

class WithdrawalRepositoryTest {

    /**
     * A new server starts for each test instance; tearDown closes it.
     */
    private val server = WalletServer().start()

    private val repository = WithdrawalRepository().apply {
        // Moshi gets the BigDecimal adapter. The assertions use equals, which counts scale, so
        // 80.00 and 80 differ.
        api = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().add(BigDecimalAdapter).build(), "https://wallet-api.example/")
            .create(WithdrawalApi::class.java)
        limitMapper = LimitMapper()
    }

    @After
    fun tearDown() = server.close()

    /**
     * The store's value is taken through toString, whatever type it is kept as.
     */
    private fun balanceValue(id: Long) = BigDecimal(server.store.find("balances", id)!!["value"].toString())

    @Test
    fun previewThenWithdrawalTakesTheAmountAndTheFeeOffTheBalance() = runBlocking {
        val before = balanceValue(1)

        // The amount goes in hundredths: 200000 comes back as 2000.00.
        val preview = repository.getPreview(1L, 200000L, BigDecimal("15000"))
        val response = repository.createWithdrawal(1L, 200000L, preview.commission)

        // 1.5 % of 2000 is 30 (under the 50 minimum), plus the fixed 30.
        assertEquals(BigDecimal("80.00"), preview.commission)
        assertEquals(BigDecimal("2000.00"), preview.amount)
        assertTrue(response.isSuccessful)
        // The balance falls by amount plus fee, 2000 + 80.
        assertEquals(before - BigDecimal("2080.00"), balanceValue(1))
    }

    @Test
    fun conditionsComeWithThePreviewAndKeepTheirMeaning() = runBlocking {
        val preview = repository.getPreview(1L, 100000L, BigDecimal("15000"))

        // Each limit and commission field comes back with its own server value, so no two are
        // swapped by the mapping.
        assertEquals(BigDecimal("100000"), preview.limits.maxDay)
        assertEquals(BigDecimal("50000"), preview.limits.maxRequest)
        assertEquals(BigDecimal("100"), preview.limits.minBalance)
        assertEquals(BigDecimal("500"), preview.limits.minRequest)
        assertFalse(preview.commissions.isInclude)
        assertEquals(BigDecimal("1.5"), preview.commissions.percentValue)
    }

    @Test
    fun theNoticeAndTheLimitsOfABalance() = runBlocking {
        val banner = repository.getBanner()
        // Balance 2 has its own limits; here only the minimum per request is checked.
        val limits = repository.getLimits(2L)

        assertEquals("Выплаты приходят в течение суток", banner.message)
        assertEquals(BigDecimal("500"), limits.minRequest)
    }
}
