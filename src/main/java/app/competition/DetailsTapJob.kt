package app.competition

import app.context.ContainerProvider
import kotlin.coroutines.Continuation

/**
 * The conditions (details) button of the running competition (ClickActionReference kind 3): the tap
 * is tracked and the conditions screen opens for this competition (the view model's detailsTapJob).
 */
internal class DetailsTapJob(
    private val viewModel: CompetitionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) {
        viewModel.detailsTapJob()
    }
}
