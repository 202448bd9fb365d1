package app.orders.tabs

import com.google.android.material.tabs.TabLayout

/**
 * A TabLayout listener whose reselection and unselection take no tab: its implementations act on the
 * selected tab alone.
 */
interface TabSelectionListener : TabLayout.OnTabSelectedListener {
    fun onTabReselected()
    fun onTabUnselected()

    override fun onTabReselected(tab: TabItem) = onTabReselected()
    override fun onTabUnselected(tab: TabItem) = onTabUnselected()
}
