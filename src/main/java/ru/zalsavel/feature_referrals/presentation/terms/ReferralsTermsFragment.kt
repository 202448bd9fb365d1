/*
 * Shows the referral terms in a RecyclerView and keeps that list in step with the view model's
 * state. When the view is created, the fragment sets up the list and wires the toolbar back
 * button. It then builds a watcher over the state's terms, and only after that subscribes to the
 * view model. Each emitted state passes through the watcher, which replaces the adapter's items.
 */
package ru.zalsavel.feature_referrals.presentation.terms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.hilt.HiltFragmentBase
import extensions.onNavigationClick
import org.orbitmvi.orbit.viewmodel.observe
import referrals.terms.ReferralsTermsState
import referrals.terms.ReferralsTermsViewModel
import ru.zalsavel.feature_referrals.databinding.FragmentReferralsTermsBinding
import taxi.protaxi.R
import termslist.ReferralsTermsAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import app.base.BaseViewModel
import watcher.ModelWatcher
import watcherdsl.modelWatcher

class ReferralsTermsFragment : HiltFragmentBase(R.layout.fragment_referrals_terms, 10) {

    private val binding by viewBinding(FragmentReferralsTermsBinding::bind)

    private val viewModel by viewModels<ReferralsTermsViewModel>()

    val adapter = lazy { ReferralsTermsAdapter() }
    private lateinit var modelWatcher: ModelWatcher<ReferralsTermsState>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The name is qualified because, inside apply, a bare adapter resolves to the
            // RecyclerView's own property. The lazy adapter is created here, on first access.
            adapter = this@ReferralsTermsFragment.adapter.value
        }

        binding.tbReferralsCommon.onNavigationClick { requireActivity().onBackPressedDispatcher.onBackPressed() }

        modelWatcher = modelWatcher {
            watch(ReferralsTermsState::terms) { adapter.value.items = it as List<Any> }
        }

        // This call must come after the watcher is assigned above, because the state callback
        // invokes the lateinit watcher. It is tied to the view lifecycle, so observation ends when
        // the view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = { modelWatcher(it as ReferralsTermsState) })
    }

    override fun isBottomNavShown(): Boolean = false

    override fun getViewModel(): BaseViewModel = viewModel

    companion object {
        /** The delegated properties (binding and view model), as the compiled effect handler and lambda read them. */
        @JvmField
        val bindingDelegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(ReferralsTermsFragment::binding, ReferralsTermsFragment::viewModel)
    }
}
