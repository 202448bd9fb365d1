package push

import app.push2.TopicSubscriber
import vkpns.VkpnsTopicRepository

/** The push host's topic operations: [subscribe] (TopicSubscriber kind 0) and [unsubscribe] (kind 1). */
internal class PushHosts(val subscribe: TopicSubscriber, val unsubscribe: TopicSubscriber) {
    constructor(repository: VkpnsTopicRepository) : this(TopicSubscriber(repository, 0), TopicSubscriber(repository, 1))
}
