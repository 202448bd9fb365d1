package offsets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Lets [offsets] set the outer margins of the row at each adapter position. */
class MarginDecorator(private val offsets: (outRect: Rect, position: Int) -> Unit) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION) offsets(outRect, position)
    }
}
