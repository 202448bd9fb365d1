/*
 * Delegates to viewModel.handleResult with the request and flag true.
 */
package app.loading2

import app.context.ContainerProvider

suspend fun LoadAllSuspend(viewModel: MainViewModel, request: ContainerProvider) {
    viewModel.handleResult(request, true)
}
