package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.holder.DimensionUtils

/**
 * Leaves a gap where one kind of row gives way to another ([viewTypeAt] tells a position's kind): 16 dp
 * above the first row of a new kind, none between rows of one kind.
 */
class ItemSpacingDecoration(private val viewTypeAt: (Int) -> Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position <= 0 || position >= count) return
        if (viewTypeAt(position) != viewTypeAt(position - 1)) {
            outRect.top = DimensionUtils.dp(16)
        }
    }
}
