package ru.zalsavel.feature_competition.presentation.awaitingresults

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding2.BaseInjectableFragment
import app.competition.results.AwaitingResultsViewModel as CompetitionAwaitingResultsViewModel
import app.competition.results.AwaitingResultsState as CompetitionAwaitingResultsViewState
import di.AssistedFactoryImpl
import app.competition.results.AwaitingResultsFactory
import androidx.lifecycle.ViewModelProvider
import app.competition.results.NavigatedToTickets
import app.competition.results.onOkClick
import app.competition.results.onWatchTicketsClick
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import javax.inject.Inject
import modelwatcher.ModelWatcher
import org.orbitmvi.orbit.viewmodel.observe
import ru.zalsavel.feature_competition.databinding.FragmentCompetitionAwaitingResultsBinding
import taxi.protaxi.R
import by.kirich1409.viewbindingdelegate.viewBinding
import views.setExecuteOnClick
import watcher.ModelWatcherBuilder

class CompetitionAwaitingResultsFragment : BaseInjectableFragment(
    R.layout.fragment_competition_awaiting_results, 12
) {

    @Inject
    lateinit var assistedFactory: AssistedFactoryImpl

    private val binding: FragmentCompetitionAwaitingResultsBinding by viewBinding(
        FragmentCompetitionAwaitingResultsBinding::bind
    )

    val viewModel: CompetitionAwaitingResultsViewModel by viewModels { AwaitingResultsFactory(this, 1).invoke() as ViewModelProvider.Factory }
    @JvmSynthetic override fun getViewModel(): app.base.BaseViewModel = viewModel

    private lateinit var modelWatcher: ModelWatcher<CompetitionAwaitingResultsViewState>

    /**
     * This screen hides the bottom navigation.
     */
    override fun isBottomNavShown(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val stageBinding = binding
        val builder = ModelWatcherBuilder<CompetitionAwaitingResultsViewState>()
        // Only the stage's title and message are bound here; the ticket list is reached through
        // the watch-tickets button.
        builder.watch(CompetitionAwaitingResultsViewState::stage) { stage ->
            // Until the stage has loaded the state holds none: the views stay as they are (as StateReducer kind 13 does).
            if (stage == null) return@watch
            stageBinding.title.text = stage.title
            stageBinding.descriptionText.text = stage.message
            // Watch tickets only when there are tickets to watch.
            stageBinding.btnCompetitionAwaitingResultsWatchTickets.isVisible = stage.tickets.isNotEmpty()
        }
        modelWatcher = builder.build()

        // Scoped to viewLifecycleOwner, so state and effects are delivered only while this view
        // exists.
        viewModel.observe(viewLifecycleOwner, { modelWatcher(it as CompetitionAwaitingResultsViewState) }, { effect -> handleEffect(effect) })

        binding.apply {
            // The toolbar arrow only navigates up and skips onOkClick, unlike the OK button and
            // system back.
            // This screen is alone in the container's host (each stage replaces the last), so up
            // is taken on the controller that holds the container: the competition is left.
            toolbar.setNavigationOnClickListener {
                requireParentFragment().requireParentFragment().findNavController().navigateUp()
            }

            btnCompetitionAwaitingResultsOk.setExecuteOnClick(viewModel::onOkClick)

            btnCompetitionAwaitingResultsWatchTickets.setExecuteOnClick(viewModel::onWatchTicketsClick)
        }

        // System back runs the same onOkClick as the OK button instead of popping the stack. Tying
        // the callback to viewLifecycleOwner removes it with the view, so a recreated view does
        // not register a second one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onOkClick()
                }
            }
        )
    }

    /** Watch tickets opens the tickets screen with the stage's tickets. */
    private fun handleEffect(effect: Any) {
        if (effect is NavigatedToTickets) {
            findNavController().navigate(R.id.competitionTicketsFragment, bundleOf("tickets" to ArrayList(effect.tickets as List<String>)))
        }
    }
}
