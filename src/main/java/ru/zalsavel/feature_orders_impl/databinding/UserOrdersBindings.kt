/*
 * Binds the user's orders screen (toolbar, status tabs and a ViewPager2) and the order row with
 * its profession, cost, period and address texts. Only the row binding can inflate, which inflates
 * item_user_order and then hands the result to bind. Each lookup in either binding goes through
 * required, which throws NullPointerException with the missing id's resource name.
 */
package ru.zalsavel.feature_orders_impl.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import androidx.viewbinding.ViewBinding
import taxi.protaxi.R

/** Binding of fragment_user_orders: "my orders" with its toolbar, status tabs and their pager. */
class FragmentUserOrdersBinding private constructor(
    private val rootView: View,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The pager and the tabs are looked up separately; nothing here links the two.
         */
        @JvmStatic
        fun bind(view: View) = FragmentUserOrdersBinding(
            view,
            view.required(R.id.tb_user_orders),
            view.required(R.id.tl_user_orders),
            view.required(R.id.vp_user_orders),
        )
    }
}

/** Binding of item_user_order: one of the contractor's orders. */
class ItemUserOrderBinding private constructor(
    private val rootView: View,
    @JvmField val tvUserOrderProfession: TextView,
    @JvmField val tvUserOrderCost: TextView,
    @JvmField val tvUserOrderPeriod: TextView,
    @JvmField val tvUserOrderAddress: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ItemUserOrderBinding(
            view,
            view.required(R.id.tv_user_order_profession),
            view.required(R.id.tv_user_order_cost),
            view.required(R.id.tv_user_order_period),
            view.required(R.id.tv_user_order_address),
        )

        /**
         * With attachToParent false, the new row is the root that bind receives. With true,
         * LayoutInflater returns parent, so the binding's root becomes parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.item_user_order, parent, attachToParent))
    }
}
