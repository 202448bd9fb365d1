package graph

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.competition3.CompetitionContainerViewModel
import app.competition3.ContainerEventChannel
import app.competition3.EventChannel
import app.competition5.ResultHolder
import circuitbreaker.AgreementRepository
import mapper.ServiceTypeMapper

/** Builds the competition container's view model for the required "id" argument (the deep link's competition). */
class CompetitionContainerViewModelFactory(
    private val stageSource: AgreementRepository,
    private val stageChangeReceiver: ContainerEventChannel,
    private val closeNavigationEventReceiver: EventChannel,
    private val competitionAnalytics: ResultHolder,
    private val dispatchers: ServiceTypeMapper,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val competitionId = requireNotNull(extras[DEFAULT_ARGS_KEY]?.getString("id")) { "argument `id` must be provided" }
        return CompetitionContainerViewModel(
            competitionId, stageSource, stageChangeReceiver, closeNavigationEventReceiver, competitionAnalytics, dispatchers,
        ) as T
    }
}
