package app.task

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView

/**
 * The bottom navigation's select listener. Kind 12 (the main screen's tabs): tells [onItemSelected] of the tap,
 * then opens the tab whose destination id is the item's id, keeping each tab's own back stack; the item is
 * checked only when the navigation succeeded.
 */
class MenuItemSelectedListener(
    private val onItemSelected: (MenuItem) -> Unit,
    private val kind: Int,
    private val navController: NavController,
) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean = when (kind) {
        12 -> {
            onItemSelected(item)
            NavigationUI.onNavDestinationSelected(item, navController)
        }
        else -> throw IllegalArgumentException("Unknown listener kind $kind")
    }
}
