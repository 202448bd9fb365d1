/*
 * Records a close-tap analytics event through the view model's competition tracker, then posts a
 * NavigatedBack side effect on the given container. The event is created, tagged with project and
 * version parameters, and handed to the consumer.
 */
package app.competition2

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class CloseTapLambda(
    private val viewModel: BaseOrbitViewModel
) {
    suspend operator fun invoke(action: ContainerProvider) {
        // Reports that the close button was tapped
        val tracker = viewModel.competitionAnalytics.tracker
        val createEvent = tracker.createEvent
        val addParameter = tracker.addParameter
        val eventConsumer = tracker.eventConsumer
        val event = createEvent("conditions.close.tap", null)
        addParameter(event, "__project", "zalsavel.feature.competition")
        addParameter(event, "__version", 2)
        addParameter(event, "__codegen_version", "0.0.1")
        eventConsumer(event)
        // Navigation is posted only after the event has reached the consumer.
        action.postSideEffect(NavigatedBack)
    }
}
