package ru.zalsavel.feature_competition.presentation.conditions

import adapter.CompositeAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import deeplink.DeeplinkNavigator
import deeplink.DeeplinkNavigatorImpl
import by.kirich1409.viewbindingdelegate.viewBinding
import di.CompetitionConditionsViewModelFactory
import dsl.ModelWatcherBuilder
import javax.inject.Inject
import ru.zalsavel.feature_competition.databinding.FragmentCompetitionConditionsBinding
import taxi.protaxi.R
import viewstate.observeState
import watcher.ModelWatcher

class CompetitionConditionsFragment : BaseFragment(R.layout.fragment_competition_conditions, 14) {

    @Inject
    lateinit var viewModelFactory: CompetitionConditionsViewModelFactory

    @Inject
    lateinit var deeplinkNavigator: DeeplinkNavigator

    private val binding: FragmentCompetitionConditionsBinding by viewBinding(FragmentCompetitionConditionsBinding::bind)
    override val viewModel: CompetitionConditionsViewModel by viewModels { viewModelFactory }
    /**
     * The adapter is lazy and scoped to the fragment, so it outlives a recreated view and is
     * attached to each new recycler in onViewCreated.
     */
    private val adapter by lazy { CompositeAdapter() }
    private lateinit var modelWatcher: ModelWatcher

    override val shouldShowBottomNavView: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built before observeState, because modelWatcher::onUpdate reads this lateinit property
        // when the reference is created.
        modelWatcher = ModelWatcherBuilder(9).apply {
            // Each update replaces the adapter's whole item list with the new conditions.
            watch(ConditionsProperty) { conditions: List<Any> ->
                adapter.items = conditions
            }
        }.build()
        observeState(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::onUpdate,
            { effect -> handleEffect(effect) },
            2
        )
        with(binding) {
            recycler.layoutManager = LinearLayoutManager(requireContext())
            recycler.adapter = adapter
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
        // This enabled callback, bound to the view lifecycle, sends every back press to the view
        // model, including the toolbar arrow's onBackPressed call.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )
        (deeplinkNavigator as DeeplinkNavigatorImpl).requestKey = CompetitionConditionsFragment::class.java.name
    }
}
