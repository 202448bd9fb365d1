package app.hilt

import androidx.core.view.isVisible
import app.holder.DimensionUtils
import ru.zalsavel.feature_orders_impl.orders.presentation.schedule.OrdersScheduleFragment
import ru.zalsavel.feature_orders_impl.orders.presentation.schedule.model.OrdersScheduleTitleItem.OrdersScheduleActionType
import java.time.LocalDate

/**
 * The schedule screen's callbacks that take a value, by [kind]: 0 the loading flag (progress overlay),
 * 1 the rows (list adapter), 2 the apply button's visibility, 3 the space below a row (by position),
 * 4 a title's "select all / remove all" (its action type), 5 a calendar day (its date), 6 a profession
 * chip (its id).
 */
class OrdersScheduleHandler(private val fragment: OrdersScheduleFragment, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> fragment.binding.layoutOrdersScheduleProgress.root.isVisible = value as Boolean
            1 -> @Suppress("UNCHECKED_CAST") fragment.delegatedProperties.setItems(value as List<Any>)
            2 -> fragment.binding.btnOrdersScheduleApply.isVisible = value as Boolean
            // The rows sit 8 dp apart; the last one keeps no space below it.
            3 -> return if ((value as Int) < fragment.delegatedProperties.itemCount - 1) DimensionUtils.dp(8) else 0
            4 -> fragment.viewModel.onActionClick(value as OrdersScheduleActionType)
            5 -> fragment.viewModel.onDateClick(value as LocalDate)
            else -> fragment.viewModel.onProfessionClick(value as String)
        }
        return Unit
    }
}

/**
 * The schedule screen's click callbacks, by [kind]: 0 apply, 1 the address row, 2 the medical book row.
 */
class ScheduleActionHandler(private val fragment: OrdersScheduleFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.viewModel.onApplyClick()
            1 -> fragment.viewModel.onAddressClick()
            else -> fragment.viewModel.onMedicalBookClick()
        }
    }
}
