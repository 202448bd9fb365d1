package app.pushregistration

import app.holder.MultiRoleHolder
import app.pushclients.IpcClientsRepository
import com.vk.push.common.Logger
import kotlin.coroutines.Continuation

/**
 * One attempt of the push token registration (MultiRoleHolder mode 21, repeated by its retry
 * component): the token goes to the push host through the IPC clients held in tertiary.
 */
class RegisterTokenBlock(
    private val holder: MultiRoleHolder,
    private val token: String,
    completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        (holder.extra as Logger).info("Registering push token")
        (holder.tertiary as IpcClientsRepository).registerToken(token)
    }
}
