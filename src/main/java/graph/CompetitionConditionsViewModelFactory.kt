/*
 * The factory holds the screen's repository, event channel, analytics holder and deep-link
 * navigator. At creation it takes only the competition id from the extras.
 */
package graph

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.competition2.CompetitionConditionsViewModel
import app.competition3.ContainerEventChannel
import app.competition5.ResultHolder
import app.deeplink.DeeplinkNavigator
import circuitbreaker.AgreementRepository

/** Builds the competition conditions screen's view model for the required "competitionId" argument. */
class CompetitionConditionsViewModelFactory(
    private val repository: AgreementRepository,
    private val stageChangeReceiver: ContainerEventChannel,
    private val competitionAnalytics: ResultHolder,
    private val deeplinkNavigator: DeeplinkNavigator,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // A missing argument bundle makes the safe call give null, so both that case and a missing
        // key throw IllegalArgumentException with this message.
        val competitionId = requireNotNull(extras[DEFAULT_ARGS_KEY]?.getString("competitionId")) {
            "argument `competitionId` must be provided"
        }
        // The result is this view model whatever modelClass asks for, because the cast to T is
        // unchecked.
        return CompetitionConditionsViewModel(competitionId, repository, stageChangeReceiver, competitionAnalytics, deeplinkNavigator) as T
    }
}
