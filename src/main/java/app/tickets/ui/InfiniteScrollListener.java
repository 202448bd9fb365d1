/*
 * Scroll listener shared by six list screens. Each constructor stores the screen's fragment and a
 * fixed index, and loadMore passes both to InfiniteScrollPages.loadMore, which is what tells the
 * screens apart. The class never calls the fragment's own methods, so adding a screen means adding
 * a constructor here with a new index and handling that index in InfiniteScrollPages.
 */
package app.tickets.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.scroll.PaginationScrollListener;

import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;
import ru.zalsavel.feature_applications_impl.presentation.list.ApplicationsFragment;
import ru.zalsavel.feature_balances_impl.presentation.details.BalanceDetailsFragment;
import ru.zalsavel.feature_orders_impl.orders.presentation.list.main.OrdersFragment;
import ru.zalsavel.feature_referrals.presentation.list.ReferralsFragment;

import app.userorders.UserOrdersFragment2;

public final class InfiniteScrollListener extends PaginationScrollListener {
    /**
     * Set only by the constructors: 0 tickets, 1 applications, 2 balance details, 3 orders, 4 user
     * orders, 5 referrals. Here 4 and 5 do not follow the order the constructors are written in.
     */
    public final int index;
    /**
     * Kept as the common BaseFragment type, so the concrete screen can be told only through index.
     */
    public final BaseFragment fragment;
    public InfiniteScrollListener(LinearLayoutManager linearLayoutManager, TicketsFragment ticketsFragment) {
        super(linearLayoutManager);
        this.index = 0;
        this.fragment = ticketsFragment;
    }
    public InfiniteScrollListener(LinearLayoutManager linearLayoutManager, ApplicationsFragment applicationsFragment) {
        super(linearLayoutManager);
        this.index = 1;
        this.fragment = applicationsFragment;
    }
    public InfiniteScrollListener(LinearLayoutManager linearLayoutManager, BalanceDetailsFragment balanceDetailsFragment) {
        super(linearLayoutManager);
        this.index = 2;
        this.fragment = balanceDetailsFragment;
    }
    public InfiniteScrollListener(LinearLayoutManager linearLayoutManager, OrdersFragment ordersFragment) {
        super(linearLayoutManager);
        this.index = 3;
        this.fragment = ordersFragment;
    }
    public InfiniteScrollListener(LinearLayoutManager linearLayoutManager, ReferralsFragment referralsFragment) {
        super(linearLayoutManager);
        this.index = 5;
        this.fragment = referralsFragment;
    }
    public InfiniteScrollListener(LinearLayoutManager linearLayoutManager, UserOrdersFragment2 userOrdersFragment) {
        super(linearLayoutManager);
        this.index = 4;
        this.fragment = userOrdersFragment;
    }

    /** The next page of the watched list, asked of its screen (see InfiniteScrollPages). */
    @Override
    public void loadMore() {
        InfiniteScrollPages.loadMore(index, fragment);
    }
}
