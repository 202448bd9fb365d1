package scheduledelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.orders.schedule.OrdersScheduleAddressItem
import app.orders.schedule.OrdersScheduleMedicalBookItem
import app.orders.schedule.OrdersScheduleTitleItem
import app.ui.adapter.AdapterViewHolder
import ordersviews.ConfirmationState
import ordersviews.OrdersScheduleAddressBinding
import ordersviews.RequisiteStep
import scheduleitems.OrdersScheduleHeaderItem
import taxi.protaxi.R

/**
 * The views of the schedule's rows: the hint (a plain view of its layout), the address row, the titles
 * with their "select all / remove all" and the medical book row. Each gets the inflater its
 * [ScheduleParentInflater] hands over.
 */
object OrdersScheduleItemFactory {
    @JvmField
    val HINT: (ViewGroup, Int) -> View = { parent, layoutId -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) }

    @JvmField
    val APPLY_BUTTON: (Any?, ViewGroup) -> OrdersScheduleAddressBinding =
        { inflater, parent -> OrdersScheduleAddressBinding.inflate(inflater as LayoutInflater, parent, false) }

    @JvmField
    val SCHEDULE: (Any?, ViewGroup) -> ConfirmationState =
        { inflater, parent -> ConfirmationState.inflate(inflater as LayoutInflater, parent, false) }

    @JvmField
    val CAR_CLASS: (Any?, ViewGroup) -> RequisiteStep =
        { inflater, parent -> RequisiteStep.inflate(inflater as LayoutInflater, parent, false) }
}

/** The inflaters of the schedule's rows, and the hint row's set-up (its text). */
object ScheduleParentInflater {
    @JvmField
    val HINT: (AdapterViewHolder) -> Unit = { holder -> (holder.itemView as TextView).setText(R.string.orders_schedule_hint) }

    @JvmField
    val APPLY_BUTTON: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }

    @JvmField
    val SCHEDULE: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }

    @JvmField
    val CAR_CLASS: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }
}

/**
 * Which schedule row a delegate draws, by [kind]: 0 the medical book, 1 the address, 2 the hint, 3 a title.
 * Called with (item, items, position).
 */
class ScheduleTypeMatchPredicate(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(item: Any?, items: Any?, position: Any?): Any? = when (kind) {
        0 -> item is OrdersScheduleMedicalBookItem
        1 -> item is OrdersScheduleAddressItem
        2 -> item is OrdersScheduleHeaderItem
        else -> item is OrdersScheduleTitleItem
    }
}
