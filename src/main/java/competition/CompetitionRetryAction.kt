/*
 * Fetches a competition's current stage and turns the response into a stage model, running the
 * request through ApiError.withRetry with the holder's loader and the isFinal flag. The response
 * payload is matched against four stage response types. Each branch copies only the fields its
 * model needs.
 */
package competition

import app.competition.stage.CompetitionInProgressStageModel
import app.competition.stage.CompetitionRegistrationStageModel
import app.competition.stage.ConditionsModel
import network.ApiError
import repository.CompetitionRetrofitHolder
import ru.zalsavel.feature_competition.data.model.CompetitionAwaitingResultsStageResp
import ru.zalsavel.feature_competition.data.model.CompetitionFinishedStageResp
import ru.zalsavel.feature_competition.data.model.CompetitionInProgressStageResp
import ru.zalsavel.feature_competition.data.model.CompetitionRegistrationStageResp
import ru.zalsavel.feature_competition.domain.model.CompetitionAwaitingResultsStageModel
import ru.zalsavel.feature_competition.domain.model.CompetitionFinishedStageModel

class CompetitionRetryAction internal constructor(
    private val holder: CompetitionRetrofitHolder,
    private val isFinal: Boolean,
    private val competitionId: String
) {

    /**
     * The result is whatever withRetry returns for the block; retry behaviour is decided there,
     * not here.
     */
    suspend operator fun invoke() =
        ApiError.withRetry(holder.hostInfo.loader, isFinal) {
            // The when is the block's value and has no else branch, so the compiler requires these
            // four cases to cover every subtype of the payload type.
            when (val data = holder.client.fetchCompetitionStage(competitionId).data) {
                is CompetitionRegistrationStageResp -> {
                    CompetitionRegistrationStageModel(
                        data.title,
                        data.data.text.blocks
                    )
                }
                is CompetitionInProgressStageResp -> {
                    // The nested title and text blocks build the conditions, while the outer title
                    // is passed last as the stage title.
                    CompetitionInProgressStageModel(
                        ConditionsModel(
                            data.data.title,
                            data.data.text.blocks
                        ),
                        data.data.exchangeRateInfo,
                        data.data.bonuses,
                        data.data.tickets,
                        data.title
                    )
                }
                is CompetitionAwaitingResultsStageResp -> {
                    // Awaiting-results and finished stages share title, message and tickets; only
                    // the finished stage adds winners.
                    CompetitionAwaitingResultsStageModel(
                        title = data.title,
                        message = data.data.message,
                        tickets = data.data.tickets
                    )
                }
                is CompetitionFinishedStageResp -> {
                    CompetitionFinishedStageModel(
                        title = data.title,
                        message = data.data.message,
                        tickets = data.data.tickets,
                        winners = data.data.winners
                    )
                }
            }
        }
}
