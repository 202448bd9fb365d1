package app.flags

import acquiring2.TerminalInfoRequest
import app.holder.MultiRoleHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The acquiring repository's card top-up pre-check (MultiRoleHolder.setSuspendFlag): the terminal
 * info, reloaded when [reload] is set; null when the wallet has no terminal for the driver.
 */
class FlagCheckBlock(
    private val holder: MultiRoleHolder,
    private val reload: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = TerminalInfoRequest(holder, reload).invoke()
}
