/*
 * Holds the banner carousel's views, a ViewPager2 of pages and the ScrollingPagerIndicator that
 * tracks them, under a LinearLayout root.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/** Binding of layout item_banner_list (app.adapters3.BannerViewHolderFactory type 3): the banner pages and their indicator. */
public final class BannerListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ScrollingPagerIndicator tabs;
    public final ViewPager2 pager;

    /**
     * Only stores the given views; none are looked up or checked here, so the caller must pass a
     * pager and indicator it has already found.
     */
    public BannerListBinding(LinearLayout rootView, ScrollingPagerIndicator tabs, ViewPager2 pager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
