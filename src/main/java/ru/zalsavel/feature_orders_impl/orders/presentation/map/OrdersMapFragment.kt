/*
 * Shows orders on a Google map with zoom, user-location and close controls, working with
 * OrdersMapViewModel. On first view creation it creates or reuses a SupportMapFragment in
 * fcv_orders_map, or shows a missing-map-service error, and asks for the map asynchronously. A
 * model watcher is built whose properties move the camera, show markers and pass the loading flag
 * and tabs to MapStateHandler. Orders reload on every resume, and results set under
 * ORDER_DETAILS_REOPENING_RESULT_KEY on the activity's fragment manager go to
 * OrdersMapFragmentResultListener.
 */
package ru.zalsavel.feature_orders_impl.orders.presentation.map

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding2.BaseInjectableFragment
import com.google.android.gms.maps.SupportMapFragment
import extensions.onThrottleClick
import wiring.AppComponentHolder
import mapcallback.MapCallback
import mapcontrol.MapController
import mapfactory.MapControllerFactory
import mapfactory.SupportMapFragmentFactory
import maps.MapFragmentHolder
import maps.MapReadyCallback
import maps.MapWrapper
import markers.MarkerController
import messages.showError
import app.binding.ModelNode
import modelstate.WatchMode
import modelwatch.ModelWatcherBuilder
import ordersmap.OrdersMapCamera
import ordersmap.OrdersMapCoords
import app.orders.map.OrdersMapFragmentResultListener
import app.orders.map.MapStateHandler
import ordersmap.OrdersMapMarker
import ordersmap.OrdersMapPosition
import ordersmap.OrdersMapViewModel
import resultcontract.PermissionsContract
import ru.zalsavel.feature_orders_impl.databinding.FragmentOrdersMapBinding
import taxi.protaxi.R
import utils.getColorAttr
import by.kirich1409.viewbindingdelegate.viewBinding
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * Representation order map fragment.
 */
public class OrdersMapFragment : BaseInjectableFragment(R.layout.fragment_orders_map, 29) {

    /**
     * Null until assigned outside this class; the zoom buttons reach it through requireMap.
     */
    public var map: MapWrapper? = null
    public lateinit var modelWatcher: ModelNode
    public var markerController: MarkerController? = null
    /**
     * Kept on the fragment rather than the view, so it survives view recreation and the setup
     * block in onViewCreated runs once per fragment instance.
     */
    private var mapFragmentHolder: MapFragmentHolder? = null
    /**
     * Its runtime type decides in onViewCreated whether a map fragment is added or an error is
     * shown.
     */
    public lateinit var supportMapFragmentFactory: SupportMapFragmentFactory
    /**
     * The model watcher's lambdas move the camera and show markers through it, so it must be set
     * before onViewCreated.
     */
    public lateinit var mapController: MapController

    public val viewModel: OrdersMapViewModel by viewModels()

    @JvmSynthetic override fun getViewModel(): app.base.BaseViewModel = viewModel
    val binding by viewBinding(FragmentOrdersMapBinding::bind)

    override fun isBottomNavShown(): Boolean = true

    private val mapCallback = MapCallback(1, this)

    /** Switches the map's order category when a tab is selected (MapStateHandler adds it to the tabs). */
    val mapListener = app.orders.tabs.TabSelectionAdapter(1, this)

    /** The failure bar last shown on this screen (its action reloads the markers); a later failure replaces it. */
    @JvmField
    var toolbarHelper: bars.MessageBar? = null

    @JvmField
    val permissionLauncher = registerForActivityResult(PermissionsContract()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the activity's fragment manager, not this fragment's parent, so a result
        // set there under this key reaches this screen. Passing this as lifecycle owner removes
        // the listener when the fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "ORDER_DETAILS_REOPENING_RESULT_KEY",
            this,
            OrdersMapFragmentResultListener(this),
        )
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        // Orders reload on every resume, in the same way as the list screen.
        viewModel.intent { viewModel.loadOrders() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setNavigationOnClickListener { viewModel.onCloseClicked() }
            // Tints the navigation icon with the theme's colorOnBackground2; if the toolbar has no
            // icon, it is left as is.
            navigationIcon?.setTint(requireContext().getColorAttr(R.attr.colorOnBackground2))
        }

        with(binding.locationControlsOrdersMap) {
            fabOrdersMapZoomIn.onThrottleClick { requireMap().zoomIn() }
            fabOrdersMapZoomOut.onThrottleClick { requireMap().zoomOut() }
            fabOrdersMapUserLocation.onThrottleClick(viewModel::onUserLocationClicked)
        }

        // The map fragment is added once; without a map service an error is shown instead.
        if (mapFragmentHolder == null) {
            mapFragmentHolder = when (val factory = supportMapFragmentFactory) {
                is AppComponentHolder -> {
                    // After recreation, the child fragment manager may already hold a restored
                    // SupportMapFragment in the container. Reusing it avoids adding a second one;
                    // only a newly created fragment is added and committed.
                    val restored = childFragmentManager.findFragmentById(R.id.fcv_orders_map) as? SupportMapFragment
                    MapFragmentHolder(restored ?: SupportMapFragment(), factory.dependencies).also {
                        if (restored == null) childFragmentManager.beginTransaction().apply {
                            add(R.id.fcv_orders_map, it.fragment)
                            commit()
                        }
                    }
                }

                is MapControllerFactory -> {
                    // No holder is kept, so getMapAsync below is skipped, and the next
                    // onViewCreated shows this error again.
                    requireActivity().showError(getString(R.string.core_map_service_not_found))
                    null
                }

                else -> null
            }
        }

        // Runs on every view creation, so each new view asks for the map again. MapReadyCallback
        // gets the holder and a result listener bound to this fragment.
        mapFragmentHolder?.let { holder ->
            holder.fragment.getMapAsync(MapReadyCallback(holder, OrdersMapFragmentResultListener(this)))
        }

        modelWatcher = ModelWatcherBuilder(9).apply {
            // Coordinates and position are watched as one group and reach the lambda as coords and
            // zoom. A null coords leaves the camera where it is.
            val coordsGroup = ModelWatcherBuilder.group(OrdersMapCoords, OrdersMapPosition)
            groupProperty(WatchMode.ANY, { coords, zoom ->
                coords?.let {
                    mapController.moveCamera(cameraObject = it, cameraZoom = zoom, animate = true)
                }
            }, coordsGroup)

            property(OrdersMapMarker) { marker ->
                mapController.showMarker(mapMarker = marker, animate = true)
            }

            // Moves without animation, unlike the coordinate and marker updates above.
            property(OrdersMapCamera) { camera ->
                mapController.moveCameraToDiscretePosition(camera, false)
            }

            // The progress overlay and the category tabs (MapStateHandler kinds 2 and 3).
            property(app.orders.map.IsLoadingProperty.INSTANCE::get) { MapStateHandler(this@OrdersMapFragment, 2)(it) }
            property(app.orders.map.TabsProperty.INSTANCE::get) { MapStateHandler(this@OrdersMapFragment, 3)(it) }
        }.build()
    }

    /**
     * Throws IllegalStateException with this message while map is null, for example on a zoom tap
     * before the map has been assigned.
     */
    public fun requireMap(): MapWrapper = checkNotNull(map) { "map can not be null" }

    companion object {
        /** The screen's delegated properties, as its compiled Java helpers read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(OrdersMapFragment::viewModel)
    }
}
