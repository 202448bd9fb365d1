package app.flow5

import settings.ArgsProvider

/**
 * Like collectChatFlow but reads the states flow, whose values may be null.
 */
suspend fun collectChatStateFlow(
    argsProvider: ArgsProvider,
    function: suspend (Any?) -> kotlin.Unit
) {
    argsProvider
        .bridge
        .states()
        .collect {
            function(it)
        }
}
