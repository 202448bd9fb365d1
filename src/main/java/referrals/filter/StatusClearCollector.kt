package referrals.filter

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import kotlin.coroutines.Continuation

class StatusClearCollector(
    private val viewModel: ReferralsInviteeFilterViewModel
) : suspend (ContainerProvider) -> Unit {
    /** As the sheet's Java glue starts it (StateCollectLambda): an intent body, its continuation given by the container. */
    constructor(viewModel: ReferralsInviteeFilterViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(collected: ContainerProvider) {

        // Clear the stored selection too, so later applies also report no filter.
        viewModel.apply {
            selectedStatus = null
        }

        collected.postSideEffect(FilterApplied(null))
    }
}
