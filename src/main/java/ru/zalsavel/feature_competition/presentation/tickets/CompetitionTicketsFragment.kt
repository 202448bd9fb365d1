/*
 * Shows the tickets list. Items render through an AsyncListDifferDelegationAdapter with two
 * BindingViewHolderAdapter delegates, picked by ItemTypeFilter(0) and ItemTypeFilter(1). A
 * ModelWatcher passes the items state property to StateReducer(20, this). The toolbar's navigation
 * button sends back to the view model, and the NavigatedBack effect navigates up; any other effect
 * is ignored.
 */
package ru.zalsavel.feature_competition.presentation.tickets

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as OrdersDelegateAdapter
import app.binding2.BaseInjectableFragment
import app.ui.adapter.BindingViewHolderAdapter
import app.ui.adapter.BindingViewHolder
import android.view.ViewGroup
import binding.TicketBinding
import graph.CompetitionTicketsViewModelFactory as ProviderHandle16
import app.binding.ModelWatcher
import app.competition.tickets.CompetitionTicketsState
import app.competition.tickets.NavigatedBack
import app.competition.tickets.back
import androidx.navigation.fragment.findNavController
import modelwatch.AdapterDelegatesBuilder
import app.base.BaseViewModel
import app.base.DiffCallback
import org.orbitmvi.orbit.viewmodel.observe
import app.reducers.StateReducer
import ru.zalsavel.feature_competition.databinding.FragmentCompetitionTicketsBinding
import taxi.protaxi.R
import app.adapter.delegates.BindingFactory as DelegateBindingFactory
import app.adapter.delegates.ItemTypeFilter
import app.adapter.delegates.LayoutDelegate
import app.competition.tickets.CompetitionTicketsViewModel
import app.competition.tickets.ItemsProperty
import app.competition.tickets.TicketsStateProvider
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject

class CompetitionTicketsFragment : BaseInjectableFragment(R.layout.fragment_competition_tickets, 18) {

    @Inject
    lateinit var viewModelFactory: ProviderHandle16

    lateinit var modelWatcher: ModelWatcher<CompetitionTicketsState>

    private val binding: FragmentCompetitionTicketsBinding by viewBinding(FragmentCompetitionTicketsBinding::bind)

    /**
     * Built once per fragment instance and reattached to each new recycler. List updates are
     * diffed with DiffCallback.INSTANCE on a background thread before they are applied. The
     * delegates are tried in the order given, so the ItemTypeFilter(0) one is asked first. Binding
     * factories and setups are cast unchecked to TicketBinding types.
     */
    @JvmField val ticketsAdapter = OrdersDelegateAdapter(
        DiffCallback.INSTANCE,
        BindingViewHolderAdapter(
            DelegateBindingFactory.DEFAULT as (Any?, ViewGroup) -> TicketBinding,
            ItemTypeFilter(0),
            LayoutDelegate.ITEM_SETUP as (BindingViewHolder<TicketBinding>) -> Unit,
            LayoutDelegate.ITEM_INFLATER,
        ),
        BindingViewHolderAdapter(
            DelegateBindingFactory.ALTERNATE as (Any?, ViewGroup) -> TicketBinding,
            ItemTypeFilter(1),
            LayoutDelegate.TICKET_SETUP as (BindingViewHolder<TicketBinding>) -> Unit,
            LayoutDelegate.TICKET_INFLATER,
        ),
    )

    /**
     * Created on first access and scoped to this fragment, from the factory that
     * TicketsStateProvider(this, 1).invoke() returns.
     */
    private val viewModelDelegate by viewModels<CompetitionTicketsViewModel> { TicketsStateProvider(this, 1).invoke() as ViewModelProvider.Factory }

    override fun getViewModel(): BaseViewModel = viewModelDelegate

    override fun isBottomNavShown(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        modelWatcher = AdapterDelegatesBuilder<CompetitionTicketsState>().apply {
            // The only watched property; the watcher must exist before observe below, because the
            // state callback invokes it.
            watch(ItemsProperty.ITEMS_PROPERTY) { StateReducer(20, this@CompetitionTicketsFragment).invoke(it) }
        }.build()

        viewModelDelegate.apply {
            // State is cast to CompetitionTicketsState before reaching the watcher; effects go to
            // handleEffect, and both stop when the view is destroyed.
            observe(
                viewLifecycleOwner,
                state = { modelWatcher(it as CompetitionTicketsState) },
                sideEffect = { handleEffect(it) },
            )
        }

        // The recycler is new on each view creation, so its layout manager and adapter are set
        // every time.
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ticketsAdapter
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModelDelegate.back()
        }
    }

    /** Back leaves the tickets screen. */
    private fun handleEffect(effect: Any) {
        if (effect is NavigatedBack) findNavController().navigateUp()
    }
}
