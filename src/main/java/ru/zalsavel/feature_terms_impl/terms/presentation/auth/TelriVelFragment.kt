/*
 * Shows the auth terms list in a RecyclerView with pull-to-refresh, driven by TelriVelViewModel
 * state. onCreate sets scale enter and exit transitions. onViewCreated wires the toolbar to the
 * navigation graph and attaches the adapter and divider, then builds a ModelWatcher that pushes
 * isRefreshing and items from TelriVelState into the swipe layout and adapter. Term clicks and
 * refresh gestures go back to the view model, and events go to handleEvent.
 */
package ru.zalsavel.feature_terms_impl.terms.presentation.auth

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as ListDelegateAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.a1_2
import androidx.navigation.fragment.findNavController
import telrivel.TelriVelState
import app.telrivel.TelriVelViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import dividers.dividerItemDecorator
import extensions.dimenPx
import extensions.termDelegate
import app.hilt.HiltFragmentBase
import app.binding.ModelWatcher
import nodebuilder.ModelNodeBuilder
import observers.watchChange
import ru.zalsavel.core.databinding.FragmentRecyclerviewBinding
import taxi.protaxi.R
import theme.getColorFromAttr
import transitions.ScaleTransition
import viewmodels.ItemDiffCallback

class TelriVelFragment : HiltFragmentBase(R.layout.fragment_recyclerview, 15) {

    private val binding: FragmentRecyclerviewBinding by viewBinding(FragmentRecyclerviewBinding::bind)
    private val termsViewModel: TelriVelViewModel by viewModels()
    override fun getViewModel(): TelriVelViewModel = termsViewModel
    /**
     * The adapter is created with the fragment, not the view, so the same instance is reused when
     * the view is rebuilt; the click lambda reads viewModel only when a term is tapped.
     */
    private val adapter = ListDelegateAdapter(
        ItemDiffCallback,
        termDelegate { viewModel.onTermClick(it) },
    )

    override fun isBottomNavShown(): Boolean = false

    private lateinit var modelWatcher: ModelWatcher<TelriVelState>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both durations come from the same large-motion integer resource, so enter and exit
        // animate for the same length.
        enterTransition = ScaleTransition(true).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
        exitTransition = ScaleTransition(false).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initRV()
        initModelNode()
    }

    private fun setupToolbar() {
        // Built from the whole graph, this configuration treats only the graph's start destination
        // as top level, so the toolbar shows an Up arrow unless this screen is that start
        // destination.
        val appBarConfiguration = AppBarConfiguration(findNavController().graph)
        binding.toolbar.setupWithNavController(findNavController(), appBarConfiguration)
        // This runs after setupWithNavController, whose destination listener writes the
        // destination label into the title, so this string is the title left showing.
        binding.toolbar.title = getString(R.string.auth_terms_title)
    }

    private fun initRV() = with(binding.list) {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = this@TelriVelFragment.adapter
        addItemDecoration(dividerItemDecorator(
            requireContext().getColorFromAttr(R.attr.colorOnSurface5),
            dimenPx(R.dimen.divider),
            a1_2(dimenPx(R.dimen.margin_l), 0, 0, 0),
            null
        ))
    }

    private fun initModelNode() = with(binding) {
        emptyText.setText(R.string.auth_terms_empty)
        swipe.setOnRefreshListener { viewModel.onRefreshCall() }
        modelWatcher = ModelNodeBuilder<TelriVelState>().apply {
            node(TelriVelState::isRefreshing) { binding.swipe.isRefreshing = it }
            node(TelriVelState::items) { adapter.items = it }
        }.build()
        // The bound reference modelWatcher::render reads modelWatcher when it is created, so the
        // watcher must be built first; tying it to viewLifecycleOwner stops updates once the view
        // is destroyed.
        viewModel.watchChange(viewLifecycleOwner, modelWatcher::render, ::handleEvent)
    }
}
