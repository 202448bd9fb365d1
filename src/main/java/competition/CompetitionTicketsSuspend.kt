package competition

import app.competition.CompetitionState
import app.competition.CompetitionViewModel
import app.competition.NavigatedToTickets
import app.context.ContainerProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The tickets button of the running competition (ClickActionReference kind 4): the tickets screen
 * opens with the stage's tickets; before the stage has loaded the tap does nothing.
 */
internal class CompetitionTicketsSuspend(
    @Suppress("UNUSED_PARAMETER") viewModel: CompetitionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) {
        val stage = (scope.content as CompetitionState).stage ?: return
        scope.postSideEffect(NavigatedToTickets(stage.tickets))
    }
}
