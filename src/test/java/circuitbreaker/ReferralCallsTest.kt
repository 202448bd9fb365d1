/*
 * Loads an inviter through AgreementRepository over ReferralApi from the WalletServer. Its Moshi
 * has BigDecimalAdapter and an EJBlockAdapter built on a separate plain Moshi. Inviter 2 comes
 * back without its bonus and progress texts. The test checks that these map to empty strings while
 * isComplete still reads true.
 */
package circuitbreaker

import android.app.Application
import api.ReferralApi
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
import stubs.server.WalletServer
import work.upstarts.moshiparser.EJBlockAdapter

/** The referral list's data: an inviter whose texts the server left out. */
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

    @Test
    fun anInviterWithoutBonusOrProgressTextsGetsEmptyTexts() = runBlocking {
        // The Success value of loadInviter's result is cast to InviterModel.
        val inviter = (repository.loadInviter(2) as Success).value as InviterModel

        assertEquals("", inviter.bonus)
        assertEquals("", inviter.conditions.progressText)
        assertTrue(inviter.conditions.isComplete)
    }
}
