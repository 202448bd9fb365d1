/*
 * Page-change callback that reschedules one shared Runnable on a Handler each time a ViewPager2
 * page is selected, taking the wait from the selected banner of the item bound to itemsSource.
 */
package app.adapters3;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.adapter.AdapterViewHolder;

import com.google.android.material.textfield.i_2;

import ui.items2.BannerItem;
import ui.items2.BannerListItem;

public final class AutoScrollCallback extends ViewPager2.OnPageChangeCallback {

    public final AdapterViewHolder itemsSource;

    public final Handler handler;

    public final Runnable autoScrollRunnable;

    public AutoScrollCallback(Handler handler, i_2 autoScrollRunnable, AdapterViewHolder itemsSource) {
        this.handler = handler;
        this.autoScrollRunnable = autoScrollRunnable;
        this.itemsSource = itemsSource;
    }

    // Restarts the auto-scroll timer with the delay (in seconds) of the banner at the given position
    @Override
    public final void onPageSelected(int i2) {
        Handler handler = this.handler;
        Runnable runnable = this.autoScrollRunnable;
        // Dropping the pending post first keeps at most one scheduled run, so quick swipes do not
        // stack timers.
        handler.removeCallbacks(runnable);
        // The position indexes the bound item's banner list directly; a banner delay of 5 gives 5
        // * 1000 = 5000 ms.
        handler.postDelayed(runnable, ((BannerItem) ((BannerListItem) this.itemsSource.getItem()).items.get(i2)).delay * 1000L);
    }
}
