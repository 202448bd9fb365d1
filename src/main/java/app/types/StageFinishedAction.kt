package app.types

import app.competition.finished.CompetitionFinishedState
import app.competition.finished.CompetitionFinishedViewModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.zalsavel.core_utils.ofInt
import ru.zalsavel.feature_competition.domain.model.CompetitionFinishedStageModel
import taxi.protaxi.R

/**
 * The finished screen's reducer for a loaded finished stage: the stage, the user's winning tickets
 * (one line each on screen), all winning tickets, and the image and title for a result with or
 * without winners.
 */
class StageFinishedAction(
    viewModel: CompetitionFinishedViewModel,
    private val hasWinner: Boolean,
    private val stage: CompetitionFinishedStageModel,
    private val userWinningTickets: List<String>,
) : (SimpleContext<CompetitionFinishedState>) -> CompetitionFinishedState {

    override fun invoke(context: SimpleContext<CompetitionFinishedState>): CompetitionFinishedState =
        CompetitionFinishedState(
            stage,
            userWinningTickets,
            stage.winners,
            if (hasWinner) R.drawable.ic_competition_finished_winners else R.drawable.ic_competition_finished_no_winners,
            ofInt(if (hasWinner) R.string.competition_finished_winners_title else R.string.competition_finished_no_winners_title),
        )
}
