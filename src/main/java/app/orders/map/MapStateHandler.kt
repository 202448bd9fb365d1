/*
 * Handles one kind of fragment callback, chosen by the toggleAlpha code given at construction.
 * Code 0 treats the argument as a clicked marker and starts an intent to open its order. Code 1
 * redraws the camera and markers from a map state, code 2 shows or hides the loading overlay, and
 * any other code builds or retitles the category tabs. Only the marker branch returns true; the
 * others return Unit.
 */
package app.orders.map

import android.os.RemoteException
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.core.view.isVisible
import map.marker.RemoteStringHolder
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import app.ui.getThemeColor
import tabs.TabItem as UiTab
import org.orbitmvi.orbit.syntax.simple.intent
import ru.zalsavel.feature_orders_impl.orders.presentation.map.OrdersMapFragment
import taxi.protaxi.R
import com.google.android.gms.maps.model.RuntimeRemoteException

class MapStateHandler(
    private val fragment: OrdersMapFragment,
    private val toggleAlpha: Int,
) : (Any?) -> Any {
    override fun invoke(any: Any?): Any = when (toggleAlpha) {
        0 -> {
            val marker = any as RemoteStringHolder
            val viewModel = fragment.viewModel
            // OrdersFlowCollector resolves the clicked marker to an order on the main dispatcher.
            viewModel.intent(OrdersFlowCollector(viewModel, marker)::invoke)
            true
        }
        1 -> {
            val mapState = any as OrdersMapState
            // Places the markers again, replacing the earlier ones: the user marker carries no id, order
            // markers carry the order id, and orders without coordinates get no marker.
            fragment.mapController.moveCameraToDiscretePosition(mapState.userLocation as Pair<Double, Double>?, false)
            fragment.mapController.showMarker(mapState.orders as List<OrderModel>, false)
            Unit
        }
        2 -> {
            // The argument is the loading flag, and it drives the visibility of the overlay.
            val isLoading = any as Boolean
            fragment.binding.loading.root.isVisible = isLoading
            Unit
        }
        else -> {
            val list = any as Set<UiTab>
            with(fragment.binding.tlOrdersMap) {
                // An empty tab layout gets one tab per entry, tagged with the entry id so later
                // calls can match tabs to entries.
                if (tabCount == 0) {
                    list.forEach {
                        val tab = newTab()
                        tab.setText(it.title)
                        tab.tag = it.id
                        addTab(tab)
                    }
                } else {
                    // Otherwise tabs are only retitled. For example, a new entry with no matching
                    // tag adds no tab, and a tab whose tag has no entry stays.
                    list.toMutableList().let { uiTabs ->
                        for (position in 0 until tabCount) {
                            getTabAt(position)?.let { tab ->
                                uiTabs.find { tab.tag == it.id }?.also {
                                    // Removing the matched entry ensures each entry retitles at
                                    // most one tab.
                                    uiTabs.remove(it)
                                    tab.setText(it.title)
                                }
                            }
                        }
                    }
                }
                // Tabs show only with two or more entries, so a single category hides the row. The
                // toolbar in the same parent gets the surface colour when tabs show and the
                // toolbar drawable otherwise.
                val tabsVisibility = list.size > 1
                isVisible = tabsVisibility
                (parent as ViewGroup).children
                    .find { it is Toolbar }
                    ?.let { toolbar ->
                        if (tabsVisibility) {
                            toolbar.setBackgroundColor(context.getThemeColor(R.attr.colorSurface2))
                        } else {
                            toolbar.setBackgroundResource(R.drawable.bg_toolbar)
                        }
                    }
            }
            // The listener is attached after the tabs are added, so selections made while adding
            // them do not reach it.
            fragment.binding.tlOrdersMap.addOnTabSelectedListener(fragment.mapListener)
            Unit
        }
    }
}
