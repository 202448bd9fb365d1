/*
 * Loads terminal info by handing TerminalInfoLoader's invoke to updateWithRequest on the state
 * from the extra role, passing the retry flag along.
 */
package acquiring2

import acquiring.AcquiringTerminalInfoModel
import acquiringstate.StateHolder
import app.holder.MultiRoleHolder
import loading.updateWithRequest

class TerminalInfoRequest(
    private val context: MultiRoleHolder,
    private val retry: Boolean,
) {
    suspend operator fun invoke(): AcquiringTerminalInfoModel? {
        val state = (context.extra as StateHolder).state
        val fetcher = TerminalInfoLoader(context)
        return state.updateWithRequest(retry, fetcher::invoke)
    }
}
