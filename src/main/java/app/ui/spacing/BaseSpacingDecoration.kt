/*
 * Gives RecyclerView rows spacing on the sides that face neighbours, following a
 * SpacingDecoration's orientation and reverse layout. getItemOffsets is final, so subclasses shape
 * the result only through spacing, insets, orientation, reverseLayout and shouldAddSpacing.
 */
package app.ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a1_2
import app.services.ServiceTypeMapper

/**
 * Offsets are a SpacingDecoration's; other subclasses (DividerItemDecoration, which draws inside the
 * rows) give none.
 */
abstract class BaseSpacingDecoration(val params: ServiceTypeMapper?) : RecyclerView.ItemDecoration() {

    final override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The cast throws if the RecyclerView has no layout manager. The item count used below to
        // detect the last row comes from it.
        val layoutManager = parent.layoutManager as RecyclerView.LayoutManager
        val position = (view.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition
        // NO_POSITION is returned for a view whose item is no longer in the adapter, and such a
        // view gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        parent.adapter!!.getItemViewType(position)
        // With params set, the first row never gets offsets.
        if (params != null && position == 0) {
            return
        }
        val decoration = this as? SpacingDecoration ?: return
        // The row's own view type is passed to shouldAddSpacing together with each neighbour's
        // position.
        val viewType = parent.adapter!!.getItemViewType(parent.getChildAdapterPosition(view))
        val itemCount = layoutManager.itemCount
        val spacing = decoration.spacing
        val insets: a1_2 = decoration.insets
        // Each side facing a neighbour that takes spacing gets half the spacing plus the matching inset
        if (decoration.orientation == RecyclerView.VERTICAL) {
            if (!decoration.reverseLayout) {
                if (position != 0 && decoration.shouldAddSpacing(position - 1, viewType)) {
                    // Example: with spacing 16 and insets.b 4, the top offset is 16 / 2 + 4 = 12.
                    // Integer division makes an odd spacing of 15 give 7 per side. Sides not
                    // assigned stay 0, since RecyclerView clears outRect before each decoration.
                    outRect.top = spacing / 2 + insets.b
                }
                if (position != itemCount - 1 && decoration.shouldAddSpacing(position + 1, viewType)) {
                    outRect.bottom = spacing / 2 + insets.d
                }
            } else {
                // In reverse layout the previous item sits below the row, so its spacing goes to
                // the bottom, and the next item's spacing goes to the top.
                if (position != 0 && decoration.shouldAddSpacing(position - 1, viewType)) {
                    outRect.bottom = spacing / 2 + insets.d
                }
                if (position != itemCount - 1 && decoration.shouldAddSpacing(position + 1, viewType)) {
                    outRect.top = spacing / 2 + insets.b
                }
            }
        } else if (!decoration.reverseLayout) {
            // The horizontal layout uses left and right with insets.a and insets.c, and reverse
            // layout swaps them the same way.
            if (position != 0 && decoration.shouldAddSpacing(position - 1, viewType)) {
                outRect.left = spacing / 2 + insets.a
            }
            if (position != itemCount - 1 && decoration.shouldAddSpacing(position + 1, viewType)) {
                outRect.right = spacing / 2 + insets.c
            }
        } else {
            if (position != 0 && decoration.shouldAddSpacing(position - 1, viewType)) {
                outRect.right = spacing / 2 + insets.c
            }
            if (position != itemCount - 1 && decoration.shouldAddSpacing(position + 1, viewType)) {
                outRect.left = spacing / 2 + insets.a
            }
        }
    }
}
