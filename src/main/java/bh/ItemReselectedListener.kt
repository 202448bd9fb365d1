package bh

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.google.android.material.navigation.NavigationBarView

/**
 * The bottom navigation's reselect listener. Kind 1 (the main screen's tabs): tapping the tab that is already
 * shown goes back to that tab's first screen, dropping the screens opened above it. The item's id is the tab's
 * nested graph (nav_main_inner), so the screen popped to is that graph's start destination.
 */
class ItemReselectedListener(
    private val kind: Int,
    private val navController: NavController,
) : NavigationBarView.OnItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        when (kind) {
            1 -> navController.popBackStack((navController.graph.findNode(item.itemId) as NavGraph).findStartDestination().id, false)
            else -> throw IllegalArgumentException("Unknown reselect listener kind $kind")
        }
    }
}
