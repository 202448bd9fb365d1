/*
 * Shows a list of withdrawal conditions in a dialog styled as a bottom sheet. View-model state
 * goes through collectState to a ModelNode built in onViewCreated from the state's items property,
 * with a reducer that receives this fragment, and the AsyncListDifferDelegationAdapter renders the
 * rows. The style must be set in onCreate, before onCreateDialog builds the dialog.
 * viewModelFactory must be injected before viewModel is first read.
 */
package ru.zalsavel.feature_withdrawal_impl.presentation.withdrawalcondition

import app.flow.WithdrawalConditionViewModel
import app.flow.WithdrawalConditionViewState
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialogs.listeners.DialogShowListener
import applicationdetails.InjectedFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ci.AdapterDelegatesBuilder
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.binding.ModelNode
import reducers.StateReducerLambda
import javax.inject.Inject
import obrario.ObraRioSideEffectHandler
import app.adapters3.SpacingDecoration
import app.holder.collectState
import app.di.ViewModelFactory
import ru.zalsavel.feature_withdrawal_impl.databinding.FragmentWithdrawalConditionBinding
import withdrawalbinding.CardItemBinding
import listitems.ItemBinder
import taxi.protaxi.R
import viewmodels.ItemDiffCallback as StateHolder
import conditions.ConditionRowItem

class WithdrawalConditionFragment : InjectedFragment(1) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelNode

    /**
     * The factory lambda runs on the first access to viewModel, not at construction, so injection
     * only has to finish before that access.
     */
    private val viewModel: WithdrawalConditionViewModel by viewModels { viewModelFactory }
    /**
     * Binds the view that onCreateView inflates, so it works only once that view exists.
     */
    private val binding by viewBinding(FragmentWithdrawalConditionBinding::bind)
    /**
     * Each item is a condition row (conditions.ConditionRowItem): its title and value, shown by listitems.ItemBinder.
     */
    val adapter = AsyncListDifferDelegationAdapter(
        StateHolder,
        adapterDelegateViewBinding<ConditionRowItem, Any, CardItemBinding>(
            { inflater, parent -> CardItemBinding.inflate(inflater, parent) }
        ) {
            // The unchecked cast fits ItemBinder to the payload-list signature that the bind block
            // expects.
            @Suppress("UNCHECKED_CAST")
            bind(ItemBinder(this, this, 1) as (List<Any>) -> Unit)
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before onCreateDialog, which builds the dialog with this theme.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BaseBottomSheetDialogTheme
        )
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_withdrawal_condition, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside apply a bare adapter would mean
            // RecyclerView.adapter.
            adapter = this@WithdrawalConditionFragment.adapter
            addItemDecoration(SpacingDecoration(3))
        }

        // Only the root of the built tree is kept; collectState below receives it through the
        // side-effect handler.
        modelWatcher = AdapterDelegatesBuilder<WithdrawalConditionViewState>(9).apply {
            addDelegate(WithdrawalConditionViewState::items, StateReducerLambda(17, this@WithdrawalConditionFragment))
        }.build().root

        // Must run after modelWatcher is assigned above, because the handler is built from it.
        collectState(
            viewModel,
            viewLifecycleOwner,
            ObraRioSideEffectHandler(9, modelWatcher),
            null,
            10
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super
        .onCreateDialog(savedInstanceState)
        .apply {
            // The listener is set on the dialog from super, so it keeps the theme chosen in
            // onCreate.
            setOnShowListener(
                DialogShowListener(
                    this,
                    this@WithdrawalConditionFragment,
                    5
                )
            )
        }

    companion object {
        /** The delegated binding property, as app.dialogs.listeners.DialogShowListener reads it. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(WithdrawalConditionFragment::binding)
    }
}
