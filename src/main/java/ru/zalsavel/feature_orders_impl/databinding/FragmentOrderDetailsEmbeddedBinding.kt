/*
 * Binds the order details layout whose root is a CoordinatorLayout, exposing its bottom sheet as a
 * nested BottomSheetBinding. bind casts the given view to CoordinatorLayout and finds the sheet by
 * id through required, which throws NullPointerException naming the id when the sheet is absent.
 */
package ru.zalsavel.feature_orders_impl.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import orderbinding.BottomSheetBinding
import taxi.protaxi.R

/** Binding of fragment_order_details_embedded: the order details sheet laid over the orders map. */
class FragmentOrderDetailsEmbeddedBinding private constructor(
    private val rootView: CoordinatorLayout,
    @JvmField val layoutOrderDetailsEmbedded: BottomSheetBinding,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /**
         * A root that is not a CoordinatorLayout fails here with ClassCastException, before any
         * lookup runs.
         */
        @JvmStatic
        fun bind(view: View) = FragmentOrderDetailsEmbeddedBinding(
            view as CoordinatorLayout,
            BottomSheetBinding.bind(view.required(R.id.layout_order_details_embedded)),
        )
    }
}
