/*
 * Shows one competition stage, its bonus and ticket counts and an exchange button, all drawn from
 * CompetitionState by a ModelWatcher that maps each watched property to a view update. User input
 * goes one way: clicks, pull-to-refresh and back presses only call the view model. Results come
 * back as state or as one-shot effects, which handleEffect turns into navigation or messages. The
 * watcher must be built before observeState starts, because its update method is the state
 * callback.
 */
package ru.zalsavel.feature_competition.presentation.competition

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.binding2.BaseInjectableFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di.ProviderHandle11
import app.competition.CompetitionPresenterFactory
import androidx.lifecycle.ViewModelProvider
import dsl.ModelWatcherBuilder
import ui.bindClick as setDebouncedOnClickListener
import javax.inject.Inject
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModel
import app.competition.AccentedMessageGiven
import app.competition.CompetitionState
import app.competition.CompetitionViewModel
import app.competition.MessageGiven
import app.competition.NavigatedToConditions
import app.competition.NavigatedToTickets
import app.competition.stage.CompetitionInProgressStageModel
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.resolveString
import ru.zalsavel.feature_competition.databinding.FragmentCompetitionBinding
import taxi.protaxi.R
import viewstate.observeState
import watcher.ModelWatcher

class CompetitionFragment : BaseInjectableFragment(R.layout.fragment_competition, 13) {

    @Inject
    lateinit var assistedFactory: ProviderHandle11

    /**
     * Reads the binding from the fragment's current view, so it is usable only while that view
     * exists.
     */
    val binding: FragmentCompetitionBinding by viewBinding(FragmentCompetitionBinding::bind)
    override fun isFullScreen(): Boolean = true
    val exchangeButtonId: Int = R.id.btn_competition_exchange
    /**
     * The factory lambda runs only when no CompetitionViewModel is stored yet for this fragment,
     * so it survives view recreation.
     */
    internal val viewModel: CompetitionViewModel by viewModels { CompetitionPresenterFactory(this, 1).invoke() as ViewModelProvider.Factory }
    @JvmSynthetic override fun getViewModel(): BaseViewModel = viewModel
    /**
     * Assigned on every onViewCreated; any read before the first one throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var modelWatcher: ModelWatcher<CompetitionState>

    override fun isBottomNavShown(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watch lambdas capture this local, which is the binding of the view just created.
        val binding = binding
        modelWatcher = ModelWatcherBuilder<CompetitionState>(9).apply {
            watch(CompetitionState::isRefreshing) { isRefreshing: Boolean ->
                binding.swipeRefresh.isRefreshing = isRefreshing
            }
            watch(CompetitionState::isExchanging) { isExchanging: Boolean ->
                binding.btnCompetitionExchange.isLoading = isExchanging
            }
            // A null stage hides the whole content and clears the title, so the screen shows
            // nothing until a stage arrives.
            watch(CompetitionState::stage) { stage: CompetitionInProgressStageModel? ->
                binding.content.isVisible = stage != null; binding.toolbar.title = stage?.title
                // The exchange rate under the counts, and the tickets button only once there are tickets.
                binding.tvCompetitionTicketsExchangeRate.text = stage?.exchangeRateInfo
                // The comparison with true turns a null stage or null tickets into hidden, as does
                // an empty list.
                binding.btnCompetitionTickets.isVisible = stage?.tickets?.isNotEmpty() == true
            }
            // requireContext throws if the fragment is detached, so this relies on updates
            // arriving only while the view is alive.
            watch(CompetitionState::bonusesText) { text: StringResource ->
                binding.tvCompetitionBonusCount.text = resolveString(requireContext(), text)
            }
            watch(CompetitionState::ticketsText) { text: StringResource ->
                binding.tvCompetitionTicketCount.text = resolveString(requireContext(), text)
            }
        }.build()
        // Bound to viewLifecycleOwner, so state and effects stop reaching the watcher once the
        // view is destroyed.
        observeState(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::update,
            { effect -> handleEffect(effect) },
            2
        )
        with(binding) {
            // Routed through the activity so it reaches the back callback registered below and
            // ends in viewModel.onBackPressed.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            swipeRefresh.setOnRefreshListener(viewModel::onRefresh)
            // bindClick is imported under this name.
            btnCompetitionConditions.setDebouncedOnClickListener(viewModel::onMainButtonClicked)
            btnCompetitionTickets.setDebouncedOnClickListener(viewModel::onTournamentButtonClicked)
            btnCompetitionExchange.setDebouncedOnClickListener(viewModel::onExchangeClicked)
        }
        // Enabled from the start, so every back press on this screen is consumed here and the view
        // model decides what happens through effects. It is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )
    }

    /** The screen's one-shot effects: conditions, tickets, and the messages it shows. */
    private fun handleEffect(effect: Any) {
        // Effects of other types match no branch and are dropped. Tickets are copied into an
        // ArrayList so the bundle can hold them, and both message kinds are shown the same way.
        when (effect) {
            is NavigatedToConditions -> findNavController().navigate(
                R.id.competitionConditionsFragment, bundleOf("competitionId" to effect.competitionId),
            )
            is NavigatedToTickets -> findNavController().navigate(
                R.id.competitionTicketsFragment, bundleOf("tickets" to ArrayList(effect.tickets as List<String>)),
            )
            is MessageGiven -> showMessage(resolveString(requireContext(), effect.text))
            is AccentedMessageGiven -> showMessage(resolveString(requireContext(), effect.text))
        }
    }
}
