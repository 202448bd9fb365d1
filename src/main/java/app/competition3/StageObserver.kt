/*
 * Follows live stage changes, turning each stage emitted on the view model's event channel into a
 * navigation effect.
 */
package app.competition3

import app.competition.stage.CompetitionStage
import app.context.ContainerProvider
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class StageObserver(
    private val container: CompetitionContainerViewModel
) {
    /**
     * Does not return while the flow stays open; an emission that is not a CompetitionStage throws
     * ClassCastException.
     */
    suspend operator fun invoke(intent: ContainerProvider) {
        container.stageChangeReceiver.eventFlow.onEach { stage ->
            container.dispatchStageEffect(intent, stage as CompetitionStage)
        }.collect()
    }
}
