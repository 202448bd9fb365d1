/*
 * Looks up the selected topic by id in the current state and posts a navigation back to ticket
 * creation that carries that topic.
 */
package app.ticket.topics

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.context.ContainerProvider
import topic.TopicItem
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel

internal class TopicSelectionSuspendLambda(
    val request: TopicItem
) {
    suspend operator fun invoke(container: ContainerProvider) {
        // Only TopicModel entries are searched, and a missing id throws IllegalStateException
        // instead of navigating.
        val topic = (container.getContent() as TicketTopicsState).topics.filterIsInstance<TopicModel>().find {
            it.id == request.topicId
        } ?: error("topic with id ${request.topicId} must exist")
        container.postSideEffect(NavigatedBackToTicketCreation(topic))
    }
}
