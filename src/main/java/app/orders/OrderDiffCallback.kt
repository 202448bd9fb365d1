package app.orders

import androidx.recyclerview.widget.DiffUtil
import ru.zalsavel.feature_orders_api.domain.model.OrderModel

/** Rows of orders: the same order when the ids match, unchanged when the orders are equal. */
object OrderDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is OrderModel && newItem is OrderModel && oldItem.id == newItem.id

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
