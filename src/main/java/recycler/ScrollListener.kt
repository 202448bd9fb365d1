package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onScrolledToEnd] when the user scrolls a list down until its last visible row is within [visibleThreshold]
 * rows of the end (each such scroll step calls it again; the callee decides what to do once).
 */
class ScrollListener(
    private val visibleThreshold: Int,
    private val onScrolledToEnd: () -> Unit,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible >= layoutManager.itemCount - 1 - visibleThreshold) {
            onScrolledToEnd()
        }
    }
}
