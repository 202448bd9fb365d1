/*
 * Wraps a loaded registration stage in a state reducer and dispatches it to the container.
 */
package competition.viewmodel

import app.context.ContainerProvider
import app.reducers.StateReducer
import app.competition.stage.CompetitionRegistrationStageModel

internal suspend fun ContainerProvider.action(stage: CompetitionRegistrationStageModel) {
  dispatch(StateReducer(19, stage))
}
