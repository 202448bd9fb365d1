/*
 * Shows the companies screen inside the shared recycler layout: a toolbar, a refreshable list and
 * an empty-state text. The list adapter is created with the fragment and reused, while
 * onViewCreated wires up each new view. Model updates flow from CompaniesViewModel into
 * modelWatcher. modelWatcher routes the loading-state, close-enabled and items properties to
 * separate CompaniesFragmentHandler instances. Results posted under a fragment-result key go to
 * ResultListener.
 */
package ru.zalsavel.feature_companies_impl.companies.presentation

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as OrdersDelegateAdapter

import backpress.BackPressCallback

import app.binding2.BaseInjectableFragment
import base.ObserverLambda

import app.types.DelegateBinder

import statewatch.AdapterDelegatesBuilder

import companies2.CloseEnabledProperty
import companies2.CompaniesFragmentHandler
import companies2.CompaniesReducer
import companies2.CompaniesViewModel
import companies2.ItemsProperty
import companies2.LoadingStateProperty

import ui.adapter.CompanyViewHolderFactory
import ui.adapter.ItemTypeMatcher
import ui.adapter.ParentContextBinder

import com.google.android.material.textfield.b_2

import app.base.DiffCallback

import app.ui.adapter.BindingViewHolderAdapter

import listeners.ResultListener

import org.orbitmvi.orbit.viewmodel.observe

import refresh.RefreshListener

import androidx.fragment.app.setFragmentResultListener as setResultListener

import taxi.protaxi.R

import validation.inputValidator

import bindingproperty.viewBindingDelegate
import bindings.ScreenBinding

import app.binding.ModelNode

class CompaniesFragment : BaseInjectableFragment(R.layout.fragment_recyclerview, 11) {

  val binding: ScreenBinding by viewBindingDelegate(CompaniesReducer(6))
  private val viewModelLazy = viewModels<CompaniesViewModel>()

  override fun getViewModel(): CompaniesViewModel = viewModelLazy.value

  /**
   * This adapter lives as long as the fragment, not its view. Its list updates are diffed with
   * DiffCallback off the main thread before they are applied.
   */
  @JvmField
  val adapter = OrdersDelegateAdapter(
      DiffCallback.INSTANCE,
      BindingViewHolderAdapter(
          factory = CompanyViewHolderFactory.INSTANCE,
          itemTypeMatcher = ItemTypeMatcher(3),
          viewBinder = DelegateBinder(
              15,
              CompaniesFragmentHandler(this, 3)
          ),
          dataBinder = ParentContextBinder.INSTANCE
      ),
      inputValidator()
  )

  lateinit var modelWatcher: ModelNode

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.toolbar.apply {
      setTitle(R.string.companies_title)
      setNavigationOnClickListener(b_2(14, this@CompaniesFragment))
    }

    binding.recycler.apply {
      adapter = this@CompaniesFragment.adapter
      layoutManager = LinearLayoutManager(requireContext())
      val recycler = this
      // Detaching on view destroy stops the fragment-lived adapter from keeping the destroyed
      // RecyclerView reachable through the data observer that RecyclerView registers on it.
      viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
          recycler.adapter = null
        }
      })
    }
    binding.refresh.setOnRefreshListener(RefreshListener(5, this))
    binding.empty.text = getString(R.string.companies_empty)
    // Because the callback is tied to viewLifecycleOwner, it is removed when the view is
    // destroyed, so rebuilding the view does not stack duplicate callbacks.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this, 4))

    val watcherBuilder = AdapterDelegatesBuilder(9)
    watcherBuilder.add(LoadingStateProperty.INSTANCE, CompaniesFragmentHandler(this, 2))
    watcherBuilder.add(CloseEnabledProperty.INSTANCE, CompaniesFragmentHandler(this, 1))
    watcherBuilder.add(ItemsProperty.INSTANCE, CompaniesFragmentHandler(this, 0))
    // modelWatcher must be assigned before observe below, which receives it. Reading it before the
    // first onViewCreated throws, because it is lateinit.
    modelWatcher = watcherBuilder.build()

    viewModel.observe(
        viewLifecycleOwner,
        ObserverLambda(27, modelWatcher),
        ObserverLambda(28, this),
    )
    // Results set by another fragment under this key are delivered to ResultListener once this
    // fragment is at least started.
    setResultListener("companiesCompanyTermsRequestKey", ResultListener(3, this))
  }

  override fun isBottomNavShown(): Boolean {
    return false
  }
}
