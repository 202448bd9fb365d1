package base

import app.binding.ModelNode
import app.binding2.SideEffectHandler

/**
 * What a screen does with its view model's output: [kind] 17 renders a state through the state watcher
 * [target] (a ModelNode); 18 hands a one-off event of the operations list to the screen [target]
 * (SideEffectHandler's kind 18: the company chooser, an operation's details).
 */
class ModelCallback(val kind: Int, private val target: Any) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            17 -> (target as ModelNode).invoke(value)
            18 -> SideEffectHandler(18, target).invoke(value, null)
            else -> throw IllegalStateException("No model callback of kind $kind")
        }
    }
}
