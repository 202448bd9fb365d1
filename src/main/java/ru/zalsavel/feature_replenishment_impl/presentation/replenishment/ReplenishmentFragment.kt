/*
 * Shows a replenishment screen as one list: source and target rows, info messages, an amount input
 * and a text input, all drawn from ReplenishmentViewModel's state. Each state goes from
 * viewModel.observe into ReplenishmentWatcherCollector, which passes it to the watcher root. The
 * watcher routes changes of items, buttonState and isLoading to ReplenishmentFragmentHandler kinds
 * 1, 2 and 3. Side effects open the sources sheet, the info-message graph or the acquiring screen,
 * or close this screen. Each screen it opens gets a "requestKey" argument, and its answer comes
 * back through the result listener that onCreate registers under that same key.
 */
package ru.zalsavel.feature_replenishment_impl.presentation.replenishment

import androidx.fragment.app.setFragmentResultListener as setResultListener
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ci.ModelWatcherBuilder
import app.binding.ModelWatcher
import views.setOnClick as setOnDebouncedClickListener
import app.hilt.HiltFragmentBase
import kotlin.LazyThreadSafetyMode
import app.replenishment.ReplenishmentState
import app.replenishment.ReplenishmentViewModel
import app.replenishment.ReplenishmentResultHandler
import app.replenishment.ReplenishmentFragmentHandler
import app.replenishment.ReplenishmentCommand as ReplenishmentViewModelFactory
import app.items.InfoMessageItem
import by.kirich1409.viewbindingdelegate.viewBinding
import app.holder.dpToPx
import org.orbitmvi.orbit.viewmodel.observe
import rk.FragmentRecyclerviewActionBinding
import decoration.ListDividerDecoration
import decoration.SpacingDecoration
import ru.zalsavel.core.databinding.ItemInfoMessageBinding
import ru.zalsavel.feature_replenishment_impl.databinding.ItemReplenishmentSideBinding
import amountitems.amountBindingInflater
import amountitems.amountInitializer
import amountitems.amountLayoutInflater
import amountitems.isAmountItem
import app.items.TextInputItem
import app.presentation.binding.ViewHolderFactory
import app.sync3.TextInputReducer
import delegates.BindingAdapterDelegate
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem
import taxi.protaxi.R
import ya.DiffDelegatesAdapter
import app.ui.adapter.BindingItemDelegate
import androidx.lifecycle.ViewModelStoreOwner as ViewModelOwner
import app.base.DiffCallbackWithPayload
import app.base.ViewModelLazy
import app.base.ViewModelFactory
import app.replenishment.ReplenishmentSideEffect
import app.replenishment.NavigatedBack
import app.replenishment.NavigatedToInfoMessage
import app.replenishment.NavigatedToReplenishmentSources
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavOptions
import ru.zalsavel.core_utils.resolveString

/**
 * The layout holds the toolbar, the recycler view, the swipe-refresh layout and the common action
 * button, which onViewCreated wires up through the view binding.
 */
class ReplenishmentFragment : HiltFragmentBase(
    R.layout.fragment_recyclerview_action,
    11
) {

    /**
     * Assigned only in onViewCreated and built again for each new view; reading it before the
     * first view exists throws UninitializedPropertyAccessException.
     */
    lateinit var watcher: ModelWatcher<ReplenishmentState>

    /** The watcher's root, which the state collector ([ReplenishmentWatcherCollector]) hands each state to. */
    @JvmField
    var modelWatcher: app.binding.ModelNode? = null

    /**
     * Must be assigned before replenishmentViewModel is first read, which happens at the latest in
     * onViewCreated; otherwise the lazy block throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ReplenishmentViewModelFactory

    /**
     * Built once through ViewModelLazy, with this fragment as owner and a ViewModelFactory
     * wrapping viewModelFactory; the lazy delegate caches the cast result, so every later read
     * returns the same instance. LazyThreadSafetyMode.NONE adds no locking, so the first read must
     * not race with another thread.
     */
    private val replenishmentViewModel: ReplenishmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val ownerProducer: () -> ViewModelOwner = { this }
        ViewModelLazy(
            ownerProducer(),
            { ViewModelFactory(viewModelFactory) }
        ).value as ReplenishmentViewModel
    }

    /**
     * Returns the cached lazy instance, so the base class and this screen share one view model.
     */
    override fun getViewModel(): ReplenishmentViewModel = replenishmentViewModel

    /**
     * The getter is exposed to Java as bindingDelegate; the binding is tied to the fragment's view
     * and is only usable between onViewCreated and the view's destruction.
     */
    @get:JvmName("bindingDelegate")
    private val binding by viewBinding(FragmentRecyclerviewActionBinding::bind)

    /** The view's binding, as the screen's callbacks ([ReplenishmentFragmentHandler]) read it. */
    fun getBinding(): FragmentRecyclerviewActionBinding = binding

    /** The context, under the name the screen's callbacks call (requireContext). */
    fun X(): Context = requireContext()

    /**
     * Holds one delegate for each row type: side rows, info messages, the amount input and the
     * text input. Side rows call ReplenishmentFragmentHandler kind 4 with the row's Side, info
     * rows call viewModel.onInfoMessageClick, and texts are resolved against the item view's
     * context when bound. The field lives as long as the fragment, so a recreated view reattaches
     * the same adapter and its items.
     */
    @JvmField val adapter = DiffDelegatesAdapter<Any>(
        DiffCallbackWithPayload.INSTANCE,
        BindingItemDelegate<ReplenishmentSideItem, Any, ItemReplenishmentSideBinding>(
            { inflater, parent -> ItemReplenishmentSideBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is ReplenishmentSideItem },
            { itemView.setOnClickListener { ReplenishmentFragmentHandler(this@ReplenishmentFragment, 4).invoke(item.side) }; bind { binding.tvLabel.text = context.resolveString(item.label); binding.tvContent.text = context.resolveString(item.content) } },
            { parent -> LayoutInflater.from(parent.context) }
        ),
        BindingItemDelegate<InfoMessageItem, Any, ItemInfoMessageBinding>(
            { inflater, parent -> ItemInfoMessageBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is InfoMessageItem },
            { itemView.setOnClickListener { viewModel.onInfoMessageClick() }; bind { binding.text.text = context.resolveString(item.message); binding.icon.setImageResource(item.iconRes) } },
            { parent -> LayoutInflater.from(parent.context) }
        ),
        // The amount input, bound as the withdrawal screen binds it; the receipt e-mail input (a card top-up).
        BindingAdapterDelegate(amountBindingInflater, isAmountItem, amountInitializer, amountLayoutInflater),
        BindingAdapterDelegate(
            ViewHolderFactory.VARIANT_4,
            { item: Any, _: List<Any>, _: Int -> item is TextInputItem },
            TextInputReducer(ReplenishmentResultHandler(this, 4), true),
            amountLayoutInflater
        ),
        com.google.android.play.core.appupdate.b_2.y(dpToPx(16), dpToPx(16))
    )

    /**
     * Result listeners are registered here rather than in onViewCreated, so each key has one
     * listener per fragment instance and keeps it while the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This key is the same string handleSideEffect passes as "requestKey" to the sources
        // sheet; handler kind 0 receives the chosen source.
        setResultListener("REPLENISHMENT_REPLENISHMENT_SOURCES_REQUEST_KEY", resultHandler(0))
        // Matches the "requestKey" that showInfoMessage passes; handler kind 1 runs when the
        // info-message screen answers.
        setResultListener("REPLENISHMENT_INFO_MESSAGE_REQUEST_KEY", resultHandler(1))
        // Matches the "requestKey" of OpenAcquiring; handler kind 2 receives the card payment's
        // answer.
        setResultListener("ACQUIRING_REQUEST_KEY", resultHandler(2))
    }

    /** The screen's handler of a result ([ReplenishmentResultHandler]: 0 the chosen source, 1 the closed info message, 2 the card payment's answer). */
    @Suppress("UNCHECKED_CAST")
    private fun resultHandler(kind: Int) = ReplenishmentResultHandler(this, kind) as (String, Bundle) -> Unit

    /**
     * Wires the view in a fixed order: toolbar, list, button, then the watcher, and only then the
     * state observer that feeds the watcher.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cross icon navigates up without setting a fragment result, unlike NavigatedBack, so
        // the caller is not told to reload.
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_stroke_cross)
            setTitle(R.string.replenishment_title)
            setNavigationOnClickListener { findNavController().navigateUp() }
        }

        // The adapter field is read through this@ReplenishmentFragment because inside apply the
        // bare name adapter means the RecyclerView's own property.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            val listAdapter = this@ReplenishmentFragment.adapter
            adapter = listAdapter
            // getOrNull returns null for a position outside the current list instead of throwing,
            // so the divider decoration can ask about any position.
            val itemAt = { position: Int -> listAdapter.items.getOrNull(position) }
            // A missing drawable fails fast with IllegalStateException instead of drawing the list
            // without dividers.
            val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_left_inset_72)
                ?: error("cannot get drawable")
            // The predicate accepts only ReplenishmentSideItem rows, so info, amount and
            // text-input rows get no divider from this decoration.
            addItemDecoration(
                ListDividerDecoration(divider, itemAt) { item -> item is ReplenishmentSideItem }
            )
            // itemCount is read on each call, so the predicate follows list changes; with 5 items
            // it is true only for position 4.
            addItemDecoration(
                SpacingDecoration { position ->
                    position == this@ReplenishmentFragment.adapter.itemCount - 1
                }
            )
        }

        // Pull-to-refresh is turned off; while isLoading is true the layout shows its full-screen
        // loader instead.
        binding.swipeRefreshLayout.isEnabled = false
        // Action-button clicks are routed through the debounced listener to
        // viewModel.onActionClick.
        binding.btnCommonRvAction.setOnDebouncedClickListener(viewModel::onActionClick)

        // Each watch pairs one state property with a handler kind: 1 redraws the list, 2 updates
        // the action button, 3 shows or hides the loader.
        watcher = ModelWatcherBuilder<ReplenishmentState>(9).apply {
            watch(ReplenishmentState::items, ReplenishmentFragmentHandler(this@ReplenishmentFragment, 1)::invoke)
            watch(ReplenishmentState::buttonState, ReplenishmentFragmentHandler(this@ReplenishmentFragment, 2)::invoke)
            watch(ReplenishmentState::isLoading, ReplenishmentFragmentHandler(this@ReplenishmentFragment, 3)::invoke)
        }.build()
        // modelWatcher must be set before observe starts, because the collector passes each state
        // to this root.
        modelWatcher = watcher.root

        // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // restarts with the new watcher when the view is recreated.
        viewModel.observe(
            viewLifecycleOwner,
            state = app.replenishment.ReplenishmentWatcherCollector(this, null) as suspend (ReplenishmentState) -> Unit,
            sideEffect = { effect: Any -> handleSideEffect(effect) }
        )
    }

    /**
     * Field errors are not put on inputs here (validateFields below does nothing): the amount's error is a row of the list.
     */
    fun isDefaultErrorHandlingEnabled(): Boolean = false

    override fun validateFields(viewGroup: ViewGroup, fallbackMessage: String, fields: List<*>) {
        // Field errors are not shown on this screen
    }

    /** Carries out what the view model asks for once: the screens it opens, and closing this one. */
    private fun handleSideEffect(effect: Any) {
        // The controller is looked up once and used for every branch below.
        val navController = findNavController()
        // Used as a statement, so an effect type not listed here is ignored.
        when (effect) {
            is NavigatedToReplenishmentSources -> navController.navigate(
                R.id.action_replenishmentFragment_to_replenishmentSourcesFragment,
                bundleOf(
                    "requestKey" to "REPLENISHMENT_REPLENISHMENT_SOURCES_REQUEST_KEY",
                    "EXCLUSIVE_BALANCE_ID_ARG_KEY" to effect.exclusiveBalanceId,
                    "IS_ACQUIRING_AVAILABLE_ARG_KEY" to effect.isAcquiringAvailable,
                )
            )
            is ReplenishmentSideEffect.ShowInfoMessage -> showInfoMessage(effect.model, effect.popUpToGraph)
            is NavigatedToInfoMessage -> showInfoMessage(effect.infoMessage, effect.shouldPopCurrent)
            is ReplenishmentSideEffect.OpenAcquiring -> navController.navigate(
                R.id.action_replenishmentFragment_to_acquiringFragment,
                bundleOf("requestKey" to "ACQUIRING_REQUEST_KEY", "acquiring" to effect.paymentUrl)
            )
            is NavigatedBack -> {
                // The caller (balance details) reloads on any result under its key.
                requireArguments().getString("requestKey")?.let { setFragmentResult(it, Bundle.EMPTY) }
                // The result is set before popping, and only when the caller passed a requestKey;
                // Bundle.EMPTY carries the signal with no data.
                navController.popBackStack()
            }
        }
    }

    /** The info-message screen with [model]; with [popCurrent] it is shown in place of this screen, which then is gone. */
    private fun showInfoMessage(model: ru.zalsavel.core.presentation.model.InfoMessageModel, popCurrent: Boolean) =
        findNavController().navigate(
            R.id.action_replenishmentFragment_to_info_graph,
            bundleOf("requestKey" to "REPLENISHMENT_INFO_MESSAGE_REQUEST_KEY", "infoMessage" to model),
            if (popCurrent) NavOptions.Builder().setPopUpTo(R.id.replenishment_graph, true).build() else null
        )

    /**
     * Both arrays hold the single binding property reference; propertyReferences is the same array
     * instance as delegateManager.
     */
    companion object {
        /** The delegated properties, as the compiled effect handler reads them (SideEffectHandler kind 25). */
        @JvmField
        val delegateManager: Array<kotlin.reflect.KProperty<*>> = arrayOf(ReplenishmentFragment::binding)

        /** The same, under the name the compiled click listener reads (NavigationClickListener kind 3). */
        @JvmField
        val propertyReferences: Array<kotlin.reflect.KProperty<*>> = delegateManager
    }
}
