// Stand-in for the VK push SDK's topic repository (com.vk.push, not served by the registry): on a device the push
// host app keeps the app's topics; this keeps them in the process.
package vkpns

import java.util.concurrent.ConcurrentHashMap

class VkpnsTopicRepository {
    private val topics: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The topics the app is subscribed to now. */
    val subscribedTopics: Set<String> get() = topics.toSet()

    suspend fun subscribeToTopic(topic: String): Result<Unit> = runCatching { topics.add(topic); Unit }

    suspend fun unsubscribeFromTopic(topic: String): Result<Unit> = runCatching { topics.remove(topic); Unit }
}
