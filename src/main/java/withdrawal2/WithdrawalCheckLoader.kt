/*
 * Decides what a checkbox change does. allowIToChange takes precedence and posts Changed.
 * Otherwise a checkbox starts an unwrapResult intent, and with neither flag set nothing happens.
 */
package withdrawal2

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun WithdrawalViewModel.collectCheckboxState(
    context: ContainerProvider,
    hasCheckbox: Boolean
) {
    when {
        allowIToChange -> context.postSideEffect(Changed)
        hasCheckbox -> this.intent { unwrapResult(this) }
    }
}
