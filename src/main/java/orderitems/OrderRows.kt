package orderitems

import adapterdelegate.BindingViewHolder
import addressutils.AddressFormatter
import androidx.core.view.isVisible
import databinding.PerformanceAnalyticsMapper
import ru.zalsavel.core_utils.resolveString
import ru.zalsavel.core_utils.toFormattedAmount
import ru.zalsavel.feature_orders_impl.databinding.ItemOrdersEmptyBinding
import taxi.protaxi.R
import theme.getColorFromAttr
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** An order row of the orders list (built by order.badge.OrderDetailsMapper). */
typealias OrderItem = ui.order.OrderItem

/** The row shown under "Suitable" when there is no suitable order. */
typealias OrdersEmptyItem = app.orders.menu.OrdersMenuSeparator

private val DAY_TIME = DateTimeFormatter.ofPattern("dd.MM HH:mm")
private val TIME = DateTimeFormatter.ofPattern("HH:mm")

/** The period of an order: "05.03 09:00 – 18:00" within a day, else both ends with their dates. */
internal fun formatPeriod(start: ZonedDateTime, end: ZonedDateTime): String =
    if (start.toLocalDate() == end.toLocalDate()) "${DAY_TIME.format(start)} – ${TIME.format(end)}"
    else "${DAY_TIME.format(start)} – ${DAY_TIME.format(end)}"

/**
 * Shows an order: profession, cost, period, address and its badge (hidden when it has none); a tap
 * hands the order's id to [onClick].
 */
fun BindingViewHolder<PerformanceAnalyticsMapper>.bindOrder(onClick: (String) -> Unit) {
    itemView.setOnClickListener { onClick((item as OrderItem).id) }
    bind {
        val order = item as OrderItem
        binding.tvOrderProfession.text = order.profession
        binding.tvOrderCost.text = order.cost.toFormattedAmount()
        binding.tvOrderDateTime.text = formatPeriod(order.startDateTime, order.endDateTime)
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
