package app.userorders

import com.bumptech.glide.O

/**
 * isForceLoading stays true while the forced load runs, then resets.
 */
internal fun OrdersListViewState.toggleRefresh() = O {
    isForceLoading = true
    loadOrders(
        forceLoad = true
    )
    isForceLoading = false
}
