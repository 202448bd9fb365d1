package app.replenishment

import app.context.ContainerProvider
import flows.FlowUtils

/** Debounces the snapshot marker by 300 ms and runs [SearchAction] for each value. */
class DebouncedSearchLambda(
    private val viewModel: ReplenishmentViewModel,
) : suspend (org.orbitmvi.orbit.syntax.simple.SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>) -> Unit {
    /** As StartWorkersContinuation builds it, with the continuation a compiled lambda takes (the intent gives its own). */
    constructor(viewModel: ReplenishmentViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel)

    /** The intent's body, as orbit's intent runs it. */
    override suspend fun invoke(p1: org.orbitmvi.orbit.syntax.simple.SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>) =
        invoke(p1 as ContainerProvider)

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
