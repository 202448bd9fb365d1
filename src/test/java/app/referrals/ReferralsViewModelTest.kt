package app.referrals

import android.app.Application
import androidx.core.os.bundleOf
import api.ReferralApi
import app.referrals2.ReferralsInviteeItem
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
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.feature_referrals.domain.model.InviteeStatus
import stubs.server.WalletServer
import work.upstarts.moshiparser.EJBlockAdapter

/** My invitees on a referral line: listed on open, and a status picked on the filter screen keeps only those in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralsViewModelTest {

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

    private suspend fun ReferralsViewModel.shownInvitees(count: Int) = withTimeout(10_000) {
        state.stateFlow.first { s ->
            (s as ReferralsState).loadingState == LoadingState.LOADED && s.items.filterIsInstance<ReferralsInviteeItem>().size == count
        }
    }.let { (it as ReferralsState).items.filterIsInstance<ReferralsInviteeItem>().map { item -> item.referralName } }

    @Test
    fun theLinesInviteesAreListedAndFilteredByStatus() = runBlocking {
        val viewModel = ReferralsViewModel(AgreementRepository(api), 1)
        val all = viewModel.shownInvitees(3)

        viewModel.onFilterSelected(bundleOf("REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY" to InviteeStatus.COMPLETE))

        assertEquals(listOf("Иван П.", "Олег С.", "Анна К."), all)
        assertEquals(listOf("Олег С."), viewModel.shownInvitees(1))
    }
}
