/*
 * Passes the caller's enabled flag straight to viewModel.loadInParallel for this container.
 */
package app.loading2

import app.context.ContainerProvider

suspend fun ContainerProvider.ToggleSuspend(viewModel: MainViewModel, enabled: Boolean) {
    viewModel.loadInParallel(this, enabled)
}
