package schedule

import adapterdelegate.BindingViewHolder
import app.orders.menu.OrdersMenuItem
import ordersmenu.showMenuRow
import ru.zalsavel.feature_orders_impl.databinding.ItemOrderScheduleBinding
import ru.zalsavel.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem.OrdersMenu

/** A row of the orders list that opens a part of the contractor's own: "My orders" or "My schedule". */
typealias ScheduleItem = OrdersMenuItem

/** Shows the row like a menu row; a tap hands its entry to [onClick]. */
internal fun BindingViewHolder<ItemOrderScheduleBinding>.bindSchedule(onClick: (OrdersMenu) -> Unit) {
    itemView.setOnClickListener { onClick((item as ScheduleItem).menu) }
    bind { showMenuRow(item as ScheduleItem, binding.menu) }
}
