package results

import app.competition.results.AwaitingResultsState
import app.competition.results.AwaitingResultsViewModel
import app.competition.results.NavigatedToTickets
import app.context.ContainerProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.tinkoff.statist.events.zalsavel.feature.competition.FinishedStatus

/**
 * "Watch tickets" on the awaiting-results screen (ClickActionReference kind 2): tracked with the
 * AWAITING_RESULTS status, then the tickets screen opens with the stage's tickets (once the stage has loaded).
 */
class TicketsClickedSuspend(
    private val viewModel: AwaitingResultsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) {
        viewModel.competitionAnalytics.tracker.trackLoadFinished(FinishedStatus.AWAITING_RESULTS)
        // Before the stage has loaded there are no tickets to show.
        val stage = (scope.content as AwaitingResultsState).stage ?: return
        scope.postSideEffect(NavigatedToTickets(stage.tickets))
    }
}
