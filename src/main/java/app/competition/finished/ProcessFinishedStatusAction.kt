/*
 * Records a process-finished-status analytics event, then posts an event on the view model's
 * close-navigation receiver, leaving state and side effects untouched.
 */
package app.competition.finished

import app.competition3.postEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.tinkoff.statist.events.zalsavel.feature.competition.FinishedStatus

internal suspend fun SimpleSyntax<CompetitionFinishedState, NavigatedToTickets>.processFinishedStatusAction(
    viewModel: CompetitionFinishedViewModel
) {
    viewModel.competitionAnalytics.tracker.trackProcessFinishedStatus(FinishedStatus.FINISHED)
    viewModel.closeNavigationReceiver.postEvent()
}
