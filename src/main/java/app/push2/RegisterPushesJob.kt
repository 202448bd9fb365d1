/*
 * Dispatches the topic through the primary role and returns its Result unchanged. On a
 * HostIsNotMasterException it also logs a warning and calls safeguard on the tertiary delegate.
 */
package app.push2

import com.vk.push.core.base.exception.HostIsNotMasterException
import app.holder.MultiRoleHolder

internal class RegisterPushesJob(
    private val holder: MultiRoleHolder,
    private val topic: String
) {

    suspend fun run(): Result<Unit> {
        val wrapper: Result<Unit> = holder
            .primary
            .dispatch(topic)

        val e: Throwable = wrapper.exceptionOrNull() ?: return wrapper
        if (e is HostIsNotMasterException) {
            holder.extra.warn("Register for pushes has failed, received HostIsNotMasterException")
            holder.tertiary.delegate.safeguard()
        }
        return wrapper
    }

}
