package base

import app.binding2.SideEffectHandler

/**
 * What the companies screen hands to observe(): the state (kind 27, bound to the screen's ModelNode)
 * or side-effect (kind 28, bound to the fragment) callback of app.binding2.SideEffectHandler, which
 * this runs.
 */
class ObserverLambda(kind: Int, target: Any) : suspend (Any) -> Unit {
    private val handler = SideEffectHandler(kind, target)

    override suspend fun invoke(value: Any) {
        handler.invoke(value, null)
    }
}
