package referrals.filter

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class StatusClearCollector(
    private val viewModel: ReferralsInviteeFilterViewModel
) {
    suspend operator fun invoke(collected: ContainerProvider) {

        // Clear the stored selection too, so later applies also report no filter.
        viewModel.apply {
            selectedStatus = null
        }

        collected.postSideEffect(FilterApplied(null))
    }
}
