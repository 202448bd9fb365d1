/*
 * Shows balance details as a RecyclerView with pull-to-refresh, paging on scroll, spacing
 * decorations and a toolbar back button. onCreate sets fade transitions and registers result
 * listeners that report a finished withdrawal or replenishment to the view model. onViewCreated
 * wires the list, builds a ModelWatcher and subscribes it to the view model for the view's
 * lifecycle. The watcher splits each state: an items change goes to render(List), an isLoading
 * change to render(Boolean). viewModelFactory must be assigned before onCreate, which reads it.
 */
package ru.zalsavel.feature_balances_impl.presentation.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.BaseInjectableFragment
import app.base.BaseViewModel
import app.balance.BalanceDetailsInitializer
import app.balance.BalanceDetailsObserver
import app.di.ProviderHandle9
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KProperty
import balancecard.BalanceCardItem
import graph.BalanceDetailsViewModelFactory
import decoration.ItemSpacingDecoration
import deeplink.DeepLinkNavigator
import deeplink.DeepLinkNavigatorImpl
import delegates.CompositionDelegateAdapter
import javax.inject.Inject
import modelwatcher.ModelWatcherBuilder
import navigation.BalancesNavigator
import org.orbitmvi.orbit.viewmodel.observe
import ru.zalsavel.feature_balances_impl.databinding.FragmentBalanceDetailsBinding
import app.tickets.ui.InfiniteScrollListener
import spacing.SpacingDecoration
import taxi.protaxi.R
import transition.FadeTransition
import by.kirich1409.viewbindingdelegate.viewBinding
import watcher.ModelWatcher

class BalanceDetailsFragment:
	BaseInjectableFragment(R.layout.fragment_balance_details, 10) {

	companion object {
		/**
		 * A fragment result under this key makes the view model run onWithdrawSuccess.
		 */
		const val WITHDRAWAL_REQUEST_KEY = "BALANCE_DETAILS_WITHDRAWAL_REQUEST_KEY"
		/**
		 * A fragment result under this key makes the view model run onReplenishSuccess.
		 */
		const val REPLENISHMENT_REQUEST_KEY = "BALANCE_DETAILS_REPLENISHMENT_REQUEST_KEY"

		/** The screen's delegated properties (its view model and its binding), as BalanceDetailsObserver names them. */
		@JvmField
		val delegatedProperties: Array<KProperty<*>> = arrayOf(BalanceDetailsFragment::viewModel, BalanceDetailsFragment::viewBinding)
	}

	/**
	 * Used for the toolbar's back action.
	 */
	@Inject
	lateinit var navigator: BalancesNavigator

	/**
	 * onViewCreated casts it to DeepLinkNavigatorImpl and sets its requestKey to this fragment's
	 * class name, so the runtime object must be of that type.
	 */
	@Inject
	lateinit var deepLinkNavigator: DeepLinkNavigator

	/**
	 * onCreate reads it, so it must be assigned before then or the lateinit access throws.
	 */
	lateinit var viewModelFactory: BalanceDetailsViewModelFactory

	/** The injected factory as BalanceDetailsInitializer (kind 3) reads it; set in onCreate. */
	@JvmField
	var viewModelAssistedFactory: ProviderHandle9? = null

	/**
	 * Built on first access, not at construction. That first access comes from a result listener
	 * or onViewCreated, both after onCreate.
	 */
	val viewModel: BalanceDetailsViewModel by viewModels { BalanceDetailsInitializer(this, 4).invoke() as ViewModelProvider.Factory }

	@JvmSynthetic
	override fun getViewModel(): BaseViewModel = viewModel

	/**
	 * Rebuilt in every onViewCreated, so a recreated view gets a fresh watcher.
	 */
	private lateinit var modelWatcher: ModelWatcher<BalanceDetailsViewState>

	private val viewBinding: FragmentBalanceDetailsBinding by viewBinding(FragmentBalanceDetailsBinding::bind)

	/**
	 * Lives on the fragment, so a recreated view reuses the same adapter and its items. NONE mode
	 * skips locking, so reads must stay on one thread.
	 */
	@JvmField val `adapter$delegate`: Lazy<CompositionDelegateAdapter> = lazy(LazyThreadSafetyMode.NONE) {
		CompositionDelegateAdapter(balanceDelegate(), applicationDelegate())
	}

	private val adapter: CompositionDelegateAdapter
		get() = `adapter$delegate`.value

	/** The view's binding, as BalanceDetailsObserver reads it. */
	fun getBinding(): FragmentBalanceDetailsBinding = viewBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The cast throws ClassCastException unless viewModelFactory is a ProviderHandle9.
		viewModelAssistedFactory = viewModelFactory as ProviderHandle9

		enterTransition = FadeTransition(true).apply {
			duration = 300
		}

		// Fade used when the screen is popped, also 300 ms.
		returnTransition = FadeTransition(false).apply {
			duration = 300
		}

		// Only the key's arrival matters; the result bundle is ignored.
		setFragmentResultListener(WITHDRAWAL_REQUEST_KEY) { requestKey, _ ->
			viewModel.onWithdrawSuccess()
		}

		setFragmentResultListener(REPLENISHMENT_REQUEST_KEY) { requestKey, _ ->
			viewModel.onReplenishSuccess()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewBinding.run {
			// A swipe calls onRefresh; render(Boolean) then drives the spinner.
			refreshLayout.setOnRefreshListener(viewModel::onRefresh)

			recyclerView.apply {
				// The same manager goes to InfiniteScrollListener, so paging reads positions from
				// the layout attached to this list.
				val manager = LinearLayoutManager(requireContext())
				layoutManager = manager
				adapter = this@BalanceDetailsFragment.adapter
				addOnScrollListener(InfiniteScrollListener(manager, this@BalanceDetailsFragment))
				addItemDecoration(ItemSpacingDecoration(this@BalanceDetailsFragment.adapter::getItemViewType))
				// isFullWidthItem is asked per position, so the balance card is spaced differently
				// from every other row.
				addItemDecoration(SpacingDecoration(::isFullWidthItem))
			}
		}

		// Each watch pairs a state property with the render overload that matches its type: List
		// items go to render(List), Boolean isLoading goes to render(Boolean).
		modelWatcher = ModelWatcherBuilder<BalanceDetailsViewState>().apply {
			watch(BalanceDetailsViewState::items, ::render)
			watch(BalanceDetailsViewState::isLoading, ::render)
		}.build()

		viewBinding.toolbar.setNavigationOnClickListener { navigator.goBack() }

		// Tied to viewLifecycleOwner, so the subscription ends with the view. States pass through
		// the watcher and events go to handleEvent.
		viewModel.observe(viewLifecycleOwner, modelWatcher::invoke, ::handleEvent)
		(deepLinkNavigator as DeepLinkNavigatorImpl).requestKey = BalanceDetailsFragment::class.java.name
	}

	private fun render(items: List<BalanceItemModel>) {
		BalanceDetailsObserver(this, 1).invoke(items)
	}

	/**
	 * With an empty list the error view stands in for content. With rows present, the swipe
	 * spinner follows loading and the error view is hidden. Example: a first load with 0 items
	 * shows the full loading view; a pull with 20 items only spins the refresh indicator.
	 */
	private fun render(loading: Boolean) {
		viewBinding.run {
			if (adapter.itemCount == 0) {
				if (loading) error.showLoadingState() else error.hideErrorView()
				if (!loading) return
			} else {
				refreshLayout.isRefreshing = loading
				error.hideErrorView()
			}
		}
	}

	/**
	 * Anything that is not the balance card counts as full width for
	 * SpacingDecoration.
	 */
	private fun isFullWidthItem(position: Int): Boolean = with(adapter.items[position]) {
		// position must lie inside adapter.items or the lookup throws.
		return@with this !is BalanceCardItem
	}

}
