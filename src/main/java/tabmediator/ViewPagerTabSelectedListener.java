/*
 * Keeps the pager in step with the tabs: selecting a tab moves the pager to that tab's position.
 */
package tabmediator;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** A tapped tab turns the pager to its page, scrolling there when smoothScroll is set. */
public final class ViewPagerTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final ViewPager2 viewPager;
    /**
     * Passed to setCurrentItem: true animates the move, false jumps straight there.
     */
    private final boolean smoothScroll;

    public ViewPagerTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
        this.viewPager = viewPager;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition(), smoothScroll);
    }

    /**
     * Only a new selection moves the pager; unselect and reselect are ignored.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
