package app.userorders

import adapterdelegate.BindingViewHolder
import addressutils.AddressFormatter
import com.google.android.play.core.appupdate.b_2
import dates.formatDateRange
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import ru.zalsavel.feature_orders_impl.databinding.ItemUserOrderBinding

/** Shows one of the contractor's orders as an order row of the orders tab: profession, cost with its currency sign, period, address. */
fun BindingViewHolder<ItemUserOrderBinding>.bindUserOrder() {
    bind {
        val order = item as OrderModel
        binding.tvUserOrderProfession.text = order.profession
        binding.tvUserOrderCost.text = b_2.F(order.cost.value, true)
        binding.tvUserOrderPeriod.text = formatDateRange(context, order.startDateTime, order.endDateTime)
        binding.tvUserOrderAddress.text = AddressFormatter.formatAddress(order.address, context)
    }
}
