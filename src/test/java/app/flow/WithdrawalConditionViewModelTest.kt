/*
 * Checks how WithdrawalConditionViewModel turns a WithdrawalSettingsModel into condition rows, and
 * how its factory takes that model from the navigation arguments. The condition helper fills only
 * the commission, limit and withdrawn fields that the rows read, and sets the rest to zero. Rows
 * come in a fixed order, zero conditions are dropped, and a pair with only one side set switches
 * to its own string resource. Amounts use non-breaking spaces as group separators and before the
 * rouble sign.
 */
package app.flow

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di.WithdrawalConditionViewModelFactory
import conditions.ConditionRowItem
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.fromText
import ru.zalsavel.feature_withdrawal_api.domain.model.LimitsModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.CommissionsModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawalSettingsModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawnModel
import taxi.protaxi.R

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WithdrawalConditionViewModelTest {

    init {
        // Set in init, so every test's view model finds a main dispatcher when its container is
        // built; tearDown restores it.
        Dispatchers.setMain(UnconfinedTestDispatcher())
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun d(value: String) = BigDecimal(value)

    /**
     * Each string becomes a BigDecimal at its position in the settings model. Any parameter left
     * out stays zero, so a call names only the conditions its case needs.
     */
    private fun condition(
        fixed: String = "0", min: String = "0", percent: String = "0", additional: String = "0",
        maxDay: String = "0", minBalance: String = "0", minRequest: String = "0", allow: String = "0", total: String = "0",
    ) = WithdrawalSettingsModel(
        CommissionsModel(d("0"), d("0"), d("0"), d(fixed), false, d(min), d(percent), d(additional)),
        LimitsModel(d(maxDay), d("0"), d(minBalance), d(minRequest)),
        WithdrawnModel(d(allow), d("0"), d("0"), d(total), d("0"), d("0")),
    )

    /**
     * Reads the state at once, with no intent started: the rows are already built from the
     * constructor argument.
     */
    private fun rowsOf(condition: WithdrawalSettingsModel) =
        WithdrawalConditionViewModel(condition).container.stateFlow.value.items.map { it as ConditionRowItem }

    /**
     * Every row title is expected to be a resource id; the cast fails for a title given as text.
     */
    private fun title(row: ConditionRowItem) = (row.title as StringResource.IntResource).resId

    @Test
    fun everyConditionIsARowInItsOrder() {
        // With all nine values non-zero, six rows come out. allow and total share the first row,
        // percent and min share the fourth, and minRequest and maxDay share the fifth.
        val rows = rowsOf(condition("15", "50", "1.5", "10", "100000", "500", "1000", "2000", "30000"))

        assertEquals(
            listOf(
                R.string.withdrawal_condition_available_for_withdrawal, R.string.withdrawal_condition_additional_commission,
                R.string.withdrawal_condition_fixed_commission, R.string.withdrawal_condition_withdrawal_commission,
                R.string.withdrawal_condition_withdrawal_per_day, R.string.withdrawal_condition_min_balance,
            ),
            rows.map(::title),
        )
        assertEquals(
            StringResource.IntResource(listOf("2\u00a0000\u00a0\u20bd", "30\u00a0000\u00a0\u20bd"), R.string.withdrawal_condition_available_for_withdrawal_value),
            rows[0].value,
        )
        assertEquals(
            StringResource.IntResource(listOf("1.5", "50\u00a0\u20bd"), R.string.withdrawal_condition_withdrawal_commission_percent_with_min_value),
            rows[3].value,
        )
        assertEquals(
            StringResource.IntResource(listOf("1\u00a0000\u00a0\u20bd", "100\u00a0000\u00a0\u20bd"), R.string.withdrawal_condition_withdrawal_per_day_value),
            rows[4].value,
        )
    }

    @Test
    fun zeroConditionsAreLeftOutAndOneSidedValuesGetTheirOwnTexts() {
        // All values zero gives no rows at all.
        assertEquals(emptyList<ConditionRowItem>(), rowsOf(condition()))

        // With allow and total both 700, the first row is plain text rather than the pair
        // resource. percent without min takes the percent-only text, and minRequest without maxDay
        // becomes a from value, all still in the fixed order.
        val rows = rowsOf(condition(percent = "2", minRequest = "300", allow = "700", total = "700"))
        assertEquals(3, rows.size)
        assertEquals(fromText("700\u00a0\u20bd"), rows[0].value)
        assertEquals(StringResource.IntResource(listOf("2"), R.string.withdrawal_condition_withdrawal_commission_only_percent), rows[1].value)
        assertEquals(StringResource.IntResource(listOf("300\u00a0\u20bd"), R.string.withdrawal_condition_withdrawal_per_day_from_value), rows[2].value)

        // The mirror cases: min without percent gets the min-only text, and maxDay without
        // minRequest becomes a to value.
        val minOnly = rowsOf(condition(min = "40", maxDay = "5000"))
        assertEquals(StringResource.IntResource(listOf("40\u00a0\u20bd"), R.string.withdrawal_condition_withdrawal_commission_only_min_value), minOnly[0].value)
        assertEquals(StringResource.IntResource(listOf("5\u00a0000\u00a0\u20bd"), R.string.withdrawal_condition_withdrawal_per_day_to_value), minOnly[1].value)
    }

    @Test
    fun theSheetShowsTheConditionTheWithdrawalScreenPassesAndNeedsIt() {
        val condition = condition(percent = "2", allow = "700", total = "700")
        val factory = WithdrawalConditionViewModelFactory()
        // the withdrawal screen's navigation argument (ObraRioSideEffectHandler kind 8)
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, bundleOf("withdrawalCondition" to condition)) }

        val viewModel = factory.create(WithdrawalConditionViewModel::class.java, extras)

        // The factory read the model under withdrawalCondition from DEFAULT_ARGS_KEY and handed it
        // to the view model, which built two rows from it.
        assertEquals(condition, viewModel.withdrawalCondition)
        assertEquals(2, viewModel.container.stateFlow.value.items.size)
        val noArgument = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, bundleOf()) }
        // With that key absent, create throws IllegalArgumentException and no view model is built.
        assertThrows(IllegalArgumentException::class.java) { factory.create(WithdrawalConditionViewModel::class.java, noArgument) }
    }
}
