/*
 * Bindings for the orders list screen and its rows. The screen binding only binds a fragment view
 * that already exists, while the three row bindings can also inflate their own layouts.
 * ItemOrderScheduleBinding wraps an ItemOrdersMenuBinding bound to an included child, so both
 * kinds of row share the icon, title, subtitle and badge fields. The empty row's layout is a
 * single TextView, which is both its root and its only field. Every id lookup goes through
 * required and throws NullPointerException naming a missing id.
 */
package ru.zalsavel.feature_orders_impl.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import binding.CompanySelectorBinding
import ru.zalsavel.component.badge.Badge
import taxi.protaxi.R

/** Binding of fragment_orders: the toolbar with the company selector, the list under pull-to-refresh, the empty hint, the map button. */
class FragmentOrdersBinding private constructor(
    private val rootView: View,
    @JvmField val layoutOrdersToolbar: CompanySelectorBinding,
    @JvmField val srlRefresh: SwipeRefreshLayout,
    @JvmField val rvItems: RecyclerView,
    @JvmField val tvEmptyHint: TextView,
    @JvmField val fabOrdersMap: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The company selector is an included layout, bound as its own CompanySelectorBinding from
         * the view found under layout_orders_toolbar. The list, its pull-to-refresh, the empty
         * hint and the map button are plain lookups.
         */
        @JvmStatic
        fun bind(view: View) = FragmentOrdersBinding(
            view,
            CompanySelectorBinding.bind(view.required(R.id.layout_orders_toolbar)),
            view.required(R.id.srl_orders_refresh),
            view.required(R.id.rv_orders_items),
            view.required(R.id.tv_orders_empty_hint),
            view.required(R.id.fab_orders_map),
        )
    }
}

/** Binding of item_orders_menu: a menu row of the orders list. */
class ItemOrdersMenuBinding private constructor(
    private val rootView: View,
    @JvmField val ivOrdersMenu: ImageView,
    @JvmField val tvOrdersMenuTitle: TextView,
    @JvmField val tvOrdersMenuSubtitle: TextView,
    @JvmField val bgOrdersMenuCount: Badge,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ItemOrdersMenuBinding(
            view,
            view.required(R.id.iv_orders_menu),
            view.required(R.id.tv_orders_menu_title),
            view.required(R.id.tv_orders_menu_subtitle),
            view.required(R.id.bg_orders_menu_count),
        )

        /**
         * Inflates item_orders_menu and binds what the inflater returns. With attachToParent
         * false, that is the new row, and parent only supplies its layout params. With true,
         * LayoutInflater returns parent itself, and bind then searches parent's whole subtree.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.item_orders_menu, parent, attachToParent))
    }
}

/** Binding of item_order_schedule: a row that opens "My orders" or "My schedule" (a menu row inside). */
class ItemOrderScheduleBinding private constructor(
    private val rootView: View,
    @JvmField val menu: ItemOrdersMenuBinding,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The menu row is found under layout_order_schedule_menu and bound with
         * ItemOrdersMenuBinding.bind, so a missing id inside it fails the same way as in a plain
         * menu row.
         */
        @JvmStatic
        fun bind(view: View) = ItemOrderScheduleBinding(view, ItemOrdersMenuBinding.bind(view.required(R.id.layout_order_schedule_menu)))

        /**
         * Inflates the schedule row the same way as ItemOrdersMenuBinding.inflate, so
         * attachToParent has the same effect on what bind receives.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.item_order_schedule, parent, attachToParent))
    }
}

/** Binding of item_orders_suitable_empty: the "no suitable orders" text. */
class ItemOrdersEmptyBinding private constructor(@JvmField val tvOrdersEmpty: TextView) : ViewBinding {
    /**
     * The root and the text field are the same TextView, so bind does no id lookup.
     */
    override fun getRoot(): View = tvOrdersEmpty

    companion object {
        /**
         * Accepts only the layout's own TextView root. Any other view, including a parent returned
         * by inflate with attachToParent true, throws ClassCastException.
         */
        @JvmStatic
        fun bind(view: View) = ItemOrdersEmptyBinding(view as TextView)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.item_orders_suitable_empty, parent, attachToParent))
    }
}
