package menudelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import rk.BottomMenuItemBinding

/** How BottomMenuDialog's rows are made: a selectable item from its binding, a divider from its layout. */
object MenuDelegateParts {
    val ITEM_VIEW: (Any?, ViewGroup) -> BottomMenuItemBinding = { inflater, parent ->
        BottomMenuItemBinding.inflate(inflater as LayoutInflater, parent, false)
    }

    val DIVIDER_VIEW: (ViewGroup, Int) -> View = { parent, layout ->
        LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}
