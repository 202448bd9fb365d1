/*
 * Shows the list of support tickets with pull-to-refresh, paging, a filters menu action and a
 * create button. Results from other screens arrive through the activity's fragment manager under
 * four string keys, and each one is passed to the view model. Ticket updates start in onStart and
 * their job is cancelled in onStop, so they run only while the fragment is started. The view
 * model's state is turned into the list, the refresh spinner, the empty hint and the create button
 * state through the renderer. The renderer is built before observe so the first state can be
 * rendered.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.list.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BaseInjectableFragment
import clicks.onClick
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import decoration.ListDividerDecoration
import itemdiff.ItemDiffCallback
import org.orbitmvi.orbit.viewmodel.observe
import render.RenderBuilder
import renderer.Renderer
import ru.sollazo.feature_technical_support.databinding.FragmentTicketsBinding
import taxi.protaxi.R
import ticketdelegates.ticketDelegate
import ticketdelegates.ticketNotificationDelegate
import ticketdelegates.ticketsLoadingDelegate
import tickets.TicketsState
import tickets.TicketsViewModel
import app.scroll.PaginationScrollListener
import ticketsui.ListState
import app.tickets.ui.TicketsItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Technical Support ticket list.
 */
class TicketsFragment : BaseInjectableFragment(R.layout.fragment_tickets, 3) {

	// Applies only the changed parts of the state to the views
	lateinit var renderer: Renderer<TicketsState>

	private val binding by viewBinding(FragmentTicketsBinding::bind)

	private val ticketsViewModel: TicketsViewModel by viewModels()
	override fun getViewModel(): TicketsViewModel = ticketsViewModel

	private val listState = ListState()

	private val adapter = AsyncListDifferDelegationAdapter(
		ItemDiffCallback,
		ticketDelegate { ticket -> viewModel.onTicketClick(ticket) },
		ticketsLoadingDelegate(),
		ticketNotificationDelegate(),
	)

	/**
	 * Listeners are registered on the activity's fragment manager with this fragment as lifecycle
	 * owner. A result is therefore delivered only while this fragment is started and only if the
	 * sender uses the same key string exactly. The listeners are dropped when the fragment is
	 * destroyed.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		requireActivity().supportFragmentManager
			.setFragmentResultListener("FILTERS_RESULT_KEY", this) { _, result -> viewModel.onFiltersResult(result) }

		requireActivity().supportFragmentManager
			.setFragmentResultListener("TICKET_UPDATE_RESULT_KEY", this) { _, result -> viewModel.onTicketUpdated(result) }

		requireActivity().supportFragmentManager
			.setFragmentResultListener("RATE_SENT_RESULT_KEY", this) { _, result -> viewModel.onRateSent(result) }

		requireActivity().supportFragmentManager
			.setFragmentResultListener("TICKET_CREATION_RESULT_KEY", this) { _, result -> viewModel.onTicketCreated(result) }
	}

	override fun onStart() {
		super.onStart()

		// Called on every start and paired with the cancel in onStop, so updates restart each time
		// the screen becomes visible again.
		viewModel.startTicketsUpdates()
	}

	override fun onStop() {
		super.onStop()

		// The safe call makes this a no-op when no update job exists.
		viewModel.updatesJob?.cancel()
	}

	override fun isBottomNavShown(): Boolean = false

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

		// Any menu item opens the filters, and returning true marks the click as handled.
		binding.toolbar.setOnMenuItemClickListener {
			viewModel.onFiltersClick()
			true
		}

		renderer = RenderBuilder<TicketsState>()
			.on(TicketsState::items) { adapter.items = it }
			.on(TicketsState::isLoading) { binding.refreshLayout.isRefreshing = it }
			.on(TicketsState::shouldShowAbsenceHint) { binding.absenceHint.isVisible = it }
			.on(TicketsState::isTicketCreationButtonEnabled) { binding.fabTicketsCreation.isEnabled = it }
			.build()

		binding.list.adapter = this.adapter

		val linearLayoutManager = LinearLayoutManager(requireContext())

		binding.list.layoutManager = linearLayoutManager

		binding.list.addItemDecoration(
			TicketsItemDecoration(this),
		)

		// This overload hands over the whole current list, and the predicate is true only for
		// in-range positions that hold an item.
		val drawable = requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.divider_default))
		binding.list.addItemDecoration(
			ListDividerDecoration(
				drawable,
				{ adapter.items },
				{ items: List<*>, position: Int -> items.getOrNull(position) != null },
			),
		)

		// Shares the layout manager set on the list so the listener can tell how far the list has
		// been scrolled.
		binding.list.addOnScrollListener(
			object : PaginationScrollListener(linearLayoutManager) {
				override fun loadMore() { viewModel.onLoadMore() }
			},
		)

		binding.list.addOnScrollListener(
			object : RecyclerView.OnScrollListener() {
				// A positive dy (content moving up, for example dy = 12) hides the button, and a
				// negative dy shows it. A dy of 0 leaves it as it is.
				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					if (dy > 0) {
						binding.fabTicketsCreation.hide()
					} else if (dy < 0) {
						binding.fabTicketsCreation.show()
					}
				}
			},
		)

		// Registered after the renderer is built, since the state callback calls renderer.render
		// at once.
		viewModel.observe(viewLifecycleOwner, state = { renderer.render(it) }, sideEffect = ::handleSideEffect)

		binding.refreshLayout.setOnRefreshListener { viewModel.onRefresh() }

		binding.fabTicketsCreation.onClick { viewModel.onCreateTicketClick() }
	}
}
