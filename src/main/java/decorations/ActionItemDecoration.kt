package decorations

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] above each row that [isSelected] picks (by adapter position) and [isDrawn] allows,
 * across the list's width (the drawable carries its own inset).
 */
class ActionItemDecoration(
    private val divider: Drawable,
    private val isSelected: (Int) -> Boolean,
    private val isDrawn: (Int) -> Boolean,
) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !isSelected(position) || !isDrawn(position)) continue
            val top = child.top - divider.intrinsicHeight
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, child.top)
            divider.draw(canvas)
        }
    }
}
