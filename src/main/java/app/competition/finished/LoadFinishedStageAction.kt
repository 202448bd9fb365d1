/*
 * Records a finished-load analytics event, reads the stage from state and posts a
 * NavigatedToTickets side effect. The side effect carries every ticket of the stage and the
 * tickets that also appear among its winners.
 */
package app.competition.finished

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.tinkoff.statist.events.zalsavel.feature.competition.FinishedStatus

internal suspend fun SimpleSyntax<CompetitionFinishedState, NavigatedToTickets>.loadFinishedStageAction(
    viewModel: CompetitionFinishedViewModel
) {
    viewModel.competitionAnalytics.tracker.trackLoadFinished(FinishedStatus.FINISHED)
    // Throws IllegalStateException when state has no stage, so no side effect is posted.
    val stage = state.stage ?: error("Competition stage can not be null")
    stage.tickets
        .let { tickets ->
            val winningTickets = tickets.intersect(stage.winners.toSet()).toList()
            // The first argument is the tickets alone; the second the user's tickets among the winners.
            NavigatedToTickets(tickets, winningTickets)
        }
        .let { postSideEffect(it) }
}
