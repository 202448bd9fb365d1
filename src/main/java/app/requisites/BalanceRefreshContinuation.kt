package app.requisites

import app.context.ContainerProvider

/**
 * Only sends the renaming navigation event for balanceId; nothing is refreshed here.
 */
suspend fun BalanceRefreshContinuation(scope: ContainerProvider, balanceId: Long) =
    com.bumptech.glide.c_2.a0(scope, NavigatedToRequisiteRenaming(balanceId))
