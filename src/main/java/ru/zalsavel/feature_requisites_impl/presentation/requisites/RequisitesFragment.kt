/*
 * This is the requisites list screen: a pull-to-refresh list with a create button and an
 * empty-state hint. onCreate registers listeners for creation and bottom-menu results, onStart
 * asks for a refresh each time the fragment becomes visible, and onViewCreated wires the toolbar,
 * refresh gesture, button, adapter and a watcher for four state fields. User actions go to
 * RequisitesViewModel, which answers through states rendered by the watcher and through events
 * passed to handleSideEffect.
 */
package ru.zalsavel.feature_requisites_impl.presentation.requisites

import adapter.actionAdapterDelegate
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.RequisitesBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import viewmodels.ItemDiffCallback
import delegates.requisiteAdapterDelegate
import views.onClick as click
import views.setVisible
import holder.observe
import app.hilt.HiltFragmentBase
import render.StateWatcher
import requisitelist.RequisitesViewModel
import requisitelist.RequisitesViewState
import by.kirich1409.viewbindingdelegate.viewBinding
import watcher.StateWatcherBuilder

class RequisitesFragment :
    HiltFragmentBase(taxi.protaxi.R.layout.fragment_requisites, 14) {

    /**
     * Assigned in onViewCreated before observe is called, and read only inside the state callback.
     */
    lateinit var watcher: StateWatcher<RequisitesViewState>

    private val binding by viewBinding(RequisitesBinding::bind)

    val viewModel: RequisitesViewModel by viewModels()

    @JvmSynthetic override fun getViewModel(): app.base.BaseViewModel = viewModel

    /**
     * The first lambda forwards to onRequisiteClicked and the second to onRequisiteActionsClicked.
     * They are passed by position, so their order must match the delegate's parameters.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        ItemDiffCallback,
        requisiteAdapterDelegate(),
        actionAdapterDelegate(
            taxi.protaxi.R.drawable.ic_requisite_actions,
            { item -> viewModel.onRequisiteClicked(item) },
            { item -> viewModel.onRequisiteActionsClicked(item) }
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so that a creation result arriving while the view is being
        // recreated is still delivered. Fragment results are delivered once the fragment is at
        // least STARTED.
        setFragmentResultListener("REQUISITES_REQUISITE_CREATION_REQUEST_KEY") { _, bundle ->
            viewModel.onRequisiteCreated(bundle)
        }
        // The same key is registered again in onViewCreated. The later registration replaces this
        // listener, so each result is handled once.
        listenBottomMenuResult()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start without force, whereas the pull-to-refresh gesture passes force =
        // true.
        viewModel.refreshRequisites()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarRequisites.setNavigationOnClickListener {
                // When the fragment is detached, activity is null and the tap does nothing.
                activity?.onBackPressed()
            }
            srlRequisites.setOnRefreshListener { viewModel.refreshRequisites(force = true) }
            fabRequisites.click(viewModel::onCreateRequisiteClicked)
        }
        val recyclerView = binding.rvRequisites
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        val builder = StateWatcherBuilder<RequisitesViewState>()
        builder.watch(RequisitesViewState::items) { items ->
            adapter.items = items
        }
        builder.watch(RequisitesViewState::isLoading) { isLoading ->
            binding.srlRequisites.isRefreshing = isLoading
        }
        builder.watch(RequisitesViewState::shouldShowCreateFab) { show ->
            binding.fabRequisites.setVisible(show)
        }
        builder.watch(RequisitesViewState::shouldShowNoItemsHint) { show ->
            binding.tvRequisitesEmpty.setVisible(show)
        }
        // Built before observe, because every state is rendered through watcher.
        watcher = builder.build()
        viewModel.observe(
            viewLifecycleOwner,
            onState = { state: RequisitesViewState -> watcher.render(state) },
            onEvent = { effect -> handleSideEffect(effect) }
        )
        listenBottomMenuResult()
    }

    // Registered in onCreate and again once the view exists.
    private fun listenBottomMenuResult() {
        setFragmentResultListener("REQUISITES_BOTTOM_MENU_REQUEST_KEY") { _, bundle ->
            viewModel.onMenuActionResult(bundle)
        }
    }

    /**
     * propertyRefs holds exactly one entry, at index 0: the viewModel property.
     */
    companion object {
        /** The screen's delegated properties, as its compiled Java helpers read them. */
        @JvmField
        val propertyRefs: Array<kotlin.reflect.KProperty<*>> = arrayOf(RequisitesFragment::viewModel)
    }
}
