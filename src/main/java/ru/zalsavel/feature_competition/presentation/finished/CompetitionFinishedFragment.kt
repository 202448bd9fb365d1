package ru.zalsavel.feature_competition.presentation.finished

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.binding2.BaseInjectableFragment
import app.di.ProviderHandle14
import extensions.bindClick
import app.competition.finished.CompetitionFinishedViewModel
import app.competition.finished.FinishedStageBinder
import app.competition.finished.FinishedTicketsBinder
import app.competition.finished.ImageProperty
import app.competition.finished.MessageTitleProperty
import finished.StageProperty
import app.competition.finished.UserWinningTicketsProperty
import app.competition.finished.WinningTicketsProperty
import app.binding.ModelNode
import modelwatch.AdapterDelegatesBuilder
import app.base.BaseViewModel
import org.orbitmvi.orbit.viewmodel.observe
import ru.zalsavel.feature_competition.databinding.FragmentCompetitionFinishedBinding
import taxi.protaxi.R
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject

/**
 * Screen shown after a competition has finished; bottom navigation stays hidden while it is open.
 */
class CompetitionFinishedFragment : BaseInjectableFragment(R.layout.fragment_competition_finished) {

    @Inject
    lateinit var viewModelFactory: ProviderHandle14

    lateinit var modelWatcher: ModelNode

    private val binding: FragmentCompetitionFinishedBinding by viewBinding(FragmentCompetitionFinishedBinding::bind)

    private val viewModelDelegate by viewModels<CompetitionFinishedViewModel> { viewModelFactory }

    override val viewModel: BaseViewModel
        get() = viewModelDelegate

    override fun isBottomNavShown(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebuilt on every view creation because each binder holds the current view binding, which
        // is replaced when the view is recreated.
        modelWatcher = AdapterDelegatesBuilder().apply {
            bind(StageProperty, FinishedStageBinder(binding, 1))
            bind(ImageProperty, FinishedStageBinder(binding, 2))
            bind(MessageTitleProperty, FinishedTicketsBinder(binding, this@CompetitionFinishedFragment, 0))
            bind(UserWinningTicketsProperty, FinishedTicketsBinder(binding, this@CompetitionFinishedFragment, 1))
            bind(WinningTicketsProperty, FinishedStageBinder(binding, 0))
        }.build()

        viewModelDelegate.apply {
            // Tied to viewLifecycleOwner so state diffs and effects stop reaching the binding once
            // the view is destroyed.
            observe(
                viewLifecycleOwner,
                parentCallback = modelWatcher::diff,
                childCallback = ::handleEffect,
            )
        }

        binding.btnCompetitionFinishedOk.bindClick {
            viewModelDelegate.confirm()
        }

        binding.btnCompetitionFinishedWatchTickets.bindClick {
            viewModelDelegate.showResults()
        }

        // Back presses go to the view model instead of popping the stack directly; the callback is
        // removed when the view lifecycle is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModelDelegate.back()
                }
            },
        )
    }

}
