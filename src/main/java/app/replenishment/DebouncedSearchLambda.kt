package app.replenishment

import app.context.ContainerProvider
import flows.FlowUtils

/** Debounces the snapshot marker by 300 ms and runs [SearchAction] for each value. */
class DebouncedSearchLambda(
    private val viewModel: ReplenishmentViewModel,
) {
    suspend operator fun invoke(scope: ContainerProvider) {
        // CancelJobAction runs on every marker; SearchAction waits for 300 ms of quiet. Markers at
        // 0, 100 and 200 ms give three cancels and one search at 500 ms.
        val flow = FlowUtils.onEach(
            FlowUtils.debounce(
                FlowUtils.onEach(viewModel.snapshotMarker, CancelJobAction(viewModel)),
                300L
            ),
            SearchAction(viewModel, scope)
        )
        FlowUtils.collect(flow)
    }
}
