/*
 * Tests that the referral terms view model loads the programme description from the WalletServer
 * into its state as editor blocks. Moshi is given a BigDecimal adapter and an EJBlockAdapter so
 * that the response's blocks decode to typed blocks such as EJParagraphBlock. Main is unconfined
 * during the test, and the test waits until the state's terms list is non-empty.
 */
package referrals.terms

import android.app.Application
import api.ReferralApi
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.core.data.api.BigDecimalAdapter
import stubs.server.WalletServer
import work.upstarts.editorjskit.models.EJParagraphBlock
import work.upstarts.moshiparser.EJBlockAdapter

/** The referral terms screen shows the programme's description on opening. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralsTermsViewModelTest {

    private val server = WalletServer().start()
    private val api = RetrofitCreator.create(
        OkHttpClient(),
        Moshi.Builder().add(BigDecimalAdapter).add(EJBlockAdapter(Moshi.Builder().build())).build(),
        "https://wallet-api.example/",
    ).create(ReferralApi::class.java)

    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.close()
    }

    @Test
    fun theProgrammesTermsAreShown() = runBlocking {
        val viewModel = ReferralsTermsViewModel(AgreementRepository(api))

        val state = withTimeout(10_000) {
            // The test waits for the first state that has terms; the ten-second timeout fails the
            // test instead of letting it hang if none arrives.
            viewModel.bridge.stateFlow.first { (it as ReferralsTermsState).terms.isNotEmpty() }
        } as ReferralsTermsState

        // The first block is expected to be a paragraph, and its text is compared with the
        // server's.
        val paragraph = state.terms.first() as EJParagraphBlock
        assertEquals("Приглашайте друзей и получайте бонус за каждого.", paragraph.data.text)
    }
}
