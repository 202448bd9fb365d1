/*
 * Form screen for creating a requisite, built as a RecyclerView of text input, bank, switch, info
 * and bank card rows. Actions in these rows are forwarded to RequisiteFormViewModel, which emits
 * TalsaRixState. A presenter built in setupViews pushes the state's items into the adapter and its
 * loading flag into the create button. A bank picked on BanksSearchFragment comes back as a
 * fragment result under the shared request key and is handed to the view model.
 */
package ru.zalsavel.feature_requisites_impl.presentation.talsarix

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import viewmodels.ItemDiffCallback
import common.dpToPx
import viewmodel.observe as launchCollecting
import ru.zalsavel.feature_requisites_impl.presentation.talsarix.FormSpacingDecoration as SpacingDecoration
import di.RequisiteFormViewModelFactory
import app.hilt.HiltFragmentBase
import presenter.Presenter
import presenterbuilder.PresenterDelegatesBuilder
import requisite.form.TalsaRixState as TalsaRixModel
import requisite.form.RequisiteFormViewModel
import requisiteitems.bankAdapterDelegate
import requisiteitems.bankCardAdapterDelegate
import requisiteitems.infoAdapterDelegate
import ru.zalsavel.feature_requisites_impl.databinding.FragmentTalsaRixBinding
import switches.defaultSwitchAdapterDelegate
import taxi.protaxi.R
import textinput.textInputAdapterDelegate
import by.kirich1409.viewbindingdelegate.viewBinding as fragmentViewBinding
import views.setClickAction

import javax.inject.Inject

class TalsaRixFragment : HiltFragmentBase(R.layout.fragment_requisite_creation, 12) {
    @Inject
    lateinit var viewModelFactory: RequisiteFormViewModelFactory

    lateinit var presenter: Presenter<TalsaRixModel>

    private val binding by fragmentViewBinding(FragmentTalsaRixBinding::bind)

    val viewModel: RequisiteFormViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    @JvmSynthetic override fun getViewModel(): app.base.BaseViewModel = viewModel

    /**
     * The adapter lives as long as the fragment, not the view; its lambdas read viewModel only
     * when a row fires, by which time the lazy view model can be created.
     */
    private val requisitesAdapter = AsyncListDifferDelegationAdapter(
        ItemDiffCallback,
        textInputAdapterDelegate({ id, text -> viewModel.onTextChanged(id, text) }, true),
        com.bumptech.glide.c_2.Y({ id, text -> viewModel.onTextChanged(id, text) }, 1),
        bankAdapterDelegate { viewModel.onBankClicked() },
        defaultSwitchAdapterDelegate { isChecked -> viewModel.onDefaultChanged(isChecked) },
        infoAdapterDelegate(),
        bankCardAdapterDelegate { viewModel.onBankCardClicked() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists before the bank search screen opens and
        // survives view recreation; the key must match BanksSearchFragment.requestKey.
        setFragmentResultListener("BANKS_SEARCH_REQUEST_ARG_KEY") { _, bundle ->
            viewModel.onBankSelected(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.run {
            appbar.root.elevation = dpToPx(10)
            toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
            btnTalsaRix.setClickAction { viewModel.onCreateClicked() }
            recycler.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = requisitesAdapter
                // The decoration asks for the item at each adapter position, so the spacing it
                // applies can depend on that row's item.
                addItemDecoration(SpacingDecoration { position -> requisitesAdapter.items[position] })
            }
        }

        val presenterBuilder = PresenterDelegatesBuilder<TalsaRixModel>()
        presenterBuilder.delegate(TalsaRixModel::items) { items ->
            requisitesAdapter.items = items
        }
        // The create button stays disabled while a request is loading, so it cannot be tapped
        // again mid-request.
        presenterBuilder.delegate(TalsaRixModel::isLoading) { isLoading ->
            binding.btnTalsaRix.isEnabled = !isLoading
        }
        // Must be built before collection starts below, because render goes through this lateinit
        // presenter.
        presenter = presenterBuilder.build()

        // Scoped to viewLifecycleOwner because both callbacks touch binding, which exists only
        // while the view does.
        viewModel.launchCollecting(
            viewLifecycleOwner,
            { state -> presenter.render(state) },
            { effect -> handleSideEffect(effect) }
        )
    }

    override fun isBottomNavShown(): Boolean = false

    companion object {
        /** The screen's delegated properties, as its compiled Java helpers read them. */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(TalsaRixFragment::viewModel)
    }
}
