package app.competition.results

import app.competition.stage.CompetitionStage
import app.competition3.postEvent
import app.reducers.StateReducer
import domain.result.Failure
import domain.result.Success
import orders.load.loadItemFlag
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.feature_competition.domain.model.CompetitionAwaitingResultsStageModel
import stage.sendStageError
import timber.log.Timber

/**
 * The awaiting-results screen's start: loads the stage; an awaiting-results stage goes into the state,
 * any other stage goes to the container, which routes to its screen. Failures are shown as errors.
 */
internal suspend fun SimpleSyntax<AwaitingResultsState, Any>.loadAwaitingResults(viewModel: AwaitingResultsViewModel) {
    val result = viewModel.stage.request { viewModel.stage.loadItemFlag(viewModel.name, false) }
    Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success -> when (val stage = result.value) {
            is CompetitionAwaitingResultsStageModel -> reduce(StateReducer(14, stage))
            else -> viewModel.stageChangeReceiver.postEvent(stage as CompetitionStage)
        }
        is Failure -> viewModel.sendStageError(result.errorResult)
        else -> Unit
    }
}

/** OK (and system Back): the competition flow is left through the close channel. */
fun AwaitingResultsViewModel.onOkClick() {
    intent { closeNavigationReceiver.postEvent() }
}

/** Watch tickets: the tickets screen opens with the stage's tickets (once the stage has loaded). */
fun AwaitingResultsViewModel.onWatchTicketsClick() {
    intent {
        val stage = (state as AwaitingResultsState).stage ?: return@intent
        postSideEffect(NavigatedToTickets(stage.tickets))
    }
}
