/*
 * Subscribes to the topic when kind is 0 and unsubscribes for any other kind value.
 */
package app.push2

import vkpns.VkpnsTopicRepository

internal class TopicSubscriber(
    private val vkpnsTopicRepository: VkpnsTopicRepository,
    private val kind: Int
) {
    suspend fun runTopicOperation(topic: String) = when (kind) {
        0 -> vkpnsTopicRepository.subscribeToTopic(topic)
        else -> vkpnsTopicRepository.unsubscribeFromTopic(topic)
    }
}
