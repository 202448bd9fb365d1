/*
 * Pager adapter with one page per UserOrderStatus constant, so adding or removing a status changes
 * the page count.
 */
package ui.userorders.hilt;

import androidx.fragment.app.Fragment;

import pager.FragmentPagesAdapter;

import ru.zalsavel.feature_orders_impl.orders.domain.model.UserOrderStatus;

public final class UserOrdersPagerAdapter extends FragmentPagesAdapter {
    public UserOrdersPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final int getItemCount()
    {
        return UserOrderStatus.values().length;
    }
}
