/*
 * Checks the withdrawal view model's own rules against fixed conditions set on it: amount
 * validation, the commission, the form items and the path from a typed amount to a debounced
 * preview. Most tests make an unconfined dispatcher both Main and runTest's dispatcher, so view
 * model work runs eagerly and delays pass only with advanceTimeBy. Main is reset in finally even
 * when an assertion fails. Collaborators a test must not touch are proxies that throw, and the
 * preview and requisites APIs are faked with proxies where answers are needed.
 */
package withdrawal2

import org.orbitmvi.orbit.syntax.simple.intent
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.items.SumInputItem
import app.items.DisabledItem
import app.items.EnabledItem
import app.requisites2.RequisiteItem
import withdrawalitems.WithdrawalConditionsItem
import org.junit.Test
import androidx.test.core.app.ApplicationProvider
import ru.zalsavel.core_utils.resolveString
import org.junit.runner.RunWith
import app.requisites.model.RequisiteDetailsModel
import app.requisites.model.RequisiteModel
import ru.zalsavel.component.amount_input.model.Amount
import ru.zalsavel.core.data.entity.Data
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import ru.zalsavel.feature_withdrawal_impl.data.model.WithdrawalPreviewResp
import withdrawalapi.WithdrawalApi
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import requisites.data.BankSearchApi
import requisites.data.RequisitesApi
import requisites.data.RequisitesRepositoryImpl
import ru.zalsavel.feature_withdrawal_api.domain.model.LimitsModel
import ru.zalsavel.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.CommissionsModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawalSettingsModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawnModel
import withdrawal.WithdrawalRepository
import ru.zalsavel.feature_requisites_impl.data.model.PciDssResp
import ru.zalsavel.feature_requisites_impl.data.model.RequisiteDetailsResp
import ru.zalsavel.feature_requisites_impl.data.model.RequisiteResp
import ru.zalsavel.feature_requisites_impl.data.model.RequisiteTypeResp
import ru.zalsavel.feature_requisites_impl.data.model.RequisitesWrapperResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain

/** The amount rules of the withdrawal screen against the loaded conditions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WithdrawalViewModelTest {

    /**
     * A proxy of interface T whose every call throws "not called", for dependencies that must stay
     * unused.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not called") } as T

    /**
     * Builds a view model for a balance, with a fresh repository and the fixed conditions below.
     * Only tests that set the repository's api reach it.
     */
    private fun viewModel(balance: String, balanceId: Long? = null) = WithdrawalViewModel(
        WithdrawalSourceModel("Main", BigDecimal(balance), balanceId),
        WithdrawalRepository(),
        RequisitesRepositoryImpl(unused<RequisitesApi>(), unused<BankSearchApi>()),
    ).apply {
        val zero = BigDecimal.ZERO
        // Limits: 5000 a day, 3000 and 200 as the maximum and minimum per request, and 100 to keep
        // on the balance. The fee is 1.5 % with a 30 minimum plus a fixed 10, and 4000 already
        // withdrawn today leaves 1000 for the day.
        condition = WithdrawalSettingsModel(
            CommissionsModel(zero, zero, zero, BigDecimal("10"), false, BigDecimal("30"), BigDecimal("1.5"), zero),
            LimitsModel(BigDecimal("5000"), BigDecimal("3000"), BigDecimal("100"), BigDecimal("200")),
            WithdrawnModel(zero, zero, zero, BigDecimal("4000"), zero, zero),
        )
    }

    @Test
    fun amountWithinLimitsPasses() {
        // 500 lies within 200 to 3000, is under the 1000 left today and leaves 9500 of 10000.
        assertNull(viewModel("10000").validateAmount(BigDecimal("500")))
    }

    @Test
    fun amountOutsideLimitsIsRefused() {
        val vm = viewModel("10000")
        assertNotNull(vm.validateAmount(BigDecimal.ZERO))
        assertNotNull(vm.validateAmount(BigDecimal("150")))   // below the minimum per request
        assertNotNull(vm.validateAmount(BigDecimal("3500")))  // above the maximum per request
        assertNotNull(vm.validateAmount(BigDecimal("1500")))  // the day has 1000 left
        // 600 − 550 leaves 50, under the 100 to keep.
        assertNotNull(viewModel("600").validateAmount(BigDecimal("550"))) // 100 must stay on the balance
    }

    @Test
    fun commissionIsPercentWithMinimumPlusFixed() {
        val vm = viewModel("10000")
        // For 1000, 1.5 % is 15, raised to the 30 minimum, plus 10 gives 40. setScale(2) keeps
        // equals from depending on the scale the method returns.
        assertEquals(BigDecimal("40.00"), vm.commissionFor(BigDecimal("1000")).setScale(2))
        // For 4000, 1.5 % is 60, above the minimum, plus 10 gives 70.
        assertEquals(BigDecimal("70.00"), vm.commissionFor(BigDecimal("4000")).setScale(2))
    }

    @Test
    fun formAsksForARequisiteBeforeTheAmount() {
        // With no requisite chosen, the requisite row has id -1 and the amount field is disabled.
        // The conditions row is there because the conditions are not all zero.
        val items = viewModel("10000", balanceId = 7).buildItems()
        assertEquals(-1L, items.filterIsInstance<RequisiteItem>().single().id)
        assertFalse(items.filterIsInstance<SumInputItem>().single().isEnabled)
        assertTrue(items.any { it is WithdrawalConditionsItem })
    }

    @Test
    fun conditionsRowIsLeftOutWhenEverythingIsZero() {
        val vm = viewModel("10000", balanceId = 7)
        val zero = BigDecimal.ZERO
        // With every value zero there is nothing to show, so no conditions row is built.
        vm.condition = WithdrawalSettingsModel(
            CommissionsModel(zero, zero, zero, zero, false, zero, zero, zero),
            LimitsModel(zero, zero, zero, zero),
            WithdrawnModel(zero, zero, zero, zero, zero, zero),
        )
        assertFalse(vm.buildItems().any { it is WithdrawalConditionsItem })
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun theConditionsRowOpensTheSheetWithTheLoadedConditions() {
        val main = UnconfinedTestDispatcher()
        Dispatchers.setMain(main)
        try {
            runTest(main) {
                val vm = viewModel("10000", balanceId = 7)
                val loaded = vm.condition!!
                val effects = mutableListOf<WithdrawalNavigation>()
                // The collector runs in backgroundScope and ends with runTest; unconfined dispatch
                // delivers the click's effect before the assertion.
                backgroundScope.launch { vm.container.sideEffectFlow.collect { effects += it } }
                // The effect carries the very conditions object the view model holds.
                vm.onActionItemClick(WithdrawalConditionsItem(true))
                assertEquals(loaded, (effects.single() as NavigatedToWithdrawalCondition).withdrawalCondition)
            }
        } finally {
            Dispatchers.resetMain()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun onlyTheAmountLeftFor300msIsPreviewed() {
        val main = UnconfinedTestDispatcher()
        Dispatchers.setMain(main)
        try {
            runTest(main) {
                val previewed = mutableListOf<Long>()
                // The fake preview API takes only getWithdrawalPreview and records the amount
                // argument, given in hundredths. It answers that amount with a 30 fee, except for
                // 60000, where it returns the suspension marker, so that call never completes.
                val api = Proxy.newProxyInstance(WithdrawalApi::class.java.classLoader, arrayOf(WithdrawalApi::class.java)) { _, method, args ->
                    check(method.name == "getWithdrawalPreview") { "not called" }
                    previewed += args[1] as Long
                    // 50000 hundredths become 500.00.
                    val amount = BigDecimal(args[1] as Long).movePointLeft(2)
                    if (args[1] == 60000L) kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED // no answer yet
                    else Data(WithdrawalPreviewResp(amount, BigDecimal("30"), amount + BigDecimal("30"), true, null, null, null))
                } as WithdrawalApi
                val vm = viewModel("10000", balanceId = 7)
                vm.agreementRepository.api = api
                vm.requisite = RequisiteModel(3, "Card *1234", "Card", RequisiteType.BANK_CARD, true, null,
                    RequisiteDetailsModel(null, null, null, null, null, null, null, null), true)
                // Touching stateFlow starts the container.
                vm.container.stateFlow
                runCurrent()
                // Three values 100 ms apart: each restarts the 300 ms wait, so nothing is
                // previewed yet, though each amount is stored at once.
                for (typed in listOf("5", "50", "500")) {
                    vm.onAmountChanged(Amount(BigDecimal(typed), typed))
                    advanceTimeBy(100)
                }
                assertTrue(previewed.isEmpty())
                assertEquals(BigDecimal("500"), vm.amount!!.value)
                advanceTimeBy(300)
                // 300 ms after the last value only 500 is previewed, sent as 50000.
                assertEquals(listOf(50000L), previewed)
                // The preview's 30 fee comes from the fake.
                assertEquals(BigDecimal("30"), vm.preview!!.commission)
                // A newer amount cancels the preview still on its way (CancelPendingJob), so its fee never shows.
                vm.onAmountChanged(Amount(BigDecimal("600"), "600"))
                // 600 is previewed after 400 ms, and the call hangs because the fake never answers
                // 60000; pendingJob holds it.
                advanceTimeBy(400)
                val unanswered = vm.pendingJob!!
                vm.onAmountChanged(Amount(BigDecimal("700"), "700"))
                // The new amount cancels the hanging job straight away.
                assertTrue(unanswered.isCancelled)
            }
        } finally {
            Dispatchers.resetMain()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun aTooLargeAmountShowsTheMaximumInRussian() {
        val main = UnconfinedTestDispatcher()
        Dispatchers.setMain(main)
        try {
            runTest(main) {
                val vm = viewModel("10000", balanceId = 7)
                vm.container.stateFlow
                runCurrent()
                // 3500 is over the 3000 maximum per request.
                vm.onAmountChanged(Amount(BigDecimal("3500"), "3500"))
                advanceTimeBy(400)
                val error = vm.buildItems().filterIsInstance<SumInputItem>().single().error
                // The error is a string resource resolved on the app context; non-breaking spaces
                // in the formatted sum become plain ones for the comparison.
                val shown = resolveString(ApplicationProvider.getApplicationContext(), error).replace('\u00a0', ' ')
                assertEquals("Максимальная сумма 3 000 ₽", shown)
            }
        } finally {
            Dispatchers.resetMain()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun theWholeAmountCheckPutsInWhatTodayAllowsAndChecksIt() {
        val main = UnconfinedTestDispatcher()
        Dispatchers.setMain(main)
        try {
            runTest(main) {
                val vm = viewModel("10000", balanceId = 7)
                val zero = BigDecimal.ZERO
                // Only the first withdrawn value changes, to 3500; commissions and limits stay the
                // same.
                vm.condition = WithdrawalSettingsModel(vm.condition!!.commissions, vm.condition!!.limits,
                    WithdrawnModel(BigDecimal("3500"), zero, zero, zero, zero, zero))
                vm.container.stateFlow
                runCurrent()
                // Checking the whole-amount box puts in 3500; the item passed is not looked at, so
                // any object works here.
                vm.onItemCheckedChange(Any(), true)
                advanceTimeBy(400)
                assertEquals(BigDecimal("3500"), vm.amount!!.value)
                // The amount put in is validated like a typed one: the stored result equals
                // validateAmount's result for 3500.
                assertEquals(vm.validateAmount(BigDecimal("3500")), vm.amountValidation)
            }
        } finally {
            Dispatchers.resetMain()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun uncheckingTheWholeAmountDisablesWithdrawAgain() {
        val main = UnconfinedTestDispatcher()
        Dispatchers.setMain(main)
        try {
            runTest(main) {
                val vm = viewModel("10000", balanceId = 7)
                // Every API call answers the same preview: 500 with a 30 fee.
                vm.agreementRepository.api = Proxy.newProxyInstance(WithdrawalApi::class.java.classLoader, arrayOf(WithdrawalApi::class.java)) { _, _, _ ->
                    Data(WithdrawalPreviewResp(BigDecimal("500"), BigDecimal("30"), BigDecimal("530"), true, null, null, null))
                } as WithdrawalApi
                vm.requisite = RequisiteModel(3, "Card *1234", "Card", RequisiteType.BANK_CARD, true, null,
                    RequisiteDetailsModel(null, null, null, null, null, null, null, null), true)
                val zero = BigDecimal.ZERO
                // 500 becomes the whole amount, with 4000 already withdrawn today as before.
                vm.condition = WithdrawalSettingsModel(vm.condition!!.commissions, vm.condition!!.limits,
                    WithdrawnModel(BigDecimal("500"), zero, zero, BigDecimal("4000"), zero, zero))
                vm.container.stateFlow
                runCurrent()
                vm.onItemCheckedChange(Any(), true)
                advanceTimeBy(400)
                // With a requisite chosen and the whole amount previewed, the withdraw button is
                // enabled.
                assertTrue(vm.container.stateFlow.value.buttonState is EnabledItem)
                vm.onItemCheckedChange(Any(), false)
                runCurrent()
                // Unchecking disables the button again at once, with no further wait.
                assertTrue(vm.container.stateFlow.value.buttonState is DisabledItem)
            }
        } finally {
            Dispatchers.resetMain()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun onlyARequisiteThatCanTakeTheWithdrawalIsPicked() {
        val main = UnconfinedTestDispatcher()
        Dispatchers.setMain(main)
        try {
            runTest(main) {
                // Builds a requisite response; available is its only varying flag besides the id.
                fun resp(id: Long, available: Boolean) = RequisiteResp(id, "Card", "Card", RequisiteTypeResp(1, null, null),
                    available, null, RequisiteDetailsResp(null, null, null, null, null, null, null, null), false)
                val can = RequisitesWrapperResp.AbilityResp(true, RequisitesWrapperResp.AbilityResp.MessageResp("", ""))
                // The requisites API answers every call with requisite 3 unavailable and requisite
                // 4 available.
                val api = Proxy.newProxyInstance(RequisitesApi::class.java.classLoader, arrayOf(RequisitesApi::class.java)) { _, _, _ ->
                    RequisitesWrapperResp(listOf(resp(3, false), resp(4, true)), null, can, can, PciDssResp(false, ""))
                } as RequisitesApi
                val vm = WithdrawalViewModel(WithdrawalSourceModel("Main", BigDecimal("10000"), 7L), WithdrawalRepository(),
                    RequisitesRepositoryImpl(api, unused<BankSearchApi>()))
                vm.container.stateFlow
                runCurrent()
                vm.intent(OnRequisiteSelected(vm, 3L, null))
                // Requisite 3 cannot take the withdrawal, so none is picked.
                runCurrent()
                assertNull(vm.requisite)
                vm.intent(OnRequisiteSelected(vm, 4L, null))
                runCurrent()
                // Requisite 4 is available and is picked.
                assertEquals(4L, vm.requisite!!.id)
            }
        } finally {
            Dispatchers.resetMain()
        }
    }
}
