package api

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
import work.upstarts.moshiparser.EJBlockAdapter

class ReferralApiTest {

    private val server = WalletServer().start()

    private val api = RetrofitCreator.create(
        OkHttpClient(),
        Moshi.Builder().add(BigDecimalAdapter).add(EJBlockAdapter(Moshi.Builder().build())).build(),
        "https://wallet-api.example/",
    ).create(ReferralApi::class.java)

    @After
    fun tearDown() = server.close()

    @Test
    fun settingsLinesAndTheInviterOfALine() = runBlocking {
        val settings = api.getSettings().data
        val lines = api.getLines().data
        val inviter = api.getInviter(1).data

        assertEquals(2, settings.activeLines)
        assertTrue(settings.allowShareLink)
        assertEquals(listOf(BigDecimal("1000.00"), BigDecimal("300.00")), lines.map { it.bonus.amount })
        assertFalse(inviter.conditions.isComplete)
        assertEquals(40, inviter.conditions.progressPercent)
    }

    @Test
    fun inviteesOfALineFilteredByStatus() = runBlocking {
        val all = api.getInvitees(1, 1, null).data
        val complete = api.getInvitees(1, 1, "complete").data
        val nextPage = api.getInvitees(1, 2, null).data

        assertEquals(listOf("Иван П.", "Олег С.", "Анна К."), all.map { it.name })
        assertEquals(listOf("Олег С."), complete.map { it.name })
        assertTrue(nextPage.isEmpty())
    }
}
