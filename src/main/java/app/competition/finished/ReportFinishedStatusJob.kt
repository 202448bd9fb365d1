/*
 * Runs stageResultHandler with the same view model through the view model's subIntent and returns
 * once that finishes.
 */
package app.competition.finished

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.subIntent

internal suspend fun SimpleSyntax<CompetitionFinishedState, NavigatedToTickets>.reportFinishedStatusJob(
    viewModel: CompetitionFinishedViewModel
): Unit = viewModel.subIntent { stageResultHandler(viewModel) }
