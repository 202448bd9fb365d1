package app.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page ([loadMore]) when a list scrolled towards its end shows one of its last
 * [VISIBLE_THRESHOLD] rows. Whoever answers decides whether a page is already loading or all are loaded.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    abstract fun loadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible >= layoutManager.itemCount - VISIBLE_THRESHOLD) loadMore()
    }

    companion object {
        const val VISIBLE_THRESHOLD = 5
    }
}
