package app.loading2

import app.context.ContainerProvider

/**
 * Dispatches NavigatedToBelvaVia and returns; nothing else happens here.
 */
suspend fun ContainerProvider.ShowDialogSuspend() {
    dispatch(NavigatedToBelvaVia.INSTANCE)
}
