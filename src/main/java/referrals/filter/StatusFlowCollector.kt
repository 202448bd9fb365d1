package referrals.filter

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class StatusFlowCollector(
    private val viewModel: ReferralsInviteeFilterViewModel
) {
    suspend operator fun invoke(collected: ContainerProvider) {
        // Sends the currently stored status, which is null when nothing is selected.
        collected.postSideEffect(FilterApplied(viewModel.selectedStatus))
    }
}
