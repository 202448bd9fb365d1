/*
 * Refreshes by passing this container and flag true to viewModel.loadInParallel.
 */
package app.loading2

import app.context.ContainerProvider

suspend fun ContainerProvider.RefreshSuspend(viewModel: MainViewModel) {
    viewModel.loadInParallel(this, true)
}
