package ru.zalsavel.feature_balances_impl.databinding

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The full-screen state of a list screen with nothing to show yet: while loading, the shimmer stands in
 * for the list; once hidden, the list is back.
 */
class LoadingPlaceholder(@JvmField val shimmerLayout: ShimmerFrameLayout, private val content: View) {

    fun showLoadingState() {
        content.visibility = View.GONE
        shimmerLayout.visibility = View.VISIBLE
        shimmerLayout.startShimmer()
    }

    fun hideErrorView() {
        shimmerLayout.stopShimmer()
        shimmerLayout.visibility = View.GONE
        content.visibility = View.VISIBLE
    }
}
