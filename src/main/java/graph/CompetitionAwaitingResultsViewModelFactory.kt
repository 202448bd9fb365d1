package graph

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.competition3.ContainerEventChannel
import app.competition3.EventChannel
import app.competition5.ResultHolder
import circuitbreaker.AgreementRepository
import app.competition.results.AwaitingResultsViewModel

/** Builds the awaiting-results screen's view model for the required "competitionId" argument. */
class CompetitionAwaitingResultsViewModelFactory(
    private val closeNavigationEventReceiver: EventChannel,
    private val competitionAnalytics: ResultHolder,
    private val competitionRepository: AgreementRepository,
    private val stageChangeReceiver: ContainerEventChannel,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = extras[DEFAULT_ARGS_KEY]
        val competitionId = requireNotNull(args?.getString("competitionId")) { "argument `competitionId` must be provided" }
        return AwaitingResultsViewModel(
            competitionId, closeNavigationEventReceiver, competitionAnalytics, competitionRepository, stageChangeReceiver,
        ) as T
    }
}
