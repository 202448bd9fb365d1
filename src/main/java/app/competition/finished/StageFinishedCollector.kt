package app.competition.finished

import app.types.StageFinishedAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.feature_competition.domain.model.CompetitionFinishedStageModel

/**
 * The user's winning tickets are the user's tickets among the winners; hasWinner is true when there is one.
 */
internal suspend fun SimpleSyntax<CompetitionFinishedState, NavigatedToTickets>.stageFinishedCollector(
    viewModel: CompetitionFinishedViewModel,
    it: CompetitionFinishedStageModel
): Unit = it.tickets.intersect(it.winners.toSet()).toList().let { tickets ->
    reduce(
        StageFinishedAction(
            viewModel,
            hasWinner = tickets.isNotEmpty(),
            it,
            tickets
        )
    )
}
