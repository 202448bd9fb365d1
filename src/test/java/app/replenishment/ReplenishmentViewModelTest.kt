/*
 * Builds ReplenishmentViewModel from real repositories and mappers over Retrofit to WalletServer,
 * then drives it as its screen does: amounts are set through AmountSetterContinuation, other steps
 * are started as Orbit intents, and the button through onActionClick. An UnconfinedTestDispatcher
 * is Main and the dispatcher of each AgreementRepository, while awaitState and awaitSize poll on
 * Dispatchers.Default in real time. A hand-built EventContext collects analytics events into
 * events, and balances are read back from the server's store to check transfers. Tests cover
 * transfers between balances, refusals, card minimums and results, the receipt e-mail, debounced
 * previews and a screen with no source.
 */
package app.replenishment

import org.orbitmvi.orbit.syntax.simple.intent
import abilitiesmapping.AbilitiesMapper
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.balance.mapping.BalanceResponseMapper
import app.beltevan.ProfileRepository
import app.competition.ReplenishmentMappersKt
import app.events.EventContext
import app.holder.MultiRoleHolder
import app.items.DisabledItem
import app.items.EnabledItem
import app.items.InfoMessageWarningItem
import app.model.profile.LegalFormModel
import app.model.profile.ProfileModel
import app.settings.AppPrefs
import app.settings.StateMapper
import app.ticket.cache.CacheRegistry
import app.transfer.ServiceWrapper
import acquiringapi.AcquiringApi
import balance.BalanceMessageMapper
import balancedata.BalanceRepository
import brisabex.OrderSelected
import brisabex.ProfileMapper
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import helpers.ReplenishmentHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profile.ProfileViewModel
import profileapi.ProfileApi
import push.token.PushTokenManager
import push.token.PushTokenSender
import pushevents.PushErrorEvents
import replenishment.ReplenishmentFailureLogger
import replenishment.api.TransferApi
import ru.zalsavel.core.data.api.BigDecimalAdapter
import ru.zalsavel.core.data.security.PinValidator
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_acquiring_api.presentation.model.AcquiringResultModel
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel
import app.items.SumInputItem
import app.items.TextInputItem
import ru.zalsavel.component.amount_input.model.Amount
import ru.zalsavel.core_utils.toFormattedAmount
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem
import stubs.server.WalletServer
import taxi.protaxi.R
import tokenapi.PushTokenService
import tokenapi.PushTokensApi
import wallet.api.WalletBalancesApi
import welvinia.PushErrorReporter
import withdrawalapi.WithdrawalApi
import java.math.BigDecimal

/** The top-up screen's view model over its factory's repositories and the wallet server stand-in. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReplenishmentViewModelTest {

    /**
     * One dispatcher serves as Main, as each repository's dispatcher and as runTest's scheduler,
     * so all of the view model's work shares one test scheduler.
     */
    private val main = UnconfinedTestDispatcher()
    private val server = WalletServer().start()
    private val events = mutableListOf<MutableMap<String, Any?>>()

    /**
     * Runs after main, server and events are built and before any test body, so Main is replaced
     * when the view model is created.
     */
    init {
        Dispatchers.setMain(main)
    }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    /**
     * Builds a view model for one target balance; email goes into the cached profile, where the
     * receipt field reads it.
     */
    private suspend fun viewModel(targetBalanceId: Long, email: String = "ivan@example.ru"): ReplenishmentViewModel {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().add(BigDecimalAdapter).build()
        val retrofit = RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/")
        val balances = BalanceRepository(retrofit.create(WalletBalancesApi::class.java), BalanceResponseMapper(BalanceMessageMapper()))
        // Fetched on IO, off the test dispatcher, and handed to the view model through its saved
        // state.
        val target: BalanceModel = withContext(Dispatchers.IO) { balances.getBalance(targetBalanceId) }
        // Each repository runs its calls on the test dispatcher.
        fun executor(api: Any) = AgreementRepository(api).also { it.dispatcher = main }

        val profiles = ProfileRepository(
            retrofit.create(ProfileApi::class.java),
            ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()),
            CacheRegistry(),
        )
        // Seeds the profile cache with driver 301, whose e-mail the card payment checks before
        // enabling the button.
        profiles.profileCache.cache.setValue(
            ProfileModel(301, email, "Иван", null, "Петров", LegalFormModel(1, "Физическое лицо", false), "", "+79001112233", false, null, null)
        )
        val pushApi = PushTokensApi(RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(PushTokenService::class.java))
        // Push error reporting gets callbacks that do nothing.
        val reporter = PushErrorReporter(PushErrorEvents({}, { _, _, _ -> }, { _, _ -> Unit }), StateMapper())
        val pushTokens = PushTokenManager(emptySet(), PushTokenSender(pushApi, reporter, mapper.ServiceTypeMapper()), pushApi, reporter, mapper.ServiceTypeMapper())
        val profile = ProfileViewModel(ReplenishmentMappersKt(), profiles, PinValidator(context), AppPrefs(context), pushTokens)

        // EventContext's three functions create an event map holding its name, put a key into it,
        // and send it by appending it to events; tests then read name and source from
        // events.single().
        val analytics = ReplenishmentFailureLogger(
            EventContext(
                { name: Any?, _: Any? -> mutableMapOf<String, Any?>("name" to name) },
                { event: Any?, key: Any?, value: Any? -> @Suppress("UNCHECKED_CAST") (event as MutableMap<String, Any?>).put(key as String, value); Unit },
                { event: Any? -> @Suppress("UNCHECKED_CAST") events.add(event as MutableMap<String, Any?>); Unit },
            ),
            mappers.ServiceTypeMapper(),
        )
        // The target balance fetched above is passed in the saved state under targetBalance.
        return ReplenishmentViewModel(
            SavedStateHandle(mapOf("targetBalance" to target)),
            executor(balances),
            executor(retrofit.create(WithdrawalApi::class.java)),
            executor(ServiceWrapper(retrofit.create(TransferApi::class.java))),
            executor(MultiRoleHolder(0).also { it.primary = retrofit.create(AcquiringApi::class.java) }),
            profile,
            servicetypes.ServiceTypeMapper(),
            ReplenishmentHelper(),
            analytics,
            ReplenishmentMappersKt(),
        )
    }

    /**
     * Polls the current state every 10 ms on Default, outside runTest's virtual clock, and returns
     * the first state meeting the check; fails after 20 seconds.
     */
    private suspend fun ReplenishmentViewModel.awaitState(check: (ReplenishmentState) -> Boolean): ReplenishmentState =
        withContext(Dispatchers.Default) {
            withTimeout(20_000) {
                while (!check(container.stateFlow.value)) delay(10)
                container.stateFlow.value
            }
        }

    /**
     * Waits the same way until a list filled in the background reaches at least the given size.
     */
    private suspend fun <T> awaitSize(list: List<T>, size: Int) =
        withContext(Dispatchers.Default) { withTimeout(20_000) { while (list.size < size) delay(10) } }

    /** The view model's effects: its own steps' and its intents' (app.replenishment's Navigated*). */
    @Suppress("UNCHECKED_CAST")
    private fun ReplenishmentViewModel.effects() = container.sideEffectFlow as kotlinx.coroutines.flow.Flow<Any>

    /**
     * The screen's source and target rows, source first.
     */
    private fun ReplenishmentState.rows() = items.filterIsInstance<ReplenishmentSideItem>()
    /**
     * The single amount input, or null while the screen has none.
     */
    private fun ReplenishmentState.amountInput() = items.filterIsInstance<SumInputItem>().singleOrNull()
    private val ReplenishmentState.isActionEnabled get() = buttonState is EnabledItem
    /** One of the screen's intents, as its result handler (ReplenishmentResultHandler) starts them. */
    @Suppress("UNCHECKED_CAST")
    private fun ReplenishmentViewModel.start(step: Any) =
        intent(step as suspend org.orbitmvi.orbit.syntax.simple.SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>.() -> Unit)
    /**
     * Sets an amount as the amount field does: the Amount carries both the number and the text as
     * typed.
     */
    private fun ReplenishmentViewModel.type(amount: String) = start(AmountSetterContinuation(this, Amount(BigDecimal(amount), amount), null))

    /**
     * Reads a stored balance as a BigDecimal, so comparisons depend on its scale as well as its
     * value.
     */
    private fun balanceValue(id: Int) = BigDecimal(server.store.find("balances", id.toString())!!["value"].toString())

    @Test
    fun withoutCardTopUpAnotherBalanceTopsTheTargetUpAndTheScreenClosesAfterTheNotice() = runTest(main) {
        // With the acquiring terminal removed the bank card is not offered, so another balance
        // becomes the source.
        server.store.obj("acquiring").remove("terminal")
        val viewModel = viewModel(targetBalanceId = 1)
        val effects = mutableListOf<Any>()
        // Collects effects for the whole test; backgroundScope is cancelled when the test ends.
        backgroundScope.launch { viewModel.effects().collect { effects += it } }

        // The first other balance is the source; its limits show under the amount input.
        val limits = listOf(BigDecimal("500"), BigDecimal("50000")).map { com.google.android.play.core.appupdate.b_2.G(it) }
        // Loading counts as done once the helper text shows the source's limits of 500 and 50000,
        // each formatted for the string.
        val loaded = viewModel.awaitState { state -> state.amountInput()?.helperText == StringResource.IntResource(limits, R.string.replenishment_amount_limits) }
        // Source row first, then target.
        assertEquals(listOf("SOURCE", "TARGET"), loaded.rows().map { it.uniqueId })
        assertEquals(ofString("Бонусный"), loaded.rows()[0].label)
        assertTrue(!loaded.isActionEnabled)

        // 500, the lower limit, is enough to enable the button.
        viewModel.type("500")
        viewModel.awaitState { it.isActionEnabled }
        // A zero amount turns the button off again: the fee of 500 no longer holds.
        viewModel.type("0")
        viewModel.awaitState { it.amountInput()?.value == "0" && it.buttonState is DisabledItem }
        viewModel.type("500")
        viewModel.awaitState { it.isActionEnabled }
        // Sends the transfer; its notice is the first effect.
        viewModel.onActionClick()
        awaitSize(effects, 1)

        val notice = effects[0] as ReplenishmentSideEffect.ShowInfoMessage
        assertEquals(ofString("500 moved to Основной"), notice.model.messageSubtitle)
        // Balance 1 started at 15400.50 and balance 2 at 1200.00: moving 500 gives 15900.50 and
        // 700.00.
        assertEquals(BigDecimal("15900.50"), balanceValue(1))
        assertEquals(BigDecimal("700.00"), balanceValue(2))
        // Exactly one event, a success, with balance as its source.
        assertEquals("replenishment.replenish.succeeded", events.single()["name"])
        assertEquals("balance", events.single()["source"])

        // ShowIfEnabled after a successful transfer closes the screen: NavigatedBack is the second
        // effect.
        viewModel.start(ShowIfEnabled(viewModel))
        awaitSize(effects, 2)
        assertEquals(NavigatedBack.INSTANCE, effects[1])
    }

    @Test
    fun aRefusedTransferShowsTheServersWordsAndKeepsTheScreen() = runTest(main) {
        server.store.obj("acquiring").remove("terminal")
        val viewModel = viewModel(targetBalanceId = 1)
        val effects = mutableListOf<Any>()
        backgroundScope.launch { viewModel.effects().collect { effects += it } }
        viewModel.awaitState { state -> state.amountInput()?.helperText.let { it != null && it != StringResource.Empty } }

        // More than the source holds: the server's preview refuses; its words show under the amount, the button stays off.
        viewModel.type("5000")
        // Balance 2 holds 1200.00, so the preview for 5000 is refused with that figure.
        val refused = viewModel.awaitState { state -> state.amountInput()?.error == ofString("Not more than 1200.00") }
        assertTrue(!refused.isActionEnabled)

        viewModel.type("600")
        viewModel.awaitState { it.isActionEnabled }
        // The source is spent elsewhere between the check and the tap: the transfer is refused.
        server.store.find("balances", "2")!!["value"] = "100.00"
        viewModel.onActionClick()
        awaitSize(effects, 1)

        val notice = effects[0] as NavigatedToInfoMessage
        assertEquals(StringResource.IntResource(listOf(), R.string.replenishment_failure_result_message_title), notice.infoMessage.messageTitle)
        // The server's refusal, naming the new 100.00, is shown as the notice's subtitle.
        assertEquals(ofString("Not more than 100.00"), notice.infoMessage.messageSubtitle)
        assertEquals("replenishment.replenish.failed", events.single()["name"])
        // Balance 1 keeps its starting 15400.50.
        assertEquals(BigDecimal("15400.50"), balanceValue(1))

        viewModel.start(ShowIfEnabled(viewModel))
        // Lets any pending work run before the count is checked, so the count staying at 1 means
        // ShowIfEnabled emitted nothing after the failure.
        delay(100)
        assertEquals(1, effects.size)
    }

    @Test
    fun aChosenCardDropsTheBalancesLimitsAndChecksTheAmountAgainstTheCardsMinimum() = runTest(main) {
        server.store.obj("acquiring").remove("terminal")
        val viewModel = viewModel(targetBalanceId = 1)
        viewModel.awaitState { state -> state.amountInput()?.helperText != null }
        // 50 is below the card minimum of 110; switching the source to the card replaces the
        // balance limits with this error.
        viewModel.type("50")
        viewModel.start(SwitchReplenishmentSource(viewModel, ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource.BankCard))
        val minimum = StringResource.IntResource(listOf(BigDecimal(110).toFormattedAmount()), R.string.replenishment_amount_limits_min_error)
        val card = viewModel.awaitState { state -> state.amountInput()?.error == minimum }
        // The source row now reads bank card.
        assertEquals(StringResource.IntResource(listOf(), R.string.replenishment_sources_bank_card), card.rows()[0].label)
    }

    @Test
    fun aCardTakesAtLeast110AndOpensThePaymentFormThenAFailedPaymentIsReported() = runTest(main) {
        // With the terminal kept, the bank card is the default source and the screen shows its
        // warning notice.
        val viewModel = viewModel(targetBalanceId = 1)
        val effects = mutableListOf<Any>()
        backgroundScope.launch { viewModel.effects().collect { effects += it } }
        // The warning item shows the card source has loaded.
        val loaded = viewModel.awaitState { state -> state.items.any { it is InfoMessageWarningItem } }
        assertEquals(ReplenishmentSideItem.Side.SOURCE, loaded.rows()[0].side)
        assertEquals(StringResource.IntResource(listOf(), R.string.replenishment_sources_bank_card), loaded.rows()[0].label)
        // The card's notice, tapped, is shown whole.
        viewModel.onInfoMessageClick()
        awaitSize(effects, 1)
        assertEquals(ofString("Комиссия за пополнение картой не взимается"), (effects[0] as ReplenishmentSideEffect.ShowInfoMessage).model.messageSubtitle)

        // 50 is below the card's minimum: the error shows and the button stays off.
        viewModel.type("50")
        val minimum = StringResource.IntResource(listOf(BigDecimal(110).toFormattedAmount()), R.string.replenishment_amount_limits_min_error)
        val tooSmall = viewModel.awaitState { state -> state.amountInput()?.error == minimum }
        assertTrue(!tooSmall.isActionEnabled)

        viewModel.type("110")
        val ready = viewModel.awaitState { it.isActionEnabled }
        assertTrue(ready.buttonState is EnabledItem)
        viewModel.onActionClick()
        awaitSize(effects, 2)
        // The payment form opens on a non-empty payment URL.
        assertTrue((effects[1] as ReplenishmentSideEffect.OpenAcquiring).paymentUrl.isNotEmpty())

        // A failed payment result gives the failure notice and one event, with bank_card as its
        // source.
        viewModel.start(AcquiringResultHandler(AcquiringResultModel.FAILED, viewModel))
        awaitSize(effects, 3)
        assertEquals(
            StringResource.IntResource(listOf(), R.string.replenishment_failure_result_message_title),
            (effects[2] as NavigatedToInfoMessage).infoMessage.messageTitle
        )
        assertEquals("bank_card", events.single()["source"])
    }

    @Test
    fun withNeitherACardNorAnotherBalanceTheScreenClosesOnANotice() = runTest(main) {
        server.store.obj("acquiring").remove("terminal")
        val target = server.store.find("balances", "1")!!
        // Only the target balance is kept, compared by identity, so with no card there is no
        // source at all.
        server.store.list("balances").retainAll { it === target }
        val viewModel = viewModel(targetBalanceId = 1)
        val effects = mutableListOf<Any>()
        backgroundScope.launch { viewModel.effects().collect { effects += it } }
        // No user action: the screen's loading alone posts the notice.
        awaitSize(effects, 1)

        val notice = effects.single() as NavigatedToInfoMessage
        assertEquals(StringResource.IntResource(listOf(), R.string.info_message_initial_requests_failure_message_title), notice.infoMessage.messageTitle)
        // The notice also closes the screen it was shown from.
        assertTrue(notice.shouldPopCurrent)
    }

    @Test
    fun aCardPaymentWaitsForAWellFormedReceiptEmailAsTyped() = runTest(main) {
        // An empty e-mail in the profile leaves the receipt field empty.
        val viewModel = viewModel(targetBalanceId = 1, email = "")
        viewModel.awaitState { state -> state.items.any { it is InfoMessageWarningItem } }

        // The card's minimum is a valid amount, but the empty e-mail can't take the receipt: the button stays off.
        viewModel.type("110")
        val entered = viewModel.awaitState { state -> state.amountInput()?.value == "110" }
        assertEquals("", entered.items.filterIsInstance<TextInputItem>().single().value)
        assertTrue(entered.buttonState is DisabledItem)
        // An e-mail without @ is shown in the field but keeps the button off.
        viewModel.start(SetTitleAndRefresh(viewModel, "ivan.example.ru"))
        assertTrue(viewModel.awaitState { state -> state.items.filterIsInstance<TextInputItem>().single().value == "ivan.example.ru" }.buttonState is DisabledItem)
        // A well-formed e-mail with the valid 110 turns the button on.
        viewModel.start(SetTitleAndRefresh(viewModel, "ivan@example.ru"))
        viewModel.awaitState { it.isActionEnabled }
    }

    @Test
    fun amountsTypedInQuickSuccessionAreCheckedOnceTheySettle() = runTest(main) {
        // With the card off, every preview goes to the transfer endpoint, so the request log shows
        // which amounts were checked.
        server.store.obj("acquiring").remove("terminal")
        val viewModel = viewModel(targetBalanceId = 1)
        viewModel.awaitState { state -> state.amountInput()?.helperText.let { it != null && it != StringResource.Empty } }

        // 5000, followed at once by 600, is dropped before its check (CancelJobAction, DebouncedSearchLambda): only 600 is previewed.
        viewModel.type("5000")
        viewModel.type("600")
        viewModel.awaitState { it.isActionEnabled }
        // Only one preview reached the server, for 600 from balance 2 to balance 1.
        assertEquals(listOf("GET /wallet/balances/2/transfer/1?amount=600"), server.requests.filter { "/transfer/" in it })
    }

    @Test
    fun aPaidCardTopUpShowsTheSuccessNotice() = runTest(main) {
        val viewModel = viewModel(targetBalanceId = 1)
        val effects = mutableListOf<Any>()
        backgroundScope.launch { viewModel.effects().collect { effects += it } }
        viewModel.awaitState { state -> state.items.any { it is InfoMessageWarningItem } }
        viewModel.type("110")
        // 110 with the profile's e-mail enables the button.
        viewModel.awaitState { it.isActionEnabled }

        // Paid: the screen loads (SelectorFunction.SET_TRUE) while the notice is posted, then stops (SET_FALSE).
        viewModel.start(AcquiringResultHandler(AcquiringResultModel.SUCCESS, viewModel))
        // The success notice is the first effect.
        awaitSize(effects, 1)
        assertEquals(
            StringResource.IntResource(listOf(), R.string.replenishment_success_subtitle),
            (effects[0] as ReplenishmentSideEffect.ShowInfoMessage).model.messageSubtitle
        )
        // Loading ends once the notice is posted.
        viewModel.awaitState { !it.isLoading }
    }
}
