/*
 * Runs the fetcher's syncOwner with the force flag and returns its result.
 */
package app.loading2

import contractor.sync.syncOwner

class FetchAction(
    private val viewModel: MainViewModel,
    private val force: Boolean) {

    suspend fun execute() =
        viewModel.fetcher.syncOwner(force)

}
