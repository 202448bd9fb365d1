package menudelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.AdapterViewHolder

/** The inflater of BottomMenuDialog's item rows, and the set-up of its dividers (they show nothing and take no taps). */
object MenuDelegateSetup {
    val ITEM_SETUP: (ViewGroup) -> Any? = { parent -> LayoutInflater.from(parent.context) }

    val DIVIDER_SETUP: (AdapterViewHolder) -> Unit = { }
}
