package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import applications.ApplicationsViewModel

/**
 * A list's pull to refresh: [kind] names the screen whose [target] reloads (3: the operations list, whose
 * view model starts again from the first page). The kinds of the screens not in the build yet have no
 * reload here and fail loudly.
 */
class RefreshListener(val kind: Int, private val target: Any) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            3 -> (target as ApplicationsViewModel).onRefresh()
            else -> throw IllegalStateException("No pull to refresh of kind $kind")
        }
    }
}
