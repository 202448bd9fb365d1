/*
 * Shows the orders list and sends its actions to OrdersViewModel. The recycler's adapter picks a
 * view-binding delegate for each item type (menu, order, schedule, empty) and also holds a loading
 * delegate. Order and schedule clicks go straight to the view model. onViewCreated wires the
 * toolbar, the list, pull-to-refresh and the map button. A model watcher then copies state onto
 * the toolbar, adapter items, refresh spinner and empty hint, while one-off events go to
 * handleEvent for navigation. Orders load on every resume, and fragment results from the schedule
 * and the details sheet trigger refreshes.
 */
package ru.zalsavel.feature_orders_impl.orders.presentation.list.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapterdelegate.ViewBindingAdapterDelegate
import app.binding2.BaseInjectableFragment
import delegateadapter.OrdersDelegateAdapter
import app.base.DiffCallbackWithPayload
import divider.DividerDecoration
import extensions.onThrottleClick
import app.binding.ModelNode
import modelwatch.ModelWatcherBuilder
import org.orbitmvi.orbit.viewmodel.observe
import orderitems.OrderItem
import orderitems.OrdersEmptyItem
import orderitems.bindOrder
import orderitems.bindOrdersEmpty
import ordersstate.CompanyInfoProperty
import ordersstate.IsRefreshingProperty
import ordersstate.ItemsProperty
import orderslist.OrdersViewModel
import ordersstate.ShouldShowOrdersEmptyHintProperty
import ordersmenu.bindOrdersMenu
import app.tickets.ui.InfiniteScrollListener
import ru.zalsavel.feature_orders_impl.databinding.FragmentOrdersBinding
import databinding.PerformanceAnalyticsMapper as ItemOrderBinding
import ru.zalsavel.feature_orders_impl.databinding.ItemOrderScheduleBinding
import ru.zalsavel.feature_orders_impl.databinding.ItemOrdersEmptyBinding
import ru.zalsavel.feature_orders_impl.databinding.ItemOrdersMenuBinding
import ru.zalsavel.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem
import schedule.ScheduleItem
import schedule.bindSchedule
import decoration.SpacingDecoration
import taxi.protaxi.R
import app.orders.OrdersController
import utils.loadingAdapterDelegate
import by.kirich1409.viewbindingdelegate.viewBinding
import org.orbitmvi.orbit.syntax.simple.intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModel
import orders2.NavigatedToChooseCompany
import orders2.NavigatedToOrderDetails
import orders2.NavigatedToOrdersMap
import orders2.NavigatedToOrdersSchedule
import orders2.NavigatedToUserOrders
import orders2.OrdersEvent
import orders2.ShownMapServiceNotFound

/**
 * Orders list fragment.
 */
public class OrdersFragment :
    BaseInjectableFragment(R.layout.fragment_orders, 27) {

    /**
     * Created lazily by viewModels() on first access and scoped to this fragment, so it outlives
     * view recreation. The adapter's click lambdas and every listener below read this same
     * instance.
     */
    public val viewModel: OrdersViewModel by viewModels()

    /**
     * Hands the same instance to the base fragment, which sees it only as a BaseViewModel.
     */
    @JvmSynthetic override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Must be assigned before onViewCreated, which calls setupToolbar and setMapEventHandler on
     * it. Reading it while unset throws UninitializedPropertyAccessException.
     */
    public lateinit var companyToolbarHelper: OrdersController

    /**
     * Rebuilt in each onViewCreated and given to observe as the state consumer, so it always
     * writes into the current view's binding.
     */
    public lateinit var modelWatcher: ModelNode

    /**
     * Bound lazily to the fragment's view, so it can only be used while that view exists.
     */
    private val binding by viewBinding(FragmentOrdersBinding::bind)

    // region Adapter
    private val adapter = OrdersDelegateAdapter(
        DiffCallbackWithPayload.INSTANCE,
        ViewBindingAdapterDelegate(
            { inflater: LayoutInflater, parent: ViewGroup -> ItemOrdersMenuBinding.inflate(inflater, parent, false) },
            { item: Any, _: List<Any>, _: Int -> item is OrdersMenuItem },
            { bindOrdersMenu() },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) },
        ),
        ViewBindingAdapterDelegate(
            { inflater: LayoutInflater, parent: ViewGroup -> ItemOrderBinding.inflate(inflater, parent, false) },
            { item: Any, _: List<Any>, _: Int -> item is OrderItem },
            { bindOrder { order -> viewModel.onOrderClick(order) } },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) },
        ),
        ViewBindingAdapterDelegate(
            { inflater: LayoutInflater, parent: ViewGroup -> ItemOrderScheduleBinding.inflate(inflater, parent, false) },
            { item: Any, _: List<Any>, _: Int -> item is ScheduleItem },
            { bindSchedule { schedule -> viewModel.onScheduleClick(schedule) } },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) },
        ),
        ViewBindingAdapterDelegate(
            { inflater: LayoutInflater, parent: ViewGroup -> ItemOrdersEmptyBinding.inflate(inflater, parent, false) },
            { item: Any, _: List<Any>, _: Int -> item is OrdersEmptyItem },
            { bindOrdersEmpty() },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) },
        ),
        loadingAdapterDelegate(),
    )
    // endregion Adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any result under this key only triggers refreshSchedule; the bundle is ignored.
        // Registering in onCreate with this fragment as owner means a result set while this screen
        // sat in the back stack is delivered once it starts again.
        setFragmentResultListener("ORDERS_SCHEDULE_NEED_REFRESH_KEY") { _, _ ->
            viewModel.refreshSchedule()
        }

        // Order details fragment.
        setFragmentResultListener("ORDERS_ORDER_DETAILS_REQUEST_KEY") { _, _ ->
            // The sheet was closed: its order is no longer selected, so a resume doesn't reopen it.
            viewModel.selectedOrder = null
            // Reloads the list after every close of the details sheet, whatever its result bundle
            // carries.
            viewModel.refreshOrders()
        }
    }

    override fun onPause() {
        viewModel.visible = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        // Orders load on every resume, so coming back from details, the map or another screen
        // reloads the list. The local copy lets the intent block call loadOrders on the view model
        // whose container runs it.
        viewModel.intent { viewModel.loadOrders() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The delegate is read once, and the watcher lambdas below capture this view's binding.
        val binding = binding

        companyToolbarHelper.setupToolbar(binding.layoutOrdersToolbar)
        companyToolbarHelper.setMapEventHandler(viewModel::onCloseClicked)

        binding.rvItems.apply {
            // The same manager goes to the recycler and to InfiniteScrollListener, so the listener
            // reads the positions the recycler actually lays out.
            val manager = LinearLayoutManager(requireContext())
            // Inside apply, adapter is the RecyclerView's property; the qualified name picks the
            // fragment's delegate adapter.
            adapter = this@OrdersFragment.adapter
            layoutManager = manager
            addOnScrollListener(InfiniteScrollListener(manager, this@OrdersFragment))
            // Every row except the last gets a divider. With 5 items, positions 0 to 3 match and
            // position 4 does not; with an empty list the bound is -1 and nothing matches.
            addItemDecoration(DividerDecoration { position ->
                position < this@OrdersFragment.adapter.itemCount - 1
            })
            // Only the last row gets the spacing, for example position 4 of 5. itemCount is read
            // when decorations are drawn, so a longer list moves the spacing to the new last row.
            addItemDecoration(SpacingDecoration { position ->
                position == this@OrdersFragment.adapter.itemCount - 1
            })
        }

        // A pull calls onRefresh; only IsRefreshingProperty below turns the spinner off again.
        binding.srlRefresh.setOnRefreshListener(viewModel::onRefresh)

        binding.fabOrdersMap.onThrottleClick(viewModel::onOpenMapClick)

        // Each property block gets its own slice of the state: company info for the toolbar
        // helper, a list that replaces the adapter's items, the spinner flag and the empty hint's
        // visibility.
        modelWatcher = ModelWatcherBuilder(9).apply {
            property(CompanyInfoProperty) { companyInfo ->
                companyToolbarHelper.setCompanyInfo(companyInfo)
            }

            property(ItemsProperty) { items ->
                adapter.items = items
            }

            property(IsRefreshingProperty) { isRefreshing ->
                binding.srlRefresh.isRefreshing = isRefreshing
            }

            property(ShouldShowOrdersEmptyHintProperty) { show ->
                binding.tvEmptyHint.isVisible = show
            }
        }.build()
        // States go to modelWatcher and side effects to handleEvent. Both are tied to
        // viewLifecycleOwner, so neither touches the binding once the view is gone.
        observe(viewModel, viewLifecycleOwner, modelWatcher::invoke, ::handleEvent, 2)
    }

    /**
     * The view model's navigation: an order's details (answering under ORDERS_ORDER_DETAILS_REQUEST_KEY),
     * my orders, my schedule, the map, the choice of company; or the "no map service" message.
     */
    private fun handleEvent(event: OrdersEvent) {
        // Looked up once per event; every branch navigates from the current destination.
        val navController = findNavController()
        // The details bundle carries the request key this fragment listens on in onCreate, so
        // closing the sheet reaches that listener. The other branches navigate by destination id
        // with no arguments.
        when (event) {
            // A resume with the sheet still up (the activity recreated or back from a system dialog) opens no second one.
            is NavigatedToOrderDetails -> if (navController.currentDestination?.id != R.id.orderDetailsFragment) navController.navigate(
                R.id.orderDetailsFragment,
                bundleOf("requestKey" to "ORDERS_ORDER_DETAILS_REQUEST_KEY", "order" to event.order),
            )
            is NavigatedToUserOrders -> navController.navigate(R.id.userOrdersFragment)
            is NavigatedToOrdersSchedule -> navController.navigate(R.id.ordersScheduleFragment)
            is NavigatedToOrdersMap -> navController.navigate(R.id.ordersMapFragment)
            is NavigatedToChooseCompany -> navController.navigate(R.id.companiesFragment)
            is ShownMapServiceNotFound -> showMessage(getString(R.string.core_map_service_not_found))
        }
    }
}
