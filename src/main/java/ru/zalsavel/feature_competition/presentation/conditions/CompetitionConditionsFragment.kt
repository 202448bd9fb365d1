/*
 * Lists the competition's conditions in a RecyclerView through a CompositeAdapter, fed by the
 * conditions text in CompetitionConditionsState. Back presses from the toolbar or the system go to
 * the view model, and only its NavigatedBack effect actually pops the screen. After setup, the
 * view also writes this fragment's class name into the injected deep link navigator's requestKey.
 */
package ru.zalsavel.feature_competition.presentation.conditions

import androidx.navigation.fragment.findNavController
import app.competition2.CompetitionConditionsState
import app.competition2.CompetitionConditionsViewModel
import app.competition2.NavigatedBack
import adapter.CompositeAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.BaseInjectableFragment
import app.deeplink.DeeplinkNavigator
import app.deeplink.DeepLinkHandler as DeeplinkNavigatorImpl
import by.kirich1409.viewbindingdelegate.viewBinding
import graph.CompetitionConditionsViewModelFactory
import dsl.ModelWatcherBuilder
import javax.inject.Inject
import ru.zalsavel.feature_competition.databinding.FragmentCompetitionConditionsBinding
import taxi.protaxi.R
import viewstate.observeState
import watcher.ModelWatcher

class CompetitionConditionsFragment : BaseInjectableFragment(R.layout.fragment_competition_conditions, 14) {

    @Inject
    lateinit var viewModelFactory: CompetitionConditionsViewModelFactory

    @Inject
    lateinit var deepLinkNavigator: DeeplinkNavigator

    private val binding: FragmentCompetitionConditionsBinding by viewBinding(FragmentCompetitionConditionsBinding::bind)
    /**
     * Uses the injected factory, so injection must finish before viewModel is first read in
     * onViewCreated.
     */
    val viewModel: CompetitionConditionsViewModel by viewModels { viewModelFactory }
    @JvmSynthetic override fun getViewModel(): app.base.BaseViewModel = viewModel
    /**
     * Lives as long as the fragment, not its view, so it is reused by each new RecyclerView.
     */
    private val adapter by lazy { CompositeAdapter() }
    private lateinit var modelWatcher: ModelWatcher<CompetitionConditionsState>

    override fun isBottomNavShown(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        modelWatcher = ModelWatcherBuilder<CompetitionConditionsState>(9).apply {
            // Null conditions become an empty list, so the list is cleared instead of keeping old
            // items.
            watch({ s: CompetitionConditionsState -> (s.conditions?.text ?: emptyList<Any>()) as List<Any> }) { conditions: List<Any> ->
                adapter.items = conditions
            }
        }.build()
        observeState(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::update,
            { effect -> handleEffect(effect) },
            2
        )
        with(binding) {
            recycler.layoutManager = LinearLayoutManager(requireContext())
            recycler.adapter = adapter
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )
        (deepLinkNavigator as DeeplinkNavigatorImpl).requestKey = CompetitionConditionsFragment::class.java.name
    }

    override fun onDestroyView() {
        // Detaching lets the long-lived adapter drop its link to the destroyed RecyclerView. It
        // runs before super while the binding is still readable.
        binding.recycler.adapter = null
        super.onDestroyView()
    }

    /** Back leaves the conditions screen. */
    private fun handleEffect(effect: Any) {
        // Other effects are ignored here.
        if (effect is NavigatedBack) findNavController().navigateUp()
    }
}
