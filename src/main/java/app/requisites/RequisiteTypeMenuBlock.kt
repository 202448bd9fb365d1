package app.requisites

import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * The requisites list's add button (ClickActionReference kind 28) as the Java click reference runs it:
 * the menu of the types that may be added, or why none may (requisiteTypeMenu).
 */
class RequisiteTypeMenuContinuation(
    private val viewModel: RequisitesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<RequisitesContainerState, RequisitesSideEffects>) -> Unit {
    override suspend fun invoke(scope: SimpleSyntax<RequisitesContainerState, RequisitesSideEffects>) =
        scope.requisiteTypeMenu(viewModel)
}
