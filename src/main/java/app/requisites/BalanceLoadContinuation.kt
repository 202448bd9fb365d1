/*
 * Posts a side effect that navigates to requisite deletion for the given balance id.
 */
package app.requisites

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun BalanceLoadContinuation(scope: ContainerProvider, balanceId: Long) =
    scope.postSideEffect(NavigatedToRequisiteDeletion(balanceId))
