package bannerlist;

import java.util.List;

import android.os.Handler;

import app.ui.adapter.AdapterViewHolder;

import bindings.BannerListBinding;

import ui.items2.BannerItem;
import ui.items2.BannerListItem;

/**
 * The home banner carousel's auto-scroll (app.types.DelegateBinder variant 18): each shown banner stays for its
 * delay in seconds, then pageAction turns to the next page. A banner with no delay stays until it is swiped.
 */
public final class PagerTask implements Runnable {
    public final Handler handler;
    public final Runnable pageAction;
    public final AdapterViewHolder holder;

    public PagerTask(Handler handler, Runnable pageAction, AdapterViewHolder holder) {
        this.handler = handler;
        this.pageAction = pageAction;
        this.holder = holder;
    }

    @Override
    public void run() {
        pageAction.run();
        schedule();
    }

    /** Waits out the shown banner's delay before the next turn; a pending turn is dropped first. */
    public void schedule() {
        handler.removeCallbacks(this);
        if (!(holder.getItem() instanceof BannerListItem)) {
            return;
        }
        List banners = ((BannerListItem) holder.getItem()).items;
        int page = ((BannerListBinding) holder.binding).pager.getCurrentItem();
        if (page < 0 || page >= banners.size()) {
            return;
        }
        int delay = ((BannerItem) banners.get(page)).delay;
        if (delay > 0) {
            handler.postDelayed(this, delay * 1000L);
        }
    }
}
