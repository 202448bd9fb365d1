package ru.zalsavel.feature_replenishment_impl.presentation.replenishmentsources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ci.ModelWatcherBuilder
import app.binding.ModelWatcher
import ix.FragmentReplenishmentSourcesBinding
import app.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import replenishment2.ReplenishmentSourcesState
import replenishment2.ReplenishmentSourcesViewModel
import replenishment.binding.ReplenishmentSourceItem
import org.orbitmvi.orbit.viewmodel.observe
import replenishment2.ViewModelFactory
import ru.zalsavel.feature_replenishment_impl.databinding.ItemReplenishmentSourceBinding
import taxi.protaxi.R
import ya.DiffDelegatesAdapter
import app.ui.adapter.BindingItemDelegate
import app.base.BaseViewModel
import app.base.DiffCallbackWithPayload

/**
 * List of replenishment sources. Tapping a row passes the item to the view model.
 */
class ReplenishmentSourcesFragment : BaseFragment(
    R.layout.fragment_replenishment_sources,
    5
) {

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var watcher: ModelWatcher<ReplenishmentSourcesState>

    private val binding by viewBinding(FragmentReplenishmentSourcesBinding::bind)

    /**
     * viewModelFactory must be set before viewModel is first read, or the lateinit access throws.
     * The adapter reads viewModel only on click.
     */
    private val viewModel: ReplenishmentSourcesViewModel by viewModels { viewModelFactory }

    private val adapter = DiffDelegatesAdapter<Any>(
        DiffCallbackWithPayload,
        BindingItemDelegate<ReplenishmentSourceItem, Any, ItemReplenishmentSourceBinding>(
            { inflater, parent -> ItemReplenishmentSourceBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is ReplenishmentSourceItem },
            { itemView.setOnClickListener { viewModel.onItemClick(item) } },
            { parent -> LayoutInflater.from(parent.context) }
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Jump_RoundedBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ReplenishmentSourcesFragment.adapter
        }

        watcher = ModelWatcherBuilder<ReplenishmentSourcesState>(9).apply {
            watch(ReplenishmentSourcesState::items) { adapter.items = it }
            // The progress bar is visible exactly while isLoading is true.
            watch(ReplenishmentSourcesState::isLoading) { binding.progressBar.isVisible = it }
        }.build()

        viewModel.observe(
            viewLifecycleOwner,
            state = { watcher.render(it) },
            sideEffect = { handleSideEffect(it) }
        )
    }

    /**
     * Gives the base class the same instance this fragment observes.
     */
    override fun provideViewModel(): BaseViewModel = viewModel

}
