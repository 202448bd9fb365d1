/*
 * Handles tab selection by moving a pager to the tab's position or, for the orders map, by
 * switching the selected category and starting a marker load.
 */
package app.orders.tabs

import app.orders.map.CategoryMarkersLoader
import androidx.viewpager2.widget.ViewPager2 as PagerView
import org.orbitmvi.orbit.syntax.simple.intent
import ru.zalsavel.feature_orders_api.domain.model.OrdersCategory
import ru.zalsavel.feature_orders_impl.orders.presentation.map.OrdersMapFragment

// direct == 0: client is a pager to switch; otherwise client is the orders map fragment
class TabSelectionAdapter(
    val direct: Int,
    val client: Any
) : TabSelectionListener {

    /**
     * Reselect and unselect are ignored, so only selection has an effect.
     */
    override fun onTabReselected() {}
    override fun onTabUnselected() {}

    override fun onTabSelected(tab: TabItem) {
        when (direct) {
            0 -> {
                (client as PagerView).setCurrentItem(tab.position)
            }
            else -> {
                val fragment = client as OrdersMapFragment
                fragment.toolbarHelper?.setState(3)
                val viewModel = fragment.viewModel
                // The tag must be an Int equal to an OrdersCategory ordinal, or first throws
                // NoSuchElementException, for example with tag 7 and fewer categories.
                val category = tab.tag as Int
                viewModel.selectedCategory = OrdersCategory.values().first { it.ordinal == category }
                viewModel.intent(CategoryMarkersLoader(viewModel, null))
            }
        }
    }
}
