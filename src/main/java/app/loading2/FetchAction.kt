package app.loading2

import contractor.sync.SyncOwnerCoroutine

class FetchAction(
    private val viewModel: MainViewModel,
    private val force: Boolean) {

    /**
     * Returns the sync result; loadInParallel ignores it.
     */
    suspend fun execute() =
        viewModel.fetcher.execute(SyncOwnerCoroutine(viewModel.fetcher, force))

}
