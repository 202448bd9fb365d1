/*
 * Runs the screen shown once a competition has finished. In onViewCreated a ModelWatcher is built
 * that routes five state properties to FinishedStageBinder and FinishedTicketsBinder callbacks.
 * The view model's state and side effects are then observed for the view lifecycle. The two
 * buttons and system back only send the intents confirm, showResults and back to the view model,
 * and navigation happens only through the NavigatedToTickets effect. The watcher is assigned
 * before observe runs because the state callback calls it.
 */
package ru.zalsavel.feature_competition.presentation.finished

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.binding2.BaseInjectableFragment
import app.di.ProviderHandle14
import app.competition.finished.ViewModelFactory
import androidx.lifecycle.ViewModelProvider
import ui.bindClick
import app.competition.finished.CompetitionFinishedState
import app.competition.finished.NavigatedToTickets
import app.competition.finished.back
import app.competition.finished.confirm
import app.competition.finished.showResults
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.competition.finished.CompetitionFinishedViewModel
import app.competition.finished.FinishedStageBinder
import app.competition.finished.FinishedTicketsBinder
import app.competition.finished.ImageProperty
import app.competition.finished.MessageTitleProperty
import app.competition.finished.StageProperty
import app.competition.finished.UserWinningTicketsProperty
import app.competition.finished.WinningTicketsProperty
import app.binding.ModelWatcher
import modelwatch.AdapterDelegatesBuilder
import app.base.BaseViewModel
import org.orbitmvi.orbit.viewmodel.observe
import layout.ImageActionsBinding as FragmentCompetitionFinishedBinding
import taxi.protaxi.R
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject

class CompetitionFinishedFragment : BaseInjectableFragment(R.layout.fragment_competition_finished, 16) {

    @Inject
    lateinit var viewModelFactory: ProviderHandle14

    /**
     * Lateinit and rebuilt on each view creation, so its callbacks capture the current binding;
     * calling it before onViewCreated throws.
     */
    lateinit var modelWatcher: ModelWatcher<CompetitionFinishedState>

    private val binding: FragmentCompetitionFinishedBinding by viewBinding(FragmentCompetitionFinishedBinding::bind)

    /**
     * Created on first access and scoped to this fragment, from the factory returned by
     * ViewModelFactory(this, 1).invoke(); getViewModel hands the same instance to the base class.
     */
    private val viewModelDelegate by viewModels<CompetitionFinishedViewModel> { ViewModelFactory(this, 1).invoke() as ViewModelProvider.Factory }

    override fun getViewModel(): BaseViewModel = viewModelDelegate

    override fun isBottomNavShown(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        modelWatcher = AdapterDelegatesBuilder<CompetitionFinishedState>().apply {
            watch(StageProperty.INSTANCE) { FinishedStageBinder(binding, 1).invoke(it) }
            watch(ImageProperty.INSTANCE) { FinishedStageBinder(binding, 2).invoke(it) }
            watch(MessageTitleProperty.INSTANCE) { FinishedTicketsBinder(binding, this@CompetitionFinishedFragment, 0).invoke(it) }
            watch(UserWinningTicketsProperty.INSTANCE) { FinishedTicketsBinder(binding, this@CompetitionFinishedFragment, 1).invoke(it) }
            watch(WinningTicketsProperty.INSTANCE) { FinishedStageBinder(binding, 0).invoke(it) }
        }.build()

        viewModelDelegate.apply {
            // Observation is tied to viewLifecycleOwner, so it ends when the view is destroyed;
            // the state cast expects CompetitionFinishedState, and any other state type throws
            // ClassCastException.
            observe(
                viewLifecycleOwner,
                state = { modelWatcher(it as CompetitionFinishedState) },
                sideEffect = { handleEffect(it) },
            )
        }

        binding.firstButton.bindClick {
            viewModelDelegate.confirm()
        }

        binding.secondButton.bindClick {
            viewModelDelegate.showResults()
        }

        // Enabled from the start and tied to the view lifecycle, so every back press while the
        // view exists goes to the view model instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModelDelegate.back()
                }
            },
        )
    }

    /** Watch tickets opens the tickets screen with the tickets and the winners among them. */
    private fun handleEffect(effect: Any) {
        if (effect is NavigatedToTickets) {
            // Both lists are cast unchecked to List<String> and copied into ArrayList, which
            // bundleOf stores as a Serializable; for tickets [A, B, C] and winners [B] the bundle
            // holds those two lists under the keys tickets and winners.
            findNavController().navigate(
                R.id.competitionTicketsFragment,
                bundleOf("tickets" to ArrayList(effect.tickets as List<String>), "winners" to ArrayList(effect.winners as List<String>)),
            )
        }
    }
}
