package checks

import refs.SharedRef

/**
 * Marks a load's failure as handled in [handled] (so the final reducer can show the error state) and answers
 * whether one had been handled before in the same load, so an error is shown once. [kind] names the load step.
 */
class HandledCheck(val kind: Int, private val handled: SharedRef) : () -> Boolean {

    override fun invoke(): Boolean {
        val handledBefore = handled.element
        handled.element = true
        return handledBefore
    }
}
