package app.requisites

import app.context.ContainerProvider

/**
 * Only sends the deletion navigation event for balanceId; nothing is loaded here.
 */
suspend fun BalanceLoadContinuation(scope: ContainerProvider, balanceId: Long) =
    com.bumptech.glide.c_2.a0(scope, NavigatedToRequisiteDeletion(balanceId))
