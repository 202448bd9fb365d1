package referrals.filter

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/** Apply: the picked status (none when nothing is picked) goes back to the invitees list. */
fun ReferralsInviteeFilterViewModel.onApplyClick(settings: ReferralsInviteeFilterState) {
    selectedStatus = selectedStatus ?: settings.selectedStatus
    intent { StatusFlowCollector(this@onApplyClick)(this) }
}

/** Reset: the selection is cleared and no filter goes back to the invitees list. */
fun ReferralsInviteeFilterViewModel.reset() {
    intent { StatusClearCollector(this@reset)(this) }
}

/** Runs [block] as an intent of the filter's container. */
@Suppress("UNCHECKED_CAST")
internal fun ReferralsInviteeFilterViewModel.launch(block: suspend SimpleSyntax<ReferralsInviteeFilterState, Any>.() -> Unit) {
    intent { (this as SimpleSyntax<ReferralsInviteeFilterState, Any>).block() }
}

/** Replaces the filter's state with what [reducer] makes of it. */
internal suspend fun SimpleSyntax<ReferralsInviteeFilterState, Any>.setState(
    reducer: ReferralsInviteeFilterState.() -> ReferralsInviteeFilterState,
) = reduce { state.reducer() }

/** The state with the given fields changed (by default, an equal new state, which the screen renders again). */
internal fun ReferralsInviteeFilterState.copy(
    isResetButtonVisible: Boolean = this.isResetButtonVisible,
    isApplyButtonEnabled: Boolean = this.isApplyButtonEnabled,
    selectedStatus: ru.zalsavel.feature_referrals.domain.model.InviteeStatus? = this.selectedStatus,
) = ReferralsInviteeFilterState(isResetButtonVisible, isApplyButtonEnabled, selectedStatus)
