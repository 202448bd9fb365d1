/*
 * Launches, in the given scope, one collector for each token flow of the push token sender, and
 * each collector hands tokens to sendToken. It then asks the push service manager to fetch all
 * tokens; launchIn doesn't wait, so the fetch starts while the collectors run.
 */
package main.startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import push.token.PushTokenSender
import ru.zalsavel.features.main.presentation.MainFragment

class MainPushServiceCollector(
    private val fragment: MainFragment
) {
    suspend fun collect(scope: CoroutineScope){
        // The cast throws ClassCastException if the receiver isn't a PushTokenSender.
        val pushTokenReceiver = fragment.pushServiceManager.pushTokenReceiver as PushTokenSender
        pushTokenReceiver.senders.values.forEach { tokens ->
            tokens
                .debounce(1000)
                .onEach { token ->
                    pushTokenReceiver.sendToken(token)
                }
                .launchIn(scope)
        }
        fragment.pushServiceManager.fetchAllTokens()
    }
}
