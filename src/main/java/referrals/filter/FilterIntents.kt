package referrals.filter

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent

/** Runs [block] as an intent of the filter's container. */
@Suppress("UNCHECKED_CAST")
internal fun ReferralsInviteeFilterViewModel.launch(block: suspend SimpleSyntax<ReferralsInviteeFilterState, Any>.() -> Unit) {
    intent { (this as SimpleSyntax<ReferralsInviteeFilterState, Any>).block() }
}
