/*
 * Runs the unsubscribe operation for the topic and passes the success or the failure on to the
 * emitter.
 */
package push

import tasks.ErrorEmitter

internal suspend fun PushHosts.unsubscribeFromHost(
    callback: ErrorEmitter,
    topicName: String,
) {
    unsubscribe.runTopicOperation(topicName)
        .onSuccess { unit ->
            callback.onResult(unit)
        }.onFailure { throwable ->
            callback.onError(throwable)
        }
}
