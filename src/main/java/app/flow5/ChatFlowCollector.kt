/*
 * Both functions here feed every emitted value to a suspending handler, in emission order.
 * collectChatFlow reads the bridge's events() flow, while ChatFlowCollector reads the container's
 * sideEffectFlow. Each suspends until its flow completes or the coroutine is cancelled.
 */
package app.flow5

import settings.ArgsProvider

suspend fun collectChatFlow(argsProvider: ArgsProvider, function: suspend (Any) -> kotlin.Unit) {
    argsProvider
        .bridge
        .events()
        .collect {
            function(it)
        }
}

/** The coroutine body that MergeCollector launches: hands each side effect of [target]'s container to [function]. */
class ChatFlowCollector(
    private val target: settings.b_2<*, *>,
    private val function: kotlin.jvm.functions.Function2<*, *, *>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    /**
     * Each value is handed to function before the next is collected, so a slow handler holds back
     * the flow.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        target.container.sideEffectFlow.collect { (function as suspend (Any) -> kotlin.Unit)(it) }
}
