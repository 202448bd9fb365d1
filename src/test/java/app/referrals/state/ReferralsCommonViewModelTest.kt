/*
 * Tests ReferralsCommonViewModel over ReferralApi and WalletServer. Once the programme loads, the
 * button label depends on the programme settings, a first side effect names the screen to open,
 * and running ReferralsEffectLambda as an Orbit intent emits the share effect. The server's
 * default data gives a programme with several lines and a shareable link; the second test rewrites
 * referral_settings to one line with sharing off.
 */
package app.referrals.state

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
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.core.data.api.BigDecimalAdapter
import ru.zalsavel.core_utils.ofInt
import stubs.server.WalletServer
import taxi.protaxi.R
import work.upstarts.moshiparser.EJBlockAdapter

/** The referral programme's landing screen: loads the programme, labels the share button, routes, shares the link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralsCommonViewModelTest {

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
    fun aProgrammeWithSeveralLinesOpensItsLinesAndSharesTheDriversLink() = runBlocking {
        val viewModel = ReferralsCommonViewModel(AgreementRepository(api))

        val sendInvite = ofInt(R.string.referrals_terms_send_invite)
        withTimeout(10_000) {
            // Waits for loading to end with the expected label, which shows the settings have been
            // applied to the state.
            viewModel.bridge.stateFlow.first { (it as ReferralsCommonState).run { !isLoading && buttonText == sendInvite } }
        }
        // The first side effect is the destination id, emitted with no action from the test.
        val destination = withTimeout(10_000) { viewModel.bridge.sideEffectFlow.first() }
        // Starts the share step as an intent; its effect is the next one on the side-effect flow.
        viewModel.intent(ReferralsEffectLambda(viewModel, null))
        val share = withTimeout(10_000) { viewModel.bridge.sideEffectFlow.first() } as NavigatedToSendChooser

        assertEquals(R.id.referralsLinesFragment, destination)
        // The shared link is expected on the API's host with the path r/ABC123.
        assertEquals("https://wallet-api.example/r/ABC123", share.referralLink)
    }

    @Test
    fun aSingleLineProgrammeWithoutLinkSharingOpensItsInviteesAndSendsToTheParksContacts() = runBlocking {
        // system_type 1 with allow_share_link false gives the single-line programme without link
        // sharing.
        server.store.obj("referral_settings").putAll(mapOf("system_type" to 1, "allow_share_link" to false))
        val viewModel = ReferralsCommonViewModel(AgreementRepository(api))

        val writeToPark = ofInt(R.string.referrals_terms_write_to_park)
        withTimeout(10_000) {
            viewModel.bridge.stateFlow.first { (it as ReferralsCommonState).run { !isLoading && buttonText == writeToPark } }
        }
        val destination = withTimeout(10_000) { viewModel.bridge.sideEffectFlow.first() }
        viewModel.intent(ReferralsEffectLambda(viewModel, null))
        // Without link sharing the share step emits the contacts route id instead of a chooser
        // effect.
        val share = withTimeout(10_000) { viewModel.bridge.sideEffectFlow.first() }

        // A single-line programme opens the invitees screen instead of the lines list.
        assertEquals(R.id.referralsFragment, destination)
        assertEquals(R.id.action_referralsCommonFragment_to_contactsFragment, share)
    }
}
