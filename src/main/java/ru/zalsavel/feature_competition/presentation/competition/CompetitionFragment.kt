package ru.zalsavel.feature_competition.presentation.competition

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import di.CompetitionViewModelFactory
import dsl.ModelWatcherBuilder
import extensions.setDebouncedOnClickListener
import javax.inject.Inject
import ru.zalsavel.feature_competition.databinding.FragmentCompetitionBinding
import taxi.protaxi.R
import viewstate.observeState
import watcher.ModelWatcher

class CompetitionFragment : BaseFragment(R.layout.fragment_competition, 13) {

    @Inject
    lateinit var viewModelFactory: CompetitionViewModelFactory

    val binding: FragmentCompetitionBinding by viewBinding(FragmentCompetitionBinding::bind)
    override val isFullScreen: Boolean = true
    override val exchangeButtonId: Int = R.id.btn_competition_exchange
    override val viewModel: CompetitionViewModel by viewModels { viewModelFactory }
    private lateinit var modelWatcher: ModelWatcher

    override val shouldShowBottomNavView: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watcher lambdas capture this local binding, so they update the views of this view
        // instance instead of reading the delegate again on every update.
        val binding = binding
        modelWatcher = ModelWatcherBuilder(9).apply {
            watch(RefreshingProperty) { isRefreshing: Boolean ->
                binding.swipeRefresh.isRefreshing = isRefreshing
            }
            watch(ExchangingProperty) { isExchanging: Boolean ->
                binding.btnCompetitionExchange.isLoading = isExchanging
            }
            watch(StageProperty) { stageTitle: String ->
                binding.toolbar.title = stageTitle
            }
            // These properties carry string resource ids, not text, so they are resolved with
            // getString at display time.
            watch(BonusesTextProperty) { textRes: Int ->
                binding.btnCompetitionConditions.text = getString(textRes)
            }
            watch(TicketsTextProperty) { textRes: Int ->
                binding.btnCompetitionTickets.text = getString(textRes)
            }
        }.build()
        // modelWatcher must be assigned before this call, because the bound reference
        // modelWatcher::onUpdate reads the lateinit property here and would throw if it were
        // unset.
        observeState(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::onUpdate,
            { effect -> handleEffect(effect) },
            2
        )
        with(binding) {
            // The activity back press goes through the dispatcher and reaches the callback below,
            // so the toolbar arrow and the system Back both end in viewModel.onBackPressed.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            swipeRefresh.setOnRefreshListener(viewModel::onRefresh)
            btnCompetitionConditions.setDebouncedOnClickListener(viewModel::onMainButtonClicked)
            btnCompetitionTickets.setDebouncedOnClickListener(viewModel::onTournamentButtonClicked)
            btnCompetitionExchange.setDebouncedOnClickListener(viewModel::onExchangeClicked)
        }
        // The callback is enabled and tied to viewLifecycleOwner, so it takes every back press
        // while this view exists and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )
    }
}
