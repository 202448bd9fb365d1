package app.tickets.ui

import app.balance.RefreshBalancesJob
import app.base.BaseFragment
import app.userorders.UserOrdersFragment2
import org.orbitmvi.orbit.syntax.simple.intent
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment
import ru.zalsavel.feature_applications_impl.presentation.list.ApplicationsFragment
import ru.zalsavel.feature_balances_impl.presentation.details.BalanceDetailsFragment
import ru.zalsavel.feature_orders_impl.orders.presentation.list.main.OrdersFragment
import ru.zalsavel.feature_referrals.presentation.list.ReferralsFragment

/**
 * The next page of the list that an InfiniteScrollListener of [index] watches, asked of its screen's view
 * model: tickets 0, operations 1, a balance's operations 2, orders 3, a user orders page 4, referrals 5.
 */
object InfiniteScrollPages {

    @JvmStatic
    fun loadMore(index: Int, fragment: BaseFragment) {
        when (index) {
            0 -> (fragment as TicketsFragment).getViewModel().onLoadMore()
            1 -> (fragment as ApplicationsFragment).viewModel.onLoadMore()
            2 -> (fragment as BalanceDetailsFragment).viewModel.let { it.intent(RefreshBalancesJob(it, null)) }
            3 -> (fragment as OrdersFragment).viewModel.onLoadMore()
            4 -> (fragment as UserOrdersFragment2).viewModel.loadNextPage()
            5 -> (fragment as ReferralsFragment).getViewModel().loadNextPage()
            else -> throw IllegalStateException("No next page for list $index")
        }
    }
}
