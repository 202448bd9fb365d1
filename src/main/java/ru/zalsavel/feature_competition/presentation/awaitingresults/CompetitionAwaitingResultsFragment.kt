package ru.zalsavel.feature_competition.presentation.awaitingresults

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding2.BaseInjectableFragment
import competitionresults.CompetitionAwaitingResultsViewModel
import competitionresults.CompetitionAwaitingResultsViewState
import factory.ViewModelFactory
import javax.inject.Inject
import modelwatcher.ModelWatcher
import org.orbitmvi.orbit.viewmodel.observe
import ru.zalsavel.feature_competition.databinding.FragmentCompetitionAwaitingResultsBinding
import taxi.protaxi.R
import by.kirich1409.viewbindingdelegate.viewBinding
import views.setExecuteOnClick
import watcher.ModelWatcherBuilder

class CompetitionAwaitingResultsFragment : BaseInjectableFragment(
    contentLayoutId = R.layout.fragment_competition_awaiting_results
) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding: FragmentCompetitionAwaitingResultsBinding by viewBinding(
        FragmentCompetitionAwaitingResultsBinding::bind
    )

    override val viewModel: CompetitionAwaitingResultsViewModel by viewModels { viewModelFactory }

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
            stageBinding.title.text = stage.title
            stageBinding.descriptionText.text = stage.message
        }
        modelWatcher = builder.build()

        // Scoped to viewLifecycleOwner, so state and effects are delivered only while this view
        // exists.
        viewModel.observe(viewLifecycleOwner, modelWatcher::invoke, { effect -> handleEffect(effect) })

        binding.apply {
            // The toolbar arrow only navigates up and skips onOkClick, unlike the OK button and
            // system back.
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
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
}
