package com.google.android.material.textfield;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.adapter.AdapterViewHolder;
import app.userorders.UserOrdersFragment2;

import bindings.BannerListBinding;

/**
 * A merged Runnable of the app, by kind. Kind 8: the home banner carousel's page turn (app.types.DelegateBinder
 * variant 18): the holder's pager shows its next page, the first again after the last. Kind 9: a "my orders" page's
 * list took new items (app.userorders.UserOrdersObserver): its rows' spacing is worked out again, since the last row's
 * differs (TicketsItemDecoration kind 2) and a page added below moves it.
 */
public final class i_2 implements Runnable {
    public final int kind;
    public final Object target;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 9) {
            ((UserOrdersFragment2) target).getBinding().rvUserOrdersPage.invalidateItemDecorations();
            return;
        }
        if (kind != 8) {
            throw new IllegalStateException("No runnable of kind " + kind);
        }
        ViewPager2 pager = ((BannerListBinding) ((AdapterViewHolder) target).binding).pager;
        RecyclerView.Adapter adapter = pager.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        if (count > 1) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
        }
    }
}
