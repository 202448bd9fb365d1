/*
 * Shows the referral lines in a list and opens a line's invitees when one is tapped. The adapter
 * is created with the fragment, but it is attached to the RecyclerView in onViewCreated and
 * detached in onDestroyView. State from the Orbit view model goes through a ModelWatcher that
 * passes the loading flag and the lines to their callbacks. Side effects go to handleEffect. Both
 * are observed with the view's lifecycle owner, so updates stop when the view is destroyed.
 */
package ru.zalsavel.feature_referrals.presentation.lines

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.binding.ModelWatcher
import app.referrals4.ReferralsLinesState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import lineitem.LineItem
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.BindingViewHolderAdapter
import referralsviews.ReferralsLinesBinding
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.hilt.HiltFragmentBase
import app.profile.items.DelegateBinder
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.base.DiffCallback
import linesitems.LayoutInflaterProvider
import app.adapters.TypeMatcherFunction
import linesitems.ViewBindingInflater
import app.binding.ModelNode
import modelwatcher.AdapterDelegatesBuilder
import app.screens.NavigationClickListener
import app.referrals4.NavigatedToReferrals
import app.tickets.ui.TicketsItemDecoration
import app.referrals4.IsLoadingProperty
import app.referrals4.LinesProperty
import app.referrals4.ReferralsFragmentCallback as ReferralsLinesCallback
import app.referrals4.ReferralsLinesViewModel
import ru.zalsavel.feature_referrals.databinding.FragmentReferralsLinesBinding
import spacing.SpacingDecoration
import taxi.protaxi.R
import org.orbitmvi.orbit.viewmodel.observe
import by.kirich1409.viewbindingdelegate.viewBinding

class ReferralsLinesFragment : HiltFragmentBase(R.layout.fragment_referrals_lines, 8) {

    /**
     * Bound to the fragment's view, so it can only be read while that view exists.
     */
    private val binding by viewBinding(FragmentReferralsLinesBinding::bind)

    /** The view's binding, as the screen's compiled Java callbacks read it (the progress overlay). */
    fun requireBinding(): FragmentReferralsLinesBinding = binding

    /**
     * Scoped to this fragment, so the same instance outlives view re-creation and configuration
     * changes.
     */
    val viewModel: ReferralsLinesViewModel by viewModels()
    @JvmSynthetic override fun getViewModel(): app.base.BaseViewModel = viewModel

    override fun isBottomNavShown(): Boolean = false

    /**
     * Set in onViewCreated before observation starts, so the state callback never sees it
     * uninitialized.
     */
    private lateinit var modelWatcher: ModelWatcher<ReferralsLinesState>

    /**
     * A field rather than a view-scoped value: one adapter lives for the whole fragment, which is
     * why onDestroyView has to detach it.
     */
    @JvmField
    val adapter = AsyncListDifferDelegationAdapter(
        DiffCallback.INSTANCE,
        // The app's own binding delegate: its holder is the AdapterViewHolder that DelegateBinder sets up (the library
        // DSL's holder is not one), and a row is a LineItem (TypeMatcherFunction's kind 3 is the invitee list's progress text).
        BindingViewHolderAdapter(
            { inflater: Any?, parent: ViewGroup -> ViewBindingInflater(inflater as LayoutInflater, parent) },
            { item: Any?, _: Any?, _: Any? -> item is LineItem },
            DelegateBinder(1, ReferralsLinesCallback(this, 2)) as (BindingViewHolder<ReferralsLinesBinding>) -> Unit,
            LayoutInflaterProvider,
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(1, this))
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // The !! throws at view creation if the divider drawable cannot be resolved.
        recyclerView.addItemDecoration(
            TicketsItemDecoration(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_divider_1dp
                )!!
            )
        )
        recyclerView.addItemDecoration(SpacingDecoration(2))

        // Each watch pairs a state property with the callback that receives it; build() turns the
        // pairs into the single function that state updates are fed to.
        val builder = AdapterDelegatesBuilder<ReferralsLinesState>(9)
        builder.watch(IsLoadingProperty.instance) { ReferralsLinesCallback(this, 0).invoke(it) }
        builder.watch(LinesProperty.instance) { ReferralsLinesCallback(this, 1).invoke(it) }
        modelWatcher = builder.build()

        // Tied to viewLifecycleOwner, so observation restarts with every new view and reaches the
        // modelWatcher built for that view.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = { modelWatcher(it as ReferralsLinesState) },
            sideEffect = { handleEffect(it) }
        )
    }

    override fun onDestroyView() {
        // Detaches the long-lived adapter first so it keeps no hold on the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /** A tapped line opens its invitees. */
    private fun handleEffect(effect: Any) {
        // Any other side effect is ignored.
        if (effect is NavigatedToReferrals) {
            findNavController().navigate(
                R.id.action_referralsLinesFragment_to_referralsFragment,
                bundleOf("REFERRALS_LINE_ARG_KEY" to effect.line),
            )
        }
    }

    companion object {
        /** The screen's delegated properties, as its compiled Java helpers read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ReferralsLinesFragment::binding, ReferralsLinesFragment::viewModel)
    }
}
