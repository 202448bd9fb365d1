package app.referrals4

import com.bumptech.glide.c_2
import mvi.CFun

// Sends the navigation event for the given page
suspend fun CFun.fetchOrdersPage(nextPage: Int) {
    // This only emits the page as a side effect and does not change state or loading.
    c_2.a0(this, NavigatedToReferrals(nextPage))
}
