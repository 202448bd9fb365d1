/*
 * Shows a pop-up list of requisite entries with a loading indicator, driven by ObraRioViewModel.
 * In onViewCreated the list gets an async-diffing adapter, and a state watcher is built that
 * routes the items and isLoading fields of each BankCardViewState to the adapter and the progress
 * bar. After that the view model is observed for states and one-off events. Row selection and
 * bottom-menu results both go back to the view model, so the fragment itself holds no list state.
 */
package ru.zalsavel.feature_requisites_impl.presentation.obrario

import adapter.actionAdapterDelegate
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.ObraRioBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import viewmodels.ItemDiffCallback
import views.setVisible
import holder.observe
import popup.PopUpFragmentBase
import render.StateWatcher
import obrario.BankCardViewState
import requisitepopup.ObraRioViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import watcher.StateWatcherBuilder

class ObraRioFragment :
    PopUpFragmentBase<BankCardViewState, ObraRioBinding>
        (taxi.protaxi.R.layout.fragment_requisites_pop_up, 6) {

    /**
     * Assigned in onViewCreated before observing starts. Rendering a state before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var watcher: StateWatcher<BankCardViewState>

    private val binding by viewBinding(bindViews)

    override val viewModel: ObraRioViewModel by viewModels()

    /**
     * Built at construction, but the lambda reads viewModel only when a row is selected, so the
     * view model is not resolved here.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        ItemDiffCallback,
        actionAdapterDelegate(
            taxi.protaxi.R.drawable.ic_check_in_circle,
            onSelect = { item -> viewModel.onRequisiteSelected(item) }
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle takes effect only if it is called before the dialog is created, so it runs in
        // onCreate.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            taxi.protaxi.R.style.ThemeOverlay_Jump_RoundedBottomSheetDialog
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding.rvObraRio
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        val builder = StateWatcherBuilder<BankCardViewState>()
        builder.watch(BankCardViewState::items) { items ->
            adapter.items = items
        }
        builder.watch(BankCardViewState::isLoading) { isLoading ->
            binding.pbObraRio.setVisible(isLoading)
        }
        watcher = builder.build()

        // Must follow builder.build(), because every incoming state is rendered through watcher.
        viewModel.observe(
            viewLifecycleOwner,
            onState = { state: BankCardViewState -> watcher.render(state) },
            onEvent = { effect -> handleSideEffect(effect) }
        )

        // The listener is registered on parentFragmentManager, which keeps one listener per key. A
        // later view creation replaces this one rather than adding a second.
        setFragmentResultListener("REQUISITES_POP_UP_BOTTOM_MENU_REQUEST_KEY") { _, bundle ->
            viewModel.onMenuActionResult(bundle)
        }
    }
}
