package observers

import app.address.flow.SideEffectHandler

/**
 * What a screen hands to observe(): the state or side-effect callback of the given kind, bound to its
 * target (the screen's ModelNode for a state, the fragment for its effects). The kinds and their work
 * are app.address.flow.SideEffectHandler's, which this runs.
 */
class ObserverAdapter(kind: Int, target: Any) : suspend (Any) -> Unit {
    private val handler = SideEffectHandler(kind, target)

    override suspend fun invoke(value: Any) {
        handler.invoke(value, null)
    }
}
