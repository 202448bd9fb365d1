package tg

import dictionary.MenuItemModel
import ru.zalsavel.features.main.presentation.MainFragment

/**
 * Kind 12: puts the menu the server sent into the main screen's bottom navigation. The first menu is the initial
 * set-up; a later menu that differs from the one before (the company changed) sends the driver to its home tab.
 */
class MenuItemsCallback(
    private val kind: Int,
    private val fragment: MainFragment,
) : (Any?, Any?) -> Unit {

    override fun invoke(items: Any?, previous: Any?) {
        when (kind) {
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val menu = items as List<MenuItemModel>
                with(fragment) {
                    menu.setMenuItems(
                        isInitialSetup = previous == null,
                        navigateToStartDestination = previous != null && previous != menu,
                    )
                }
            }
            else -> throw IllegalArgumentException("Unknown callback kind $kind")
        }
    }
}
