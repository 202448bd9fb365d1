/*
 * Runs LoadPage against a WalletServer through an AgreementRepository that wraps a
 * CrossProcessLock over a TaxesApi client. It checks the page's tax models and its lastPage and
 * total fields, both for the only page and for the page after it.
 */
package pages

import app.crossprocess.CrossProcessLock
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zalsavel.core.data.api.BigDecimalAdapter
import ru.zalsavel.feature_taxes.domain.model.TaxModel
import stubs.server.WalletServer
import taxes.network.TaxesApi

class LoadPageTest {

    private val server = WalletServer().start()

    /**
     * BigDecimalAdapter makes amounts parse as BigDecimal. The realAmount check needs scale 2,
     * because BigDecimal equality also compares scale: 1180.00 is not equal to 1180.0.
     */
    private val repository = AgreementRepository(
        CrossProcessLock(
            RetrofitCreator.create(OkHttpClient(), Moshi.Builder().add(BigDecimalAdapter).build(), "https://wallet-api.example/")
                .create(TaxesApi::class.java),
            null,
        ),
        0,
    )

    @After
    fun tearDown() = server.close()

    @Test
    fun aPageOfTaxPeriodsWithItsAgentsAndThePagingNumbers() = runBlocking {
        val page = LoadPage(repository, 1, null)()

        @Suppress("UNCHECKED_CAST")
        val taxes = page.data as List<TaxModel>
        assertEquals(1, page.lastPage)
        assertEquals(1, page.total)
        assertEquals("Ноябрь 2026", taxes.single().period.title)
        assertEquals(BigDecimal("1180.00"), taxes.single().realAmount)
        assertEquals("Парк", taxes.single().agents.single().agent.name)
    }

    @Test
    fun aPageAfterTheLastOneIsEmpty() = runBlocking {
        // Page 2 is past the last page, which is 1. The result is an empty data list, but it still
        // reports lastPage 1.
        val page = LoadPage(repository, 2, null)()

        assertTrue((page.data as List<*>).isEmpty())
        assertEquals(1, page.lastPage)
    }
}
