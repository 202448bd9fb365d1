/*
 * Adds spacing around the items of a seven-column grid. Each cell takes a share of the spacing on
 * its left and right, so the space between any two neighbouring cells adds up to the full spacing.
 * Every row after the first also gets the spacing above it. The position comes from the adapter,
 * or from the layout when the adapter reports none.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            position = recyclerView.getChildLayoutPosition(view);
        }
        // the grid has seven columns; the spacing is shared evenly between them
        int column = position % 7;
        int spacing = this.spacing;
        // Example with spacing 14: column 0 gets left 0 and right 12, column 1 gets left 2 and
        // right 10, and column 6 gets left 12 and right 0, so neighbours always sum to 14.
        rect.left = (column * spacing) / 7;
        rect.right = spacing - (((column + 1) * spacing) / 7);
        // Positions 0 to 6 form the first row and get no top gap.
        if (position >= 7) {
            rect.top = this.spacing;
        } else {
            rect.top = 0;
        }
    }
}
