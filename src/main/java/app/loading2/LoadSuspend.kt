/*
 * Delegates to viewModel.loadState with the request and flag false.
 */
package app.loading2

import app.context.ContainerProvider

suspend fun LoadSuspend(viewModel: MainViewModel, request: ContainerProvider) {
    viewModel.loadState(request, false)
}
