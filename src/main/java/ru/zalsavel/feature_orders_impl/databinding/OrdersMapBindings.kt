/*
 * Binds the orders map screen and the zoom and location controls included in it.
 * FragmentOrdersMapBinding.bind finds the included controls and progress views by id and passes
 * them to their own bind methods. The screen binding therefore reaches the three buttons through
 * locationControlsOrdersMap and the progress through loading. Every lookup goes through required,
 * which throws NullPointerException naming a missing id.
 */
package ru.zalsavel.feature_orders_impl.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import ru.zalsavel.core.databinding.ViewProgressBinding
import taxi.protaxi.R

/** Binding of fragment_orders_map: the toolbar, the category tabs, the map's container, the map's zoom and location buttons and the progress. */
class FragmentOrdersMapBinding private constructor(
    private val rootView: View,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val fcvOrdersMap: View,
    @JvmField val locationControlsOrdersMap: LayoutOrdersMapControlsBinding,
    @JvmField val tlOrdersMap: TabLayout,
    @JvmField val loading: ViewProgressBinding,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The nested bindings are built while the screen binding's constructor arguments are
         * evaluated, so a missing id inside the controls layout also stops binding the whole
         * screen.
         */
        @JvmStatic
        fun bind(view: View) = FragmentOrdersMapBinding(
            view,
            view.required(R.id.tb_orders_map),
            view.required(R.id.fcv_orders_map),
            LayoutOrdersMapControlsBinding.bind(view.required(R.id.layout_orders_map_controls)),
            view.required(R.id.tl_orders_map),
            ViewProgressBinding.bind(view.required(R.id.loading)),
        )
    }
}

/** Binding of layout_orders_map_controls: zoom in, zoom out and "my location". */
class LayoutOrdersMapControlsBinding private constructor(
    private val rootView: View,
    @JvmField val fabOrdersMapZoomIn: View,
    @JvmField val fabOrdersMapZoomOut: View,
    @JvmField val fabOrdersMapUserLocation: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The three buttons are typed as plain View, so any view class under these ids binds
         * without a cast failure.
         */
        @JvmStatic
        fun bind(view: View) = LayoutOrdersMapControlsBinding(
            view,
            view.required(R.id.fab_orders_map_zoom_in),
            view.required(R.id.fab_orders_map_zoom_out),
            view.required(R.id.fab_orders_map_user_location),
        )
    }
}
