package dividers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

/** Which rows get no divider below them. */
fun interface DividerSkip {
    fun skip(position: Int, itemCount: Int): Boolean
}

/** No divider under the last row. */
class SkipLastDivider : DividerSkip {
    override fun skip(position: Int, itemCount: Int): Boolean = position == itemCount - 1
}

/**
 * A line of [size] pixels in [color] under each row, indented by [insets] (left and right), except where [skip]
 * says otherwise (null: under every row).
 */
fun dividerItemDecorator(color: Int, size: Int, insets: Rect, skip: DividerSkip?): RecyclerView.ItemDecoration =
    object : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { this.color = color }

        override fun getItemOffsets(outRect: Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION && !skips(position, state.itemCount)) outRect.bottom = size
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION || skips(position, state.itemCount)) continue
                val top = child.bottom.toFloat()
                canvas.drawRect(
                    (parent.paddingLeft + insets.left).toFloat(), top,
                    (parent.width - parent.paddingRight - insets.right).toFloat(), top + size, paint,
                )
            }
        }

        private fun skips(position: Int, itemCount: Int) = skip?.skip(position, itemCount) ?: false
    }
