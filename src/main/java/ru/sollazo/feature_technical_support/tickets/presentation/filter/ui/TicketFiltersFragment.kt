/*
 * Shows the ticket filter screen: a list holding a date range item and a switch item, plus apply
 * and reset buttons. Every click is forwarded to the view model, and the view model's state comes
 * back through the renderer. The renderer fills the adapter and enables or disables the reset
 * button. Side effects go to handleSideEffect. The renderer has to be built before observe is
 * called, because the state callback uses it right away.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.filter.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.BaseInjectableFragment
import clicks.onClick
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import decoration.ListDividerDecoration
import di.ViewModelFactory
import filterdelegates.dateRangeFilterDelegate
import filterdelegates.switchFilterDelegate
import itemdiff.ItemDiffCallback
import org.orbitmvi.orbit.viewmodel.observe
import render.RenderBuilder
import renderer.Renderer
import ru.sollazo.feature_technical_support.databinding.FragmentTechnicalSupportWithButtonsBinding
import taxi.protaxi.R
import ticketfilters.TicketFiltersState
import app.media.TicketFiltersViewModel
import ticketfiltersui.SelectionState
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Technical Support filters.
 */
class TicketFiltersFragment : BaseInjectableFragment(R.layout.fragment_technical_support_with_buttons, 2) {

	/**
	 * Must be assigned before filtersViewModel is first read, because the viewModels delegate
	 * calls this factory lazily on first access.
	 */
	lateinit var viewModelFactory: ViewModelFactory

	// Applies only the changed parts of the state to the views
	lateinit var renderer: Renderer<TicketFiltersState>

	private val binding by viewBinding(FragmentTechnicalSupportWithButtonsBinding::bind)

	private val filtersViewModel: TicketFiltersViewModel by viewModels { viewModelFactory }
	override fun getViewModel(): TicketFiltersViewModel = filtersViewModel

	private val selectionState = SelectionState()

	/**
	 * Created with the fragment, but the click lambdas only reach viewModel when an item is
	 * tapped, so building the adapter does not create the view model.
	 */
	private val adapter = AsyncListDifferDelegationAdapter(
		ItemDiffCallback,
		dateRangeFilterDelegate { viewModel.onDateRangeClick() },
		switchFilterDelegate { isChecked -> viewModel.onClosedTicketsHiddenChanged(isChecked) },
	)

	override fun isBottomNavShown(): Boolean = false

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Rebuilt on every view creation so its callbacks act on the current binding rather than
		// on views from an earlier view lifecycle.
		renderer = RenderBuilder<TicketFiltersState>()
			.on(TicketFiltersState::items) { adapter.items = it }
			.on(TicketFiltersState::isFilterAvailable) { binding.negativeButton.isEnabled = it }
			.build()

		binding.toolbar.run {
			setTitle(R.string.ticket_filters_title)
			// Going back through the dispatcher lets any registered back callbacks run before the
			// fragment is popped.
			setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
		}

		binding.btnTechnicalSupportPositive.setText(R.string.ticket_filters_apply_button_title)
		binding.negativeButton.setText(R.string.ticket_filters_reset_button_title)

		binding.btnTechnicalSupportPositive.onClick { viewModel.onApplyClick() }
		binding.negativeButton.onClick { viewModel.onResetClick() }

		binding.list.run {
			adapter = this@TicketFiltersFragment.adapter
			layoutManager = LinearLayoutManager(requireContext())
			// requireNotNull throws at once if the divider drawable cannot be loaded, rather than
			// passing null into the decoration.
			val drawable = requireNotNull(
				ContextCompat.getDrawable(requireContext(), R.drawable.divider_technical_support),
			)
			// The item lookup uses getOrNull, so a position outside adapter.items yields null and
			// the predicate returns false for it.
			addItemDecoration(
				ListDividerDecoration(
					drawable,
					{ position: Int -> this@TicketFiltersFragment.adapter.items.getOrNull(position) },
					{ item -> item != null },
				),
			)
		}

		// Tied to viewLifecycleOwner, so state and side effects stop arriving once the view is
		// destroyed and resume for a new view.
		viewModel.observe(viewLifecycleOwner, state = { renderer.render(it) }, sideEffect = ::handleSideEffect)
		// A date range picker restored with a recreated activity answers again.
		if (savedInstanceState != null) listenToDateRangePicker()
	}
}
