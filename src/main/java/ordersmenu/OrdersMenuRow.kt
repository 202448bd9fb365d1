package ordersmenu

import adapterdelegate.BindingViewHolder
import androidx.core.view.isVisible
import app.orders.menu.OrdersMenuItem
import ru.zalsavel.feature_orders_impl.databinding.ItemOrdersMenuBinding

/** Shows a menu row of the orders list ("My orders" with its count, "My schedule" with its days). */
fun BindingViewHolder<ItemOrdersMenuBinding>.bindOrdersMenu() {
    bind { showMenuRow(item as OrdersMenuItem, binding) }
}

/** The menu row's icon, title, subtitle (hidden when none) and count (hidden when none). */
fun showMenuRow(item: OrdersMenuItem, binding: ItemOrdersMenuBinding) {
    binding.ivOrdersMenu.setImageResource(item.iconRes)
    binding.tvOrdersMenuTitle.setText(item.titleRes)
    binding.tvOrdersMenuSubtitle.isVisible = item.subtitle != null
    binding.tvOrdersMenuSubtitle.text = item.subtitle
    binding.bgOrdersMenuCount.isVisible = item.count != null
    binding.bgOrdersMenuCount.setText(item.count?.toString() ?: "")
}
