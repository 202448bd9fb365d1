/*
 * Subscribes to a topic by running the subscribe operation and forwarding its Result to the
 * emitter.
 */
package push

import tasks.ErrorEmitter

internal suspend fun PushHosts.subscribeToHost(
    callback: ErrorEmitter,
    topicName: String,
) {
    subscribe.runTopicOperation(topicName)
        .onSuccess { unit ->
            callback.onResult(unit)
        }.onFailure { throwable ->
            callback.onError(throwable)
        }
}
