/*
 * Checks that the referral and competition view models, the referral-lines adapter and the plural
 * resources turn server data into the exact texts, numbers and colours a driver sees. The
 * view-model tests read data from a locally started WalletServer whose store some of them edit
 * first, and they wait on each state flow under a timeout. The lines test binds a fragment's
 * adapter inside a Robolectric activity and reads each row's views. The plural test resolves
 * resources under the "ru" qualifier. Each test swaps the main dispatcher for Unconfined first and
 * restores it afterwards.
 */
package ru.zalsavel.feature_competition.presentation

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import api.ReferralApi
import app.competition.ReplenishmentMappersKt
import app.competition.finished.CompetitionFinishedState
import app.competition.finished.CompetitionFinishedViewModel
import app.competition3.ContainerEventChannel
import app.competition3.EventChannel
import app.competition5.ResultHolder
import app.items.InfoMessageSuccessItem
import app.items.InfoMessageWarningItem
import app.referral.model.BonusAmountModel
import app.referrals.ReferralsState
import app.referrals.ReferralsViewModel
import app.referrals2.ReferralsInviteeItem
import app.referrals2.ReferralsInviteesFilterItem
import app.referrals2.ReferralsInviterHeaderProgressItem
import app.referrals2.ReferralsInviterHeaderProgressTextItem
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import competition.CompetitionApi
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import lineitem.LineItem
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.CompetitionRetrofitHolder
import results.ResultSource
import ru.zalsavel.core.data.api.BigDecimalAdapter
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.core_utils.resolveString
import ru.zalsavel.feature_referrals.presentation.lines.ReferralsLinesFragment
import stubs.server.WalletServer
import taxi.protaxi.R
import work.upstarts.moshiparser.EJBlockAdapter

/** Competition and referral screens, value by value: each view shows its own field, in the unit and form the code means. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompetitionReferralsValuesTest {

    /**
     * JUnit 4 builds the class anew for each test, so every test starts its own server here and
     * tearDown closes it.
     */
    private val server = WalletServer().start()
    /**
     * The Moshi set up here, with BigDecimalAdapter and EJBlockAdapter added, serves both
     * ReferralApi and the CompetitionApi that the finished-competition test creates from this
     * retrofit.
     */
    private val retrofit = RetrofitCreator.create(
        OkHttpClient(),
        Moshi.Builder().add(BigDecimalAdapter).add(EJBlockAdapter(Moshi.Builder().build())).build(),
        "https://wallet-api.example/",
    )
    private val api = retrofit.create(ReferralApi::class.java)

    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        // Restores the real main dispatcher so the swap does not carry over into other test
        // classes.
        Dispatchers.resetMain()
        server.close()
    }

    /**
     * Returns the first state that is LOADED and holds exactly the requested number of invitee
     * rows, skipping loading states and any loaded state with another count; if none arrives
     * within 20 seconds, withTimeout throws instead of an assert failing.
     */
    private suspend fun ReferralsViewModel.shown(invitees: Int) = withTimeout(20_000) {
        state.stateFlow.first { s ->
            (s as ReferralsState).loadingState == LoadingState.LOADED && s.items.filterIsInstance<ReferralsInviteeItem>().size == invitees
        }
    } as ReferralsState

    @Test
    fun theInviteesListShowsEachInviteesOwnFieldsTheInvitersProgressAndTheFilterRowTheirCount() = runBlocking {
        // The second constructor argument is the line number; the title carries it as its format
        // argument, as the IntResource(listOf(1)) check shows.
        val line1 = ReferralsViewModel(AgreementRepository(api), 1).shown(3)

        assertEquals(StringResource.IntResource(listOf(1), R.string.referrals_lines_item_title), line1.title)
        // The header's text and bar agree: 2 of 5 friends gives progress 40 (2 × 100 / 5), and the
        // warning asks for the remaining 3 (5 − 2).
        assertEquals(listOf("2 из 5 друзей"), line1.items.filterIsInstance<ReferralsInviterHeaderProgressTextItem>().map { it.text })
        assertEquals(listOf(40), line1.items.filterIsInstance<ReferralsInviterHeaderProgressItem>().map { it.progress })
        assertEquals(listOf(ofString("Пригласите ещё 3")), line1.items.filterIsInstance<InfoMessageWarningItem>().map { it.message })
        // The filter row counts the invitees listed.
        assertEquals(3, line1.items.filterIsInstance<ReferralsInviteesFilterItem>().single().inviteesCount)
        // Each invitee row carries its own fields: 30 of 50 orders gives progress 60, a paid bonus
        // gives 100 with the colorSecondary2 attribute, and an expired invitation gives null
        // progress and an empty status text.
        assertEquals(
            listOf(
                ReferralsInviteeItem("Иван П.", "Приглашён 1 декабря. Осталось 20 дней", 60, "Выполнено 30 из 50 заказов", R.attr.colorOnBackground),
                ReferralsInviteeItem("Олег С.", "Приглашён 20 ноября", 100, "Бонус начислен", R.attr.colorSecondary2),
                ReferralsInviteeItem("Анна К.", "Приглашена 1 октября. Срок истёк", null, "", R.attr.colorOnBackground),
            ),
            line1.items.filterIsInstance<ReferralsInviteeItem>(),
        )

        // Line 2's conditions are met: its bonus shows, and no progress.
        @Suppress("UNCHECKED_CAST")
        (server.store.list("referral_lines")[1]["inviter"] as MutableMap<String, Any?>)["bonus"] = "300 ₽ за друга"
        val line2 = ReferralsViewModel(AgreementRepository(api), 2).shown(1)
        assertEquals(StringResource.IntResource(listOf(2), R.string.referrals_lines_item_title), line2.title)
        assertEquals(listOf(ofString("300 ₽ за друга")), line2.items.filterIsInstance<InfoMessageSuccessItem>().map { it.message })
        // When the bonus is shown, neither progress row is present.
        assertEquals(0, line2.items.count { it is ReferralsInviterHeaderProgressItem || it is ReferralsInviterHeaderProgressTextItem })
        assertEquals(1, line2.items.filterIsInstance<ReferralsInviteesFilterItem>().single().inviteesCount)
    }

    @Test
    fun eachLineRowShowsItsNumberDescriptionAndSignedAmountInItsCurrency() {
        // The theme is set before the list is built, so theme attributes and colours resolved
        // while binding rows take the app's values.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get().apply { setTheme(R.style.Theme_Wallet) }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // Only the adapter of a newly built fragment is used; the fragment itself is never
            // attached, so the test covers just row binding.
            adapter = ReferralsLinesFragment().adapter.apply {
                // The four cases: a positive amount with thousands and kopecks, a negative amount
                // with an empty description, zero in another currency, and a whole thousand.
                items = listOf(
                    LineItem(1, "Друзья", BonusAmountModel(BigDecimal("1234567.89"), "RUB")),
                    LineItem(2, "", BonusAmountModel(BigDecimal("-300.5"), "RUB")),
                    LineItem(11, "Ноль", BonusAmountModel(BigDecimal("0.00"), "USD")),
                    LineItem(21, "Ровно", BonusAmountModel(BigDecimal("1000.00"), "RUB")),
                )
            }
        }
        activity.setContentView(list)
        // Runs the main-looper work that setContentView posts; the explicit 1080 × 4000 px measure
        // and layout that follow give all four rows room, so childCount covers every item.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)

        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!
        // Each title is "Линия" followed by the line's own number.
        assertEquals(listOf("Линия 1", "Линия 2", "Линия 11", "Линия 21"), rows.map { text(it, R.id.tv_referrals_line_title).text.toString() })
        assertEquals(listOf("Друзья", "", "Ноль", "Ровно"), rows.map { text(it, R.id.tv_referrals_line_description).text.toString() })
        // An empty description hides its view rather than leaving a blank line.
        assertEquals(View.GONE, text(rows[1], R.id.tv_referrals_line_description).visibility)
        // The expected format groups thousands with non-breaking spaces, uses a comma for decimals
        // and a plus sign for positive amounts, and drops zero kopecks (1000.00 becomes "+1 000",
        // 0.00 becomes "0") but otherwise pads to two places (-300.5 becomes "-300,50").
        assertEquals(
            listOf("+1\u00a0234\u00a0567,89 RUB", "-300,50 RUB", "0 USD", "+1\u00a0000 RUB"),
            rows.map { text(it, R.id.tv_referrals_line_amount).text.toString() },
        )
        val positive = ContextCompat.getColor(activity, R.color.referrals_lines_positive_amount)
        val zero = ContextCompat.getColor(activity, R.color.referrals_lines_zero_amount)
        // Positive amounts take the positive colour; the negative and the zero amount both take
        // the zero colour.
        assertEquals(listOf(positive, zero, zero, positive), rows.map { text(it, R.id.tv_referrals_line_amount).currentTextColor })
    }

    @Test
    @Config(qualifiers = "ru")
    fun theCompetitionsCountsTakeTheRussianPluralOfEachNumber() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Each number serves both as the plural quantity and as the format argument; 1, 2, 5, 11,
        // 21 and 0 cover the Russian forms, with 21 taking the same form as 1 and 11 the same as
        // 5.
        fun counts(plural: Int) = listOf(1, 2, 5, 11, 21, 0).map { resolveString(context, StringResource.PluralsSource(plural, it, listOf(it))) }

        assertEquals(listOf("1 бонус", "2 бонуса", "5 бонусов", "11 бонусов", "21 бонус", "0 бонусов"), counts(R.plurals.competition_bonus_count))
        assertEquals(listOf("1 билет", "2 билета", "5 билетов", "11 билетов", "21 билет", "0 билетов"), counts(R.plurals.competition_ticket_count))
    }

    @Test
    fun aFinishedCompetitionTheDriverDidNotWinListsTheWinnersUnderATitleThatSaysSo() = runBlocking {
        // The driver's only ticket is set to one that is not among the winners the test expects.
        server.store.find("competitions", "autumn-cup")!!["tickets"] = mutableListOf<Any?>("AC-000101")
        // ResultSource gets lambdas that return constants; the test reads only the finished state
        // the view model loads.
        val viewModel = CompetitionFinishedViewModel(
            "autumn-cup", EventChannel(), ReplenishmentMappersKt(), ResultHolder(ResultSource({ _, _ -> Any() }, { _, _, _ -> Unit }, { Unit })),
            AgreementRepository(CompetitionRetrofitHolder(retrofit.create(CompetitionApi::class.java))), ContainerEventChannel(),
        )
        // A non-null stage marks the first state built from loaded data.
        val state = withTimeout(20_000) { viewModel.bridge.stateFlow.first { (it as CompetitionFinishedState).stage != null } } as CompetitionFinishedState

        assertEquals(listOf("AC-000102", "AC-000377"), state.winningTickets)
        // None of the driver's tickets is among the winners, so the driver's winning list is
        // empty.
        assertEquals(emptyList<String>(), state.userWinningTickets)
        assertEquals(R.drawable.ic_competition_finished_no_winners, state.image)
        // There are winners, only not the driver: the title must not say there are none.
        assertEquals("Ваши билеты не выиграли", resolveString(ApplicationProvider.getApplicationContext(), state.messageTitle))
    }
}
