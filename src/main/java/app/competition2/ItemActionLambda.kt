package app.competition2

import app.competition.stage.CompetitionInProgressStageModel
import app.context.ContainerProvider
import app.reducers.StateReducer

class ItemActionLambda(
    private val provider: ContainerProvider
) {
    suspend fun invoke(competitionModel: CompetitionInProgressStageModel) {
        // The reducer ignores the current state and replaces it with competitionModel.
        com.bumptech.glide.c_2.n0(provider, StateReducer { _ ->
            competitionModel
        })
    }
}
