/*
 * Gives a list a divider line below chosen rows, using the theme's listDivider drawable. The
 * drawable is resolved lazily and cached. getItemOffsets reserves the drawable's intrinsic height
 * under each row that hasDivider accepts, and onDraw paints the drawable into that gap. Rows with
 * no adapter position get no gap and no line.
 */
package divider

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Draws the theme's list divider under each row whose adapter position [hasDivider] accepts. */
class DividerDecoration(private val hasDivider: (position: Int) -> Boolean) : RecyclerView.ItemDecoration() {
    /**
     * Stays null until the first lookup, and also when the theme has no listDivider, so a missing
     * drawable is looked up again on each call.
     */
    private var divider: Drawable? = null

    private fun divider(parent: RecyclerView): Drawable? = divider ?: parent.context
        .obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        .let { attributes -> attributes.getDrawable(0).also { attributes.recycle() } }
        .also { divider = it }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val height = divider(parent)?.intrinsicHeight ?: 0
        // For example, a 2 px drawable gives an accepted row a 2 px bottom offset, and a rejected
        // or unpositioned row 0.
        outRect.set(0, 0, 0, if (position != RecyclerView.NO_POSITION && hasDivider(position)) height else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider(parent) ?: return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !hasDivider(position)) continue
            // Adding translationY keeps the line attached to its row while the row is animated.
            val top = child.bottom + child.translationY.toInt()
            drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
    }
}
