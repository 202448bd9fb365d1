/*
 * Shows the user's orders as pages in a ViewPager2 with a TabLayout, linked by hand through a
 * TabLayoutMediator. onViewCreated sets the pager adapter and then attaches the mediator.
 * Attaching registers a page-change callback that moves the tabs, a tab-selected listener that
 * moves the pager, and an adapter observer, then fills the tabs and selects the current page's
 * tab. onDestroyView undoes each of those registrations and drops the mediator, because the tab
 * layout and pager belong to the view being destroyed.
 */
package ru.zalsavel.feature_orders_impl.orders.presentation.user

import android.os.Bundle
import android.view.View
import com.google.android.material.textfield.b_2
import pageradapter.PagerAdapterObserver
import ru.zalsavel.feature_orders_impl.databinding.FragmentUserOrdersBinding
import tabconfig.TabConfigurator
import tabmediator.TabLayoutMediator
import tabmediator.TabLayoutPageChangeCallback
import tabmediator.ViewPagerTabSelectedListener
import ui.userorders.hilt.BaseUserOrdersFragment
import ui.userorders.hilt.UserOrdersPagerAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class UserOrdersFragment : BaseUserOrdersFragment() {

    private val binding: FragmentUserOrdersBinding by viewBinding(FragmentUserOrdersBinding::bind)

    /**
     * This is non-null only between a completed attach in onViewCreated and onDestroyView.
     */
    var tabsMediator: TabLayoutMediator? = null

    override fun onDestroyView() {
        // The property is copied to a local so the null check smart-casts.
        val mediator = tabsMediator
        if (mediator != null) {
            // Unlink the tab layout from the pager
            val adapter = mediator.adapter
            // The adapter can be null when attach stopped at the adapter check, and then no
            // observer was registered.
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(mediator.pagerAdapterObserver)
                mediator.pagerAdapterObserver = null
            }
            mediator.tabLayout.removeOnTabSelectedListener(mediator.tabSelectedListener)
            mediator.viewPager.unregisterOnPageChangeCallback(mediator.pageChangeCallback)
            mediator.tabSelectedListener = null
            mediator.pageChangeCallback = null
            mediator.adapter = null
            // Clearing the flag lets the attached check pass if this mediator is attached again.
            mediator.attached = false
        }
        tabsMediator = null
        // The base class is called last so that the views are still reachable while listeners are
        // removed.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener(b_2(26, this@UserOrdersFragment))

            // Up to three pages on each side of the current one are kept alive.
            viewPager.offscreenPageLimit = 3

            val pagerAdapter = UserOrdersPagerAdapter(this@UserOrdersFragment)

            viewPager.adapter = pagerAdapter

            val mediator = TabLayoutMediator(tabLayout, viewPager, TabConfigurator(19))

            // Link the tab layout with the pager
            if (mediator.attached) {
                // This stops a second attach, which would register duplicate listeners.
                throw IllegalStateException("TabLayoutMediator is already attached")
            }
            // The pager adapter must already be set, which happens above; otherwise the next check
            // throws.
            mediator.adapter = viewPager.adapter
            if (mediator.adapter == null) {
                throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
            }
            mediator.attached = true
            val pageChangeCallback = TabLayoutPageChangeCallback(tabLayout)
            mediator.pageChangeCallback = pageChangeCallback
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            val tabSelectedListener = ViewPagerTabSelectedListener(viewPager, true)
            mediator.tabSelectedListener = tabSelectedListener
            tabLayout.addOnTabSelectedListener(tabSelectedListener)
            val adapterObserver = PagerAdapterObserver(mediator)
            mediator.pagerAdapterObserver = adapterObserver
            // The adapter was checked for null above, so this call reaches it.
            mediator.adapter.registerAdapterDataObserver(adapterObserver)
            // This builds one tab per adapter item from the current contents.
            mediator.populateTabs()

            // With offset 0 and both flags true, the tab for viewPager.currentItem is selected and
            // the indicator is moved to it.
            tabLayout.setScrollPosition(viewPager.currentItem, 0f, true, true)

            // The mediator is stored only after every step succeeded, so onDestroyView releases
            // only a fully attached mediator.
            tabsMediator = mediator
        }
    }
}
