package circuitbreaker

import android.app.Application
import api.ReferralApi
import app.referral.model.InviteeModel
import app.referral.model.InviterModel
import com.squareup.moshi.Moshi
import domain.result.Success
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.core.data.api.BigDecimalAdapter
import ru.zalsavel.feature_referrals.domain.model.InviteeStatus
import stubs.server.WalletServer
import work.upstarts.moshiparser.EJBlockAdapter

/** The referral list's data: the inviter on a line, and its invitees page by page and by status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralCallsTest {

    private val server = WalletServer().start()
    private val repository = AgreementRepository(
        RetrofitCreator.create(
            OkHttpClient(),
            Moshi.Builder().add(BigDecimalAdapter).add(EJBlockAdapter(Moshi.Builder().build())).build(),
            "https://wallet-api.example/",
        ).create(ReferralApi::class.java)
    )

    @After
    fun tearDown() = server.close()

    @Suppress("UNCHECKED_CAST")
    private fun invitees(line: Int, status: InviteeStatus?) = runBlocking {
        ((repository.loadInvitees(line, 1, status) as Success).value as List<InviteeModel>)
    }

    @Test
    fun theInviteesOfALineAreLoadedWithTheirStatus() {
        val invitees = invitees(1, null)

        assertEquals(listOf("Иван П.", "Олег С.", "Анна К."), invitees.map { it.name })
        assertEquals(listOf(InviteeStatus.IN_PROGRESS, InviteeStatus.COMPLETE, InviteeStatus.NOT_COMPLETE), invitees.map { it.status })
    }

    @Test
    fun aStatusFilterKeepsOnlyTheInviteesInThatStatus() {
        assertEquals(listOf("Олег С."), invitees(1, InviteeStatus.COMPLETE).map { it.name })
        assertTrue(invitees(2, InviteeStatus.COMPLETE).isEmpty())
    }

    @Test
    fun anInviterWithoutBonusOrProgressTextsGetsEmptyTexts() = runBlocking {
        val inviter = (repository.loadInviter(2) as Success).value as InviterModel

        assertEquals("", inviter.bonus)
        assertEquals("", inviter.conditions.progressText)
        assertTrue(inviter.conditions.isComplete)
    }
}
