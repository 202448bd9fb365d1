/*
 * Applies a StateReducer built with the given in-progress stage model to the container's state.
 * ResultHandlingLambda calls it when a fetch succeeds with that kind of stage.
 */
package app.competition2

import app.competition.stage.CompetitionInProgressStageModel
import app.context.ContainerProvider
import app.reducers.StateReducer
import org.orbitmvi.orbit.syntax.simple.reduce

class ItemActionLambda(
    private val provider: ContainerProvider
) {
    suspend fun invoke(competitionModel: CompetitionInProgressStageModel) {
        provider.reduce(StateReducer(15, competitionModel))
    }
}
