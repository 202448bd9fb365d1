/*
 * Posts a side effect that navigates to requisite renaming for the given balance id.
 */
package app.requisites

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun BalanceRefreshContinuation(scope: ContainerProvider, balanceId: Long) =
    scope.postSideEffect(NavigatedToRequisiteRenaming(balanceId))
