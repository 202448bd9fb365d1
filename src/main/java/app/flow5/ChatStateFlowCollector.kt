/*
 * Both functions here forward state values to a suspending handler one at a time, in order.
 * collectChatStateFlow reads the bridge's states(), and ChatStateFlowCollector reads the
 * container's stateFlow. Values may be null. Each function runs until cancelled or until its flow
 * ends.
 */
package app.flow5

import settings.ArgsProvider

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

/** The coroutine body that MergeCollector launches: hands each state of [target]'s container to [function]. */
class ChatStateFlowCollector(
    private val target: settings.b_2<*, *>,
    private val function: kotlin.jvm.functions.Function2<*, *, *>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    /**
     * The handler runs to completion for each state before the next is collected from stateFlow.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        target.container.stateFlow.collect { (function as suspend (Any?) -> kotlin.Unit)(it) }
}
