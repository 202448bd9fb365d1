package menudelegates

import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuDividerItem
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem

/**
 * Which rows of BottomMenuDialog's list a delegate draws (item, list, position): kind 0 the selectable
 * items, kind 1 the dividers.
 */
class MenuItemMatcher(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(item: Any?, items: Any?, position: Any?): Any? = when (kind) {
        0 -> item is BottomMenuSelectableItem
        else -> item is BottomMenuDividerItem
    }
}
