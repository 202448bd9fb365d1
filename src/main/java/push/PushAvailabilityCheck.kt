/*
 * Runs the host-availability use case and reports its answer through an ErrorEmitter: true becomes
 * a success carrying Unit, and false becomes a failure holding HostAppNotInstalledException. A
 * second helper marks a notifier target's key complete.
 */
package push

import hosts.HostTarget
import notifier.TaskNotifier
import ru.rustore.sdk.pushclient.messaging.exception.RuStorePushClientException
import tasks.ErrorEmitter

internal suspend fun PushAvailabilityChecker.runAvailabilityCheck(callback: ErrorEmitter) {
    checkHostsAvailabilityUseCase()
        .run {
            // The Boolean is wrapped in a Result so that onSuccess and onFailure send exactly one
            // callback, either onResult or onError.
            if (this) {
                logger.info("Push is available")
                Result.success(Unit)
            } else {
                logger.info("Push is unavailable")
                Result.failure(
                    RuStorePushClientException.HostAppNotInstalledException(
                        "Push is unavailable, need to install host app"
                    )
                )
            }
        }.onSuccess { unit ->
            callback.onResult(unit)
        }.onFailure { throwable ->
            callback.onError(throwable)
        }
}

internal fun TaskNotifier.notifyTaskReady(target: HostTarget) {
    markComplete(target.key, true)
}
