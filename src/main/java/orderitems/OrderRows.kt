package orderitems

import adapterdelegate.BindingViewHolder
import addressutils.AddressFormatter
import androidx.core.view.isVisible
import databinding.PerformanceAnalyticsMapper
import ru.zalsavel.core_utils.resolveString
import ru.zalsavel.feature_orders_impl.databinding.ItemOrdersEmptyBinding
import taxi.protaxi.R
import theme.getColorFromAttr
import com.google.android.play.core.appupdate.b_2
import dates.formatDateRange

/** An order row of the orders list (built by order.badge.OrderDetailsMapper). */
typealias OrderItem = ui.order.OrderItem

/** The row shown under "Suitable" when there is no suitable order. */
typealias OrdersEmptyItem = app.orders.menu.OrdersMenuSeparator

/**
 * Shows an order as the app's order row binder (ItemBinder, view type 17) does: profession, cost with
 * its currency sign, period, address and its badge (hidden when it has none); a tap hands the order's
 * id to [onClick].
 */
fun BindingViewHolder<PerformanceAnalyticsMapper>.bindOrder(onClick: (String) -> Unit) {
    itemView.setOnClickListener { onClick((item as OrderItem).id) }
    bind {
        val order = item as OrderItem
        binding.tvOrderProfession.text = order.profession
        binding.tvOrderCost.text = b_2.F(order.cost, true)
        binding.tvOrderDateTime.text = formatDateRange(context, order.startDateTime, order.endDateTime)
        binding.tvOrderAddress.text = AddressFormatter.formatAddress(order.address, context)
        val badge = order.badge
        binding.tvOrderBadge.isVisible = badge != null
        if (badge != null) {
            binding.tvOrderBadge.text = context.resolveString(badge.text)
            binding.tvOrderBadge.setTextColor(context.getColorFromAttr(badge.textColor))
            binding.tvOrderBadge.setBackgroundColor(context.getColorFromAttr(badge.backgroundColor))
            binding.tvOrderBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(badge.icon, 0, 0, 0)
        }
    }
}

/** The "no suitable orders yet" row. */
fun BindingViewHolder<ItemOrdersEmptyBinding>.bindOrdersEmpty() {
    bind { binding.tvOrdersEmpty.setText(R.string.orders_suitable_empty) }
}
