package app.replenishment

/** Sends the request with the cached total only when the container's e-mail is empty. */
class PendingCheckLambda(
    private val viewModel: ReplenishmentViewModel,
) {
    suspend operator fun invoke() {
        val container = viewModel.container
        // A null container or null e-mail skips the request; only a non-null empty e-mail sends
        // it.
        if (container?.email?.isEmpty() == true) {
            viewModel.requestScope.request(total = viewModel.cachedTotal)
        }
    }
}
