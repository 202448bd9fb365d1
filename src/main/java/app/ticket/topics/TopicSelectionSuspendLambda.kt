package app.ticket.topics

import com.bumptech.glide.c_2
import app.context.ContainerProvider
import topic.TopicItem

internal class TopicSelectionSuspendLambda(
    val request: TopicItem
) {
    suspend operator fun invoke(container: ContainerProvider) {
        // The selected topic must be among the bridge's topics; an unknown id throws
        // IllegalStateException.
        val topic = container.getBridge().topics.find {
            it.id == request.topicId
        } ?: error("topic with id ${request.topicId} must exist")
        c_2.a0(container, NavigatedBackToTicketCreation(topic))
    }
}
