package ru.zalsavel.feature_referrals.presentation.lines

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
import observers.ObserveCallback
import app.tickets.ui.TicketsItemDecoration
import app.referrals4.IsLoadingProperty
import app.referrals4.LinesProperty
import referralslines.ReferralsLinesCallback
import app.referrals4.ReferralsLinesViewModel
import ru.zalsavel.feature_referrals.databinding.FragmentReferralsLinesBinding
import spacing.SpacingDecoration
import taxi.protaxi.R
import org.orbitmvi.orbit.viewmodel.observe
import by.kirich1409.viewbindingdelegate.viewBinding

class ReferralsLinesFragment : HiltFragmentBase(R.layout.fragment_referrals_lines, 8) {

    private val binding by viewBinding(FragmentReferralsLinesBinding::bind)

    override val viewModel: ReferralsLinesViewModel by viewModels()

    override val isBottomNavShown: Boolean
        get() = false

    private lateinit var modelWatcher: ModelNode

    private val adapter = AsyncListDifferDelegationAdapter(
        DiffCallback,
        adapterDelegateViewBinding(
            viewBinding = ViewBindingInflater,
            on = TypeMatcherFunction(3),
            layoutInflater = LayoutInflaterProvider,
            block = DelegateBinder(1, ReferralsLinesCallback(this, 2))
        )
    )

    /**
     * The adapter belongs to the fragment, not the view, so each new view reattaches the same
     * instance and its current list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(1, this))
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // getDrawable returns null for a missing resource; the !! makes that fail here instead of
        // inside the decoration.
        recyclerView.addItemDecoration(
            TicketsItemDecoration(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_divider_1dp
                )!!
            )
        )
        recyclerView.addItemDecoration(SpacingDecoration(2))

        // The watcher is rebuilt for every new view, so its callbacks always act on the current
        // binding.
        val builder = AdapterDelegatesBuilder(9)
        builder.add(IsLoadingProperty, ReferralsLinesCallback(this, 0))
        builder.add(LinesProperty, ReferralsLinesCallback(this, 1))
        modelWatcher = builder.build()

        // Tying observation to viewLifecycleOwner stops updates when the view is destroyed, so
        // callbacks never touch a stale binding while the fragment lives on the back stack.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            modelWatcher = ObserveCallback(20, modelWatcher),
            eventWatcher = ObserveCallback(21, this@ReferralsLinesFragment)
        )
    }
}
