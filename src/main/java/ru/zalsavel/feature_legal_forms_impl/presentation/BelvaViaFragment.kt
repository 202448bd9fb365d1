package ru.zalsavel.feature_legal_forms_impl.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.base.DiffCallbackWithPayload
import app.belvavia.BelvaViaDialogClickListener
import app.belvavia.BelvaViaEffect
import app.belvavia.BelvaViaItemsCallback
import app.belvavia.BelvaViaState
import app.belvavia.BelvaViaViewFunction
import app.belvavia.BelvaViaViewModel
import app.belvavia.IsLoadingPropertyReference
import app.belvavia.ItemsPropertyReference
import app.belvavia.NavigatedBack
import app.belvavia.NavigatedBackWithResult
import app.belvavia.NavigatedToDisableTalbeNex
import app.belvavia.NavigatedToTalbeNex
import app.di.AppComponent
import app.ui.adapter.BindingViewHolderAdapter
import app.ui.adapter.SimpleViewHolderAdapter
import bindingproperty.viewBindingDelegate
import clickbinding.ClickBindingBlock
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import listlayout.ConstraintRecyclerBinding
import menudelegates.MenuDelegateParts
import menudelegates.MenuDelegateSetup
import menudelegates.MenuItemMatcher
import org.orbitmvi.orbit.viewmodel.observe
import ru.zalsavel.app.WalletApp
import statewatch.AdapterDelegatesBuilder
import taxi.protaxi.R
import kotlin.properties.ReadOnlyProperty

/**
 * The legal-form picker, a bottom sheet opened from the More screen: its rows are the legal forms (and a cancel row),
 * in the bottom menu's row form; a tapped form changes the driver's legal form (BelvaViaViewModel). Once changed, it
 * closes with a result under the caller's requestKey.
 */
class BelvaViaFragment : BaseFragment2(R.layout.fragment_legal_forms) {

    /** The binding's delegate (BelvaViaViewFunction's binding kind), as the Java callbacks read it. */
    @JvmField
    val bindingDelegate: ReadOnlyProperty<Fragment, ConstraintRecyclerBinding> = viewBindingDelegate(BelvaViaViewFunction(4))

    private val binding: ConstraintRecyclerBinding by bindingDelegate

    @JvmField
    val viewModel: Lazy<BelvaViaViewModel> = viewModels { Factory(requireContext().applicationContext as WalletApp) }

    /** The rows: the legal forms and the cancel row (a tap goes to the view model), and the divider above cancel. */
    @JvmField
    val adapter: Lazy<AsyncListDifferDelegationAdapter<Any>> = lazy {
        AsyncListDifferDelegationAdapter<Any>(
            DiffCallbackWithPayload.INSTANCE,
            BindingViewHolderAdapter(
                MenuDelegateParts.ITEM_VIEW,
                MenuItemMatcher(0),
                ClickBindingBlock(11, BelvaViaItemsCallback(this, 2)),
                MenuDelegateSetup.ITEM_SETUP,
            ),
            SimpleViewHolderAdapter(
                R.layout.item_divider,
                MenuItemMatcher(1),
                MenuDelegateSetup.DIVIDER_SETUP,
                MenuDelegateParts.DIVIDER_VIEW,
            ),
        )
    }

    override fun viewModel(): BaseViewModel = viewModel.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is built, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.DimmedBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter.value
        val node = AdapterDelegatesBuilder().apply {
            add(ItemsPropertyReference.INSTANCE, BelvaViaItemsCallback(this@BelvaViaFragment, 0))
            add(IsLoadingPropertyReference.INSTANCE, BelvaViaItemsCallback(this@BelvaViaFragment, 1))
        }.build()
        viewModel.value.observe(
            viewLifecycleOwner,
            state = { state: BelvaViaState -> node.update(state) },
            sideEffect = { effect: BelvaViaEffect -> handleSideEffect(effect) },
        )
    }

    private fun handleSideEffect(effect: BelvaViaEffect) {
        when (effect) {
            is NavigatedBack -> navController().popBackStack()
            is NavigatedBackWithResult -> {
                val requestKey = arguments?.getString("requestKey")
                navController().popBackStack()
                if (requestKey != null) setFragmentResult(requestKey, bundleOf())
            }
            is NavigatedToTalbeNex -> navController().navigate(
                R.id.talbeNexFragment,
                bundleOf("requestKey" to arguments?.getString("requestKey")),
            )
            is NavigatedToDisableTalbeNex -> MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.legal_forms_disable_self_employment_title)
                .setMessage(R.string.legal_forms_disable_self_employment_message)
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.legal_forms_disable_self_employment_confirm, BelvaViaDialogClickListener(this, effect.legalFormId, 0))
                .show()
        }
    }

    /** Makes the picker's view model over the app's profile interactor. */
    private class Factory(private val app: WalletApp) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            BelvaViaViewModel(AppComponent.newProfileViewModel(app.generatedComponent() as AppComponent)) as T
    }

    companion object {
        /** The screen's delegated properties, as its compiled Java helpers read them: [0] the binding. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(BelvaViaFragment::binding)
    }
}
