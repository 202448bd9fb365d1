/*
 * Runs the withdrawal screen, a toolbar over a RecyclerView with a single action button, all
 * driven by WithdrawalViewModel. The view model's state reaches the UI through a
 * PropertyDelegateManager: its item list goes to a multi-delegate adapter, and its button and
 * loading states go to the button and the refresh indicator. User input flows the other way:
 * close, withdraw, checkbox, action-row and requisites clicks each call a view model method.
 * Fragment results under two request keys are handed to ResultListener. The order matters: results
 * are registered in onCreate, and the render bindings must be built before observation starts in
 * onViewCreated.
 */
package ru.zalsavel.feature_withdrawal_impl.presentation.withdrawal

import actions.actionItemDelegate
import app.ui.adapter.BindingViewHolderAdapter
import amountitems.amountBindingInflater
import amountitems.amountInitializer
import amountitems.amountLayoutInflater
import amountitems.isAmountItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.items.InfoMessageItem
import app.ui.adapter.BindingItemDelegate
import ru.zalsavel.core.databinding.ItemInfoMessageBinding
import ru.zalsavel.core_utils.resolveString
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.HiltFragmentBase
import clicks.listenClick
import decorations.ActionItemDecoration
import decoration.SpacingDecoration
import delegates.BindingAdapterDelegate
import diff.DefaultDiffCallback
import extensions.dp
import viewmodel.observe
import javax.inject.Inject
import listitems.checkableBindingInflater
import listitems.checkableInitializer
import listitems.checkableLayoutInflater
import listitems.isCheckableItem
import listitems.isTitleItem
import listitems.titleBindingInflater
import listitems.titleInitializer
import listitems.titleLayoutInflater
import app.di.ProviderHandle32
import requisites.requisitesInitializer
import androidx.fragment.app.setFragmentResultListener as setResultListener
import ru.zalsavel.core.databinding.FragmentRecyclerviewActionBinding
import statebuilder.PropertyDelegateManagerBuilder
import statedelegates.PropertyDelegateManager
import taxi.protaxi.R
import app.tickets.ui.TicketsItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import withdrawal2.ResultListener
import withdrawal2.WithdrawalViewModel
import withdrawal2.WithdrawalState as WithdrawalViewState
import withdrawalitems.commissionBindingInflater
import withdrawalitems.commissionInitializer
import withdrawalitems.commissionLayoutInflater
import withdrawalitems.isCommissionItem
import withdrawalitems.isRequisitesItem
import withdrawalitems.requisitesBindingInflater
import withdrawalitems.requisitesLayoutInflater
import withdrawalitems.withdrawalSourceDelegate

class WithdrawalFragment : HiltFragmentBase(R.layout.fragment_recyclerview_action, 17) {

    @Inject
    lateinit var router: ProviderHandle32

    /** Set at injection: builds the view model from the screen's arguments. */
    lateinit var viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory

    /**
     * The view model is created lazily on first read using viewModelFactory, so the factory must
     * be set before anything reads viewModel, including the adapter callbacks.
     */
    val viewModel: WithdrawalViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * Hands the base class the same instance the fragment uses, so both work on one view model.
     */
    @JvmSynthetic
    override fun getViewModel(): app.base.BaseViewModel = viewModel

    /**
     * Binds to the fragment's root view, so it is read only from onViewCreated on, never in
     * onCreate.
     */
    val binding by viewBinding(FragmentRecyclerviewActionBinding::bind)

    /**
     * Each delegate pairs a predicate that recognises its item type with an inflater and an
     * initializer, and DefaultDiffCallback works out the list changes on each update. The click
     * lambdas read viewModel only when a row is clicked, long after construction, so creating the
     * adapter here does not touch the view model early.
     */
    private val adapter = BindingViewHolderAdapter(
        DefaultDiffCallback,
        BindingAdapterDelegate(titleBindingInflater, isTitleItem, titleInitializer, titleLayoutInflater),
        withdrawalSourceDelegate,
        BindingAdapterDelegate(
            checkableBindingInflater,
            isCheckableItem,
            checkableInitializer { item, isChecked -> viewModel.onItemCheckedChange(item, isChecked) },
            checkableLayoutInflater
        ),
        BindingAdapterDelegate(
            commissionBindingInflater,
            isCommissionItem,
            commissionInitializer,
            commissionLayoutInflater
        ),
        actionItemDelegate(R.drawable.ic_arrow_right, onClick = { item -> viewModel.onActionItemClick(item) }),
        BindingAdapterDelegate(amountBindingInflater, isAmountItem, amountInitializer, amountLayoutInflater),
        BindingAdapterDelegate(
            requisitesBindingInflater,
            isRequisitesItem,
            requisitesInitializer({ viewModel.onRequisitesClick() }, { viewModel.onAddRequisitesClick() }),
            requisitesLayoutInflater
        ),
        BindingItemDelegate<InfoMessageItem, Any, ItemInfoMessageBinding>(
            { inflater, parent -> ItemInfoMessageBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is InfoMessageItem },
            { bind { binding.text.text = context.resolveString(item.message); binding.icon.setImageResource(item.iconRes) } },
            { parent -> LayoutInflater.from(parent.context) }
        ),
        com.google.android.play.core.appupdate.b_2.y(dp(16), dp(16))
    )

    /**
     * Assigned in onViewCreated before observe is called, so render never runs against an
     * uninitialized manager.
     */
    private lateinit var delegateManager: PropertyDelegateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so that a result set while this fragment's view is gone is still
        // delivered. The key must match the one the popup sets, and the fragment, a case number
        // and the key are passed on to ResultListener.
        setResultListener("WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY") { _, result ->
            ResultListener(this, 0).invoke("WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY", result)
        }

        setResultListener("WITHDRAWAL_INFO_MESSAGE_REQUEST_KEY") { _, result ->
            ResultListener(this, 1).invoke("WITHDRAWAL_INFO_MESSAGE_REQUEST_KEY", result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_stroke_cross)
                setTitle(R.string.withdrawal_title)
                setNavigationOnClickListener { viewModel.onCloseClick() }
            }

            rvCommonAction.layoutManager = LinearLayoutManager(requireContext())
            rvCommonAction.adapter = adapter

            // The predicate position > 0 keeps the divider off the first row. For example, with
            // four rows, only rows 1 to 3 get one.
            val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_left_inset_72)!!
            rvCommonAction.addItemDecoration(
                ActionItemDecoration(divider, adapter::isSelectedItem) { position -> position > 0 }
            )

            rvCommonAction.addItemDecoration(TicketsItemDecoration(this@WithdrawalFragment))

            // Spacing goes under every row but the last. With five items, positions 0 to 3 get
            // spacing and position 4 does not.
            rvCommonAction.addItemDecoration(
                SpacingDecoration { position -> position < adapter.itemCount - 1 }
            )

            // Disabling the layout stops pull-to-refresh, while isRefreshing, set from isLoading,
            // can still show the spinner.
            srlCommonAction.isEnabled = false

            btnCommonAction.setText(R.string.withdrawal_withdraw_button_title)

            btnCommonAction.listenClick(viewModel::onWithdrawalClick)

            // Adds 96 dp of padding below the list content, so the last row can scroll up past the
            // bottom edge of the screen.
            rvCommonAction.updatePadding(bottom = dp(96))
        }

        // Each add links one WithdrawalViewState property to the UI setter it drives, and render
        // hands every new state to these bindings.
        delegateManager = PropertyDelegateManagerBuilder(9).apply {
            add(WithdrawalViewState::items) { items -> adapter.items = items }
            add(WithdrawalViewState::buttonState) { buttonState -> binding.btnCommonAction.state = buttonState }
            add(WithdrawalViewState::isLoading) { isLoading -> binding.srlCommonAction.isRefreshing = isLoading }
        }.build()

        // Observation is tied to the view's lifecycle, so updates stop when the view is destroyed
        // and never reach a stale binding; side effects go to handleSideEffect.
        viewModel.observe(
            viewLifecycleOwner,
            state = { state -> delegateManager.render(state) },
            sideEffect = { sideEffect -> handleSideEffect(sideEffect) }
        )
    }

    /**
     * Keeps the bottom navigation hidden while this screen is shown.
     */
    override fun isBottomNavShown(): Boolean = false

    companion object {
        /** The delegated properties, as the compiled click listener reads them (NavigationClickListener kind 9). */
        @JvmField
        val delegateProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(WithdrawalFragment::binding)

        /** The same, under the name the result listener ([ResultListener]) reads. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = delegateProperties
    }
}
