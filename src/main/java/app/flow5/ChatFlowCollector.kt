package app.flow5

import settings.ArgsProvider

/**
 * Suspends until the events flow completes or the calling coroutine is cancelled.
 */
suspend fun collectChatFlow(argsProvider: ArgsProvider, function: suspend (Any) -> kotlin.Unit) {
    argsProvider
        .bridge
        .events()
        .collect {
            function(it)
        }
}
