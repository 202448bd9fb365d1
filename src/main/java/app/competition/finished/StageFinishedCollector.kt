package app.competition.finished

import app.types.StageFinishedAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.feature_competition.domain.model.CompetitionFinishedStageModel

/**
 * List concatenation keeps all tickets, then the winners; hasWinner is true when either is
 * non-empty.
 */
internal suspend fun SimpleSyntax<CompetitionFinishedState, NavigatedToTickets>.stageFinishedCollector(
    viewModel: CompetitionFinishedViewModel,
    it: CompetitionFinishedStageModel
): Unit = (it.tickets + it.winners.toSet()).toList().let { tickets ->
    reduce(
        StageFinishedAction(
            viewModel,
            hasWinner = tickets.isNotEmpty(),
            it,
            tickets
        )
    )
}
