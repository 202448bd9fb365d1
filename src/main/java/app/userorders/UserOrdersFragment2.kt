package app.userorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OrdersDelegateAdapter
import app.adapter.ViewBindingDelegate
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di.ViewModelFactory
import app.hilt.HiltFragmentBase
import org.orbitmvi.orbit.viewmodel.observe
import app.orders.OrderDiffCallback
import app.result.ResultDispatcher
import app.result.ResultDispatcherBuilder
import androidx.fragment.app.setFragmentResultListener as setResultListener
import app.tickets.ui.TicketsItemDecoration
import org.orbitmvi.orbit.syntax.simple.intent as O
import org.orbitmvi.orbit.syntax.simple.postSideEffect as a0
import javax.inject.Inject
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import ru.zalsavel.feature_orders_impl.databinding.ItemUserOrderBinding
import taxi.protaxi.R
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import app.binding.ModelNode
import app.binding.PropertyBinding
import app.binding.WatchStrategy
import app.tickets.ui.InfiniteScrollListener
import companions.UserOrdersFragmentCompanion
import orderbindings.UserOrdersPageBinding
import app.base.BaseViewModel

class UserOrdersFragment2 : HiltFragmentBase(R.layout.fragment_user_orders_page, 1) {

    companion object : UserOrdersFragmentCompanion

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built in onViewCreated. It must be set before any result reaches the listener registered in
     * onCreate.
     */
    lateinit var resultDispatcher: ResultDispatcher

    /**
     * Resolved lazily on first use, so viewModelFactory must already be injected by then.
     */
    val viewModel: OrdersListViewState by viewModels(factoryProducer = { viewModelFactory })

    @JvmSynthetic override fun getViewModel(): BaseViewModel = viewModel

    val binding by viewBinding { fragment: UserOrdersFragment2 -> UserOrdersReducer(4).invoke(fragment) as UserOrdersPageBinding }

    /** Shows the state's items and loading phase (UserOrdersObserver); built in onViewCreated, fed by ModelEmitter. */
    @JvmField var modelWatcher: ModelNode? = null

    /**
     * A click selects by id, and selectOrder throws if that id is no longer in the view model's
     * orders.
     */
    @JvmField
    val ordersAdapter = OrdersDelegateAdapter(
        OrderDiffCallback,
        { order: OrderModel -> viewModel.selectOrder(order.id) }.let { onOrderClick ->
            ViewBindingDelegate(
                { inflater, parent -> ItemUserOrderBinding.inflate(inflater, parent, false) },
                { item: Any, _: List<Any>, _: Int -> item is OrderModel },
                { itemView.setOnClickListener { onOrderClick(item as OrderModel) }; bindUserOrder() },
                { parent -> LayoutInflater.from(parent.context) }
            )
        }
    )

    /** The key the details sheet answers this page under: its tag in the pager, which the page keeps when recreated (toString() doesn't). */
    private val requestKey: String get() = "UserOrdersFragment2 $tag"

    override fun isBottomNavShown(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results addressed to this page arrive through the parent fragment, keyed by this page.
        requireParentFragment().parentFragmentManager.setFragmentResultListener(requestKey, this) { _, result ->
            // The details sheet was closed: its order is no longer selected, so a resume doesn't reopen it.
            viewModel.selectedOrder = null
            resultDispatcher.dispatch(result)
        }
    }

    override fun onPause() {
        // While this is false, collectOrders sets hasPendingReload instead of loading.
        viewModel.isScreenVisible = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            O {
                isScreenVisible = true

                // If an order is still selected, NavigatedToOrderDetails is built for it again on
                // every resume.
                selectedOrder?.let { selectedOrder ->
                    a0(NavigatedToOrderDetails(selectedOrder))
                }

                // Load orders if we were promt to do so by updated order flow.
                if (hasPendingReload) loadOrders(
                    false
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh goes straight to refreshData, not through the result dispatcher.
        binding.swipeRefresh.setOnRefreshListener(viewModel::refreshData)

        with(binding.recycler) {
            val manager = LinearLayoutManager(requireContext())
            layoutManager = manager
            adapter = ordersAdapter
            addOnScrollListener(InfiniteScrollListener(manager, this@UserOrdersFragment2))
            addItemDecoration(TicketsItemDecoration(this@UserOrdersFragment2, 2))
        }

        val resultBuilder = ResultDispatcherBuilder(9)
        // An updated order reloads through LOADING then LOADED. A cancelled order forces a reload
        // instead.
        resultBuilder.register(OrderUpdatedResult) { viewModel.emitLoadingState() }
        resultBuilder.register(OrderCancelledResult) { viewModel.toggleRefresh() }
        resultDispatcher = resultBuilder.build()

        modelWatcher = ModelNode(listOf(
            PropertyBinding(ItemsProperty.ITEMS, UserOrdersObserver(this, 0), WatchStrategy.DEFAULT.changed),
            PropertyBinding(LoadingStateProperty.LOADING_STATE, UserOrdersObserver(this, 1), WatchStrategy.DEFAULT.changed),
        ), HashMap())

        // Bound to viewLifecycleOwner, so rendering stops when the view is destroyed, not the
        // fragment.
        viewModel.observe(viewLifecycleOwner, state = { render(it) }, sideEffect = ::handleSideEffect)
    }

    /** Shows the page's state through the model watcher. */
    private fun render(state: UserOrdersPageState) {
        ModelEmitter(this, null).invoke(state, null)
    }

    /** An order's details; they answer under this page's own key (see onCreate). */
    private fun handleSideEffect(effect: NavigatedToOrderDetails) {
        // A resume with the sheet still up (the activity recreated or back from a system dialog) opens no second one.
        if (findNavController().currentDestination?.id == R.id.orderDetailsFragment) return
        findNavController().navigate(
            R.id.action_userOrdersFragment_to_orderDetailsFragment,
            bundleOf("requestKey" to requestKey, "order" to effect.order),
        )
    }
}

/** The page's pull-to-refresh and list under the names the page's code reads. */
private val UserOrdersPageBinding.swipeRefresh get() = srlUserOrdersPage
private val UserOrdersPageBinding.recycler get() = rvUserOrdersPage
