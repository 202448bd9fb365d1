package app.push

import com.vk.push.core.domain.usecase.CheckHostsAvailabilityUseCase
import j10.ErrorEmitter
import ru.rustore.sdk.pushclient.messaging.exception.RuStorePushClientException

/**
 * The push client's availability check, as the compiled task body (app.adapters3.BindingLambda, its last kind)
 * runs it: push works when one of the push host apps is installed.
 */
class PushChecker(private val checkHostsAvailability: CheckHostsAvailabilityUseCase) {

    /** Ends the task of [emitter] with Unit when a host app is there, else with HostAppNotInstalledException. */
    suspend fun check(emitter: ErrorEmitter) {
        if (checkHostsAvailability()) {
            emitter.success(Unit)
        } else {
            emitter.error(
                RuStorePushClientException.HostAppNotInstalledException("Push is unavailable, need to install host app")
            )
        }
    }
}
