package results

import app.competition.results.AwaitingResultsViewModel
import app.competition3.postEvent
import app.context.ContainerProvider
import kotlin.coroutines.Continuation
import ru.tinkoff.statist.events.zalsavel.feature.competition.FinishedStatus

/**
 * OK on the awaiting-results screen (ClickActionReference kind 1): tracked with the AWAITING_RESULTS
 * status, then the competition flow closes. The screen's state is unchanged.
 */
class OkClickedSuspend(
    private val viewModel: AwaitingResultsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) {
        viewModel.competitionAnalytics.tracker.trackProcessFinished(FinishedStatus.AWAITING_RESULTS)
        viewModel.closeNavigationReceiver.postEvent()
    }
}
