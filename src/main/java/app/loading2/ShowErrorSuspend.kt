package app.loading2

import app.context.ContainerProvider

/**
 * Dispatches NavigatedToTalbeNex, the target ReloadSuspend picks on a tax warning.
 */
suspend fun ContainerProvider.ShowErrorSuspend() {
    dispatch(NavigatedToTalbeNex.INSTANCE)
}
