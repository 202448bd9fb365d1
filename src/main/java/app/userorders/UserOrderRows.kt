package app.userorders

import adapterdelegate.BindingViewHolder
import addressutils.AddressFormatter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zalsavel.core_utils.toFormattedAmount
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import ru.zalsavel.feature_orders_impl.databinding.ItemUserOrderBinding
import java.time.format.DateTimeFormatter

private val PERIOD = DateTimeFormatter.ofPattern("dd.MM HH:mm")

/** Shows one of the contractor's orders: profession, cost, start and end, address. */
fun BindingViewHolder<ItemUserOrderBinding>.bindUserOrder() {
    bind {
        val order = item as OrderModel
        binding.tvUserOrderProfession.text = order.profession
        binding.tvUserOrderCost.text = order.cost.value.toFormattedAmount()
        binding.tvUserOrderPeriod.text = "${PERIOD.format(order.startDateTime)} – ${PERIOD.format(order.endDateTime)}"
        binding.tvUserOrderAddress.text = AddressFormatter.formatAddress(order.address, context)
    }
}

/** Asks for the next page when the list is scrolled to within [threshold] rows of its end. */
class NextPageScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val threshold: Int = 3,
    private val loadNextPage: () -> Unit,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1 - threshold) {
            loadNextPage()
        }
    }
}
