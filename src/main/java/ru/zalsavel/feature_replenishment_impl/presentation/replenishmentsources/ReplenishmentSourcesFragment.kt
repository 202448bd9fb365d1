/*
 * Shows the replenishment sources as a list styled as a rounded bottom-sheet dialog. In onAttach
 * it builds its view-model factory from the application's component if none was assigned. Each
 * state goes through ItemCollector to the watcher root, which routes items and loadingState to
 * SourcesObserver kinds 0 and 1. A tapped row calls SourcesObserver kind 2 with the source id.
 * When the view model answers with NavigatedBack, the sheet closes and returns the source under
 * the caller's requestKey.
 */
package ru.zalsavel.feature_replenishment_impl.presentation.replenishmentsources

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.AppComponent
import app.di.ProviderSwitch
import app.di.SessionHolder
import ci.ModelWatcherBuilder
import app.binding.ModelWatcher
import ix.FragmentReplenishmentSourcesBinding
import app.base.BaseFragment2
import by.kirich1409.viewbindingdelegate.viewBinding
import replenishment2.ReplenishmentSourcesState
import replenishment2.ReplenishmentSourcesViewModel
import listitems.SourceItem as ReplenishmentSourceItem
import org.orbitmvi.orbit.viewmodel.observe
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import ru.zalsavel.feature_replenishment_impl.databinding.ItemReplenishmentSourceBinding
import ru.zalsavel.app.WalletApp
import taxi.protaxi.R
import ya.DiffDelegatesAdapter
import app.ui.adapter.BindingItemDelegate
import app.base.BaseViewModel
import app.base.DiffCallbackWithPayload
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import replenishment2.NavigatedBack
import bindingproperty.FragmentBindingProperty
import databinding.ReplenishmentSourcesBinding
import replenishment2.SourcesObserver
import replenishment2.StateReducer

class ReplenishmentSourcesFragment : BaseFragment2(
    R.layout.fragment_replenishment_sources
) {

    /**
     * Read lazily by the viewModels delegate on first access to viewModel, which comes after
     * onAttach has filled it in.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onViewCreated and rebuilt with each view; it must exist before observe delivers
     * the first state.
     */
    lateinit var watcher: ModelWatcher<ReplenishmentSourcesState>

    /** The watcher's root, which the state collector ([replenishment2.ItemCollector]) hands each state to. */
    @JvmField
    var modelWatcher: app.binding.ModelNode? = null

    /**
     * Usable only while the fragment's view exists.
     */
    private val binding by viewBinding(FragmentReplenishmentSourcesBinding::bind)

    /** The view's binding as the screen's callbacks ([SourcesObserver]) read it, made by StateReducer's binding kind. */
    @JvmField
    val bindingDelegate = FragmentBindingProperty<ReplenishmentSourcesBinding>(StateReducer(2))

    /**
     * Scoped to this fragment; the factory lambda runs only on the first read, not when the
     * property is declared.
     */
    private val viewModel: ReplenishmentSourcesViewModel by viewModels { viewModelFactory }

    /**
     * The adapter field outlives the view, so a recreated RecyclerView gets the same adapter; each
     * row binds itself with binding.show(item).
     */
    @JvmField val adapter = DiffDelegatesAdapter<Any>(
        DiffCallbackWithPayload(),
        BindingItemDelegate<ReplenishmentSourceItem, Any, ItemReplenishmentSourceBinding>(
            { inflater, parent -> ItemReplenishmentSourceBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is ReplenishmentSourceItem },
            { itemView.setOnClickListener { SourcesObserver(this@ReplenishmentSourcesFragment, 2).invoke(item.id) }; bind { binding.show(item) } },
            { parent -> LayoutInflater.from(parent.context) }
        )
    )

    /** The app component's provider switch, from which [replenishment2.ViewModelFactory] builds the view model. */
    @JvmField var viewModelAssistedFactory: SessionHolder? = null

    /** On the first attach the screen takes its view-model factory (ViewModelFactory kind 1) unless one was handed in. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A factory assigned before attach is kept, and a later re-attach does not build a second
        // one.
        if (!::viewModelFactory.isInitialized) {
            // Casting applicationContext to WalletApp throws ClassCastException if the app runs
            // under another Application class.
            viewModelAssistedFactory = SessionHolder(ProviderSwitch((context.applicationContext as WalletApp).generatedComponent() as AppComponent))
            // Kind 1 of replenishment2.ViewModelFactory builds the factory from this fragment,
            // which now holds viewModelAssistedFactory.
            viewModelFactory = replenishment2.ViewModelFactory(this, 1).invoke() as ViewModelFactory
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DialogFragment applies setStyle only when the dialog is created, so it is called in
        // onCreate before that happens.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Jump_RoundedBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter field is qualified with this@ because inside apply the bare name means the
        // RecyclerView's own adapter property.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ReplenishmentSourcesFragment.adapter
        }

        watcher = ModelWatcherBuilder<ReplenishmentSourcesState>(9).apply {
            watch(ReplenishmentSourcesState::items, SourcesObserver(this@ReplenishmentSourcesFragment, 0)::invoke)
            watch(ReplenishmentSourcesState::loadingState, SourcesObserver(this@ReplenishmentSourcesFragment, 1)::invoke)
        }.build()
        // Set before observe so that ItemCollector has a root to hand each state to.
        modelWatcher = watcher.root

        // Collection is bound to viewLifecycleOwner and stops when the view is destroyed.
        viewModel.observe(
            viewLifecycleOwner,
            state = replenishment2.ItemCollector(this, null) as suspend (Any) -> Unit,
            sideEffect = { handleSideEffect(it) }
        )
    }

    override fun viewModel(): BaseViewModel = viewModel

    /**
     * A chosen source closes the sheet and goes back to the caller under its requestKey.
     */
    private fun handleSideEffect(effect: Any) {
        // Any other effect is ignored.
        if (effect is NavigatedBack) {
            // The sheet is popped first; the fragment result is still delivered to the caller's
            // listener once the caller is at least STARTED.
            navController().popBackStack()
            // Throws IllegalArgumentException if no requestKey was passed; ReplenishmentFragment
            // always passes REPLENISHMENT_REPLENISHMENT_SOURCES_REQUEST_KEY.
            val requestKey = requireNotNull(requireArguments().getString("requestKey"))
            // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold, so
            // replenishmentSource must be a type bundleOf accepts.
            setFragmentResult(requestKey, bundleOf("REPLENISHMENT_SOURCE_RESULT_KEY" to effect.replenishmentSource))
        }
    }


    /**
     * Each array holds one delegated property reference: viewModel in delegateManager and binding
     * in delegatedProperties.
     */
    companion object {
        /** The screen's delegated properties, as its compiled Java helpers read them. */
        @JvmField
        val delegateManager: Array<kotlin.reflect.KProperty<*>> = arrayOf(ReplenishmentSourcesFragment::viewModel)

        /** The binding property first, whose view [bindingDelegate] binds ([SourcesObserver] kind 1). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ReplenishmentSourcesFragment::binding)
    }
}
