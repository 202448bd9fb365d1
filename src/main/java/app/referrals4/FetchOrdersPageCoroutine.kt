package app.referrals4

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import mvi.CFun

// Sends the navigation event for the given page
suspend fun CFun.fetchOrdersPage(nextPage: Int) {
    // This only emits the page as a side effect and does not change state or loading.
    this.postSideEffect(NavigatedToReferrals(nextPage))
}
