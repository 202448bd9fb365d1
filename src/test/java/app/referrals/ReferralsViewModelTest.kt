/*
 * Drives ReferralsViewModel for one referral line against WalletServer, through a Retrofit
 * ReferralApi whose OkHttp interceptor logs each invitees page requested and can hold page 2 on a
 * latch. shownInvitees waits for a loaded state with a given number of invitee rows and returns
 * their names, so each assertion runs on a settled list. The tests cover the first listing,
 * filtering by status, paging that stops after a short page, a status picked while page 2 is held,
 * the empty-filter hint, and a reload.
 */
package app.referrals

import android.app.Application
import androidx.core.os.bundleOf
import api.ReferralApi
import app.referrals2.ReferralsInviteeItem
import app.referrals2.ReferralsInviteesFilterItem
import app.referrals2.ReferralsInvitesFilterEmptyHintItem
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.core.data.api.BigDecimalAdapter
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.feature_referrals.domain.model.InviteeStatus
import stubs.server.WalletServer
import ru.zalsavel.core_utils.ofInt
import taxi.protaxi.R
import work.upstarts.moshiparser.EJBlockAdapter

/** My invitees on a referral line: listed on open, and a status picked on the filter screen keeps only those in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralsViewModelTest {

    private val server = WalletServer().start()
    /** The invitee pages the app asks the server for, in order. */
    private val pages = CopyOnWriteArrayList<String?>()
    /**
     * Volatile because the interceptor reads it on OkHttp's thread while the test thread sets it;
     * while null, page 2 goes through at once.
     */
    @Volatile
    private var heldPage: CountDownLatch? = null
    /**
     * Only requests whose path ends in /invitees are logged, with null when the request has no
     * page parameter.
     */
    private val api = RetrofitCreator.create(
        OkHttpClient.Builder().addInterceptor { chain ->
            chain.request().url.let { if (it.encodedPath.endsWith("/invitees")) pages += it.queryParameter("page") }
            // A held second page is answered only once the test lets it be.
            if (chain.request().url.queryParameter("page") == "2") heldPage?.await(20, TimeUnit.SECONDS)
            // await gives up after 20 seconds, so a latch that is never released still lets the
            // request through in the end.
            chain.proceed(chain.request())
        }.build(),
        Moshi.Builder().add(BigDecimalAdapter).add(EJBlockAdapter(Moshi.Builder().build())).build(),
        "https://wallet-api.example/",
    ).create(ReferralApi::class.java)

    /**
     * With an unconfined Main, view model coroutines start running in place on the calling thread
     * until they first suspend.
     */
    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.close()
    }

    /**
     * The count is part of the condition, so a loaded state with a different number of rows keeps
     * it waiting; names come back in list order.
     */
    private suspend fun ReferralsViewModel.shownInvitees(count: Int) = withTimeout(20_000) {
        state.stateFlow.first { s ->
            (s as ReferralsState).loadingState == LoadingState.LOADED && s.items.filterIsInstance<ReferralsInviteeItem>().size == count
        }
    }.let { (it as ReferralsState).items.filterIsInstance<ReferralsInviteeItem>().map { item -> item.referralName } }

    @Test
    fun theLinesInviteesAreListedAndFilteredByStatus() = runBlocking {
        val viewModel = ReferralsViewModel(AgreementRepository(api), 1)
        val all = viewModel.shownInvitees(3)

        // The bundle carries the filter screen's result key; COMPLETE should leave only completed
        // invitees.
        viewModel.onFilterSelected(bundleOf("REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY" to InviteeStatus.COMPLETE))

        assertEquals(listOf("Иван П.", "Олег С.", "Анна К."), all)
        assertEquals(listOf("Олег С."), viewModel.shownInvitees(1))
    }

    @Test
    fun scrollingToTheEndFetchesEachFurtherPageOnceAndNoneAfterAShortOne() = runBlocking {
        val invitees = server.store.list("referral_invitees")
        repeat(22) { invitees += mutableMapOf<String, Any?>("line" to 1, "name" to "Друг $it", "invitation_text" to "Приглашён", "status" to "in_progress") }
        val viewModel = ReferralsViewModel(AgreementRepository(api), 1)
        viewModel.shownInvitees(20)

        // Two scroll steps at the end of the list while the next page loads, then one after the last page.
        listOf(viewModel.loadNextPage(), viewModel.loadNextPage()).forEach { it.join() }
        val all = viewModel.shownInvitees(25)
        // A further scroll after the short page must not send another request.
        viewModel.loadNextPage().join()

        // Page 1 on opening and page 2 exactly once, even though two scroll steps overlapped while
        // it loaded.
        assertEquals(listOf("1", "2"), pages)
        // 25 distinct names means no page was appended twice.
        assertEquals(25, all.toSet().size)
    }

    @Test
    fun aStatusPickedWhileTheNextPageLoadsListsOnlyTheInviteesInIt() = runBlocking {
        val invitees = server.store.list("referral_invitees")
        repeat(22) { invitees += mutableMapOf<String, Any?>("line" to 1, "name" to "Друг $it", "invitation_text" to "Приглашён", "status" to "in_progress") }
        val viewModel = ReferralsViewModel(AgreementRepository(api), 1)
        viewModel.shownInvitees(20)
        // The latch is installed before page 2 is asked for, so the interceptor holds that
        // request.
        val pageTwo = CountDownLatch(1).also { heldPage = it }
        try {
            // The end of the list asks for page 2; its answer comes only after the driver has picked a status.
            val next = viewModel.loadNextPage()
            // Waits until the interceptor has logged page 2, so the request is already held when
            // the status is picked.
            withTimeout(20_000) { while (pages.size < 2) delay(10) }
            viewModel.onFilterSelected(bundleOf("REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY" to InviteeStatus.NOT_COMPLETE))
            // With page 2 still held, the NOT_COMPLETE filter shows only Анна К.
            assertEquals(listOf("Анна К."), viewModel.shownInvitees(1))
            // Lets the held page 2 answer.
            pageTwo.countDown()
            withTimeout(20_000) { next.join() }

            // After the late page 2 arrives the list is still only Анна К.: its rows are not added
            // to the filtered result.
            assertEquals(listOf("Анна К."), (viewModel.state.stateFlow.value as ReferralsState).items.filterIsInstance<ReferralsInviteeItem>().map { it.referralName })
        } finally {
            // Releases the latch even when an assertion fails, so the held OkHttp call is not left
            // waiting; counting down twice does no harm.
            pageTwo.countDown()
        }
    }

    @Test
    fun aFilterNoInviteeMatchesIsMarkedActiveAndSaysSo() = runBlocking {
        // Line 2's one invitee is still in progress.
        val viewModel = ReferralsViewModel(AgreementRepository(api), 2)
        viewModel.shownInvitees(1)

        viewModel.onFilterSelected(bundleOf("REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY" to InviteeStatus.COMPLETE))
        val items = withTimeout(20_000) {
            // Waits for the state that holds the empty hint item.
            viewModel.state.stateFlow.first { s -> (s as ReferralsState).items.any { it is ReferralsInvitesFilterEmptyHintItem } }
        }.let { (it as ReferralsState).items }

        assertEquals(ofInt(R.string.referrals_invitees_filter_empty_hint), items.filterIsInstance<ReferralsInvitesFilterEmptyHintItem>().single().text)
        // The filter row stays marked active even though it filtered everything out, and no
        // invitee row is left.
        assertTrue(items.filterIsInstance<ReferralsInviteesFilterItem>().single().isFilterActive)
        assertTrue(items.none { it is ReferralsInviteeItem })
    }

    @Test
    fun aPullListsTheInviteesTheServerHasNow() = runBlocking {
        val viewModel = ReferralsViewModel(AgreementRepository(api), 1)
        viewModel.shownInvitees(3)
        // Added on the server after the first load, so only a reload can bring this name onto the
        // screen.
        server.store.list("referral_invitees") += mutableMapOf<String, Any?>("line" to 1, "name" to "Пётр Н.", "invitation_text" to "Приглашён", "status" to "in_progress")

        viewModel.reload()

        // The new invitee is listed last, after the three already shown.
        assertEquals(listOf("Иван П.", "Олег С.", "Анна К.", "Пётр Н."), viewModel.shownInvitees(4))
    }
}
