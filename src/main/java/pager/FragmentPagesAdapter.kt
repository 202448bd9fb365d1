package pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.userorders.UserOrdersFragment2
import ru.zalsavel.feature_orders_impl.orders.domain.model.UserOrderStatus

/**
 * The pages of "my orders" for a ViewPager2 hosted by [fragment]: page i is the orders page of the
 * i-th UserOrderStatus (its status under USER_ORDER_STATUS_ARG_KEY, which the page's view model
 * factory reads). The subclass tells how many pages there are.
 */
abstract class FragmentPagesAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment =
        UserOrdersFragment2().apply {
            arguments = bundleOf("USER_ORDER_STATUS_ARG_KEY" to UserOrderStatus.values()[position])
        }
}
