/*
 * Item decoration that sets per-item spacing in a RecyclerView, with the pattern chosen by type at
 * construction. getItemOffsets writes into the supplied Rect and converts dp values with
 * DimensionUtils.dpToPx. Each branch first null-checks its four arguments.
 */
package app.adapters3;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.DimensionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Values: 0 gives 16dp on both sides and no vertical space. 1 gives a horizontal row with a
     * leading 16dp gap on the first item only. 2 gives 16dp sides only. Any other value gives an
     * 8dp bottom only.
     */
    public final int type;

    public SpacingDecoration(int type) {
        this.type = type;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                rect.left = DimensionUtils.dpToPx(16);
                rect.right = DimensionUtils.dpToPx(16);
                // Top and bottom are written explicitly here; branches 2 and the default leave the
                // sides they do not set as the Rect arrived.
                rect.top = 0;
                rect.bottom = 0;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Only adapter position 0 gets a left inset, so with 16dp on the right of every
                // item, neighbours end up 16dp apart rather than 32dp. A view with no adapter
                // position (-1) takes the else branch.
                if (recyclerView.getChildAdapterPosition(view) == 0) {
                    rect.left = DimensionUtils.dpToPx(16);
                } else {
                    rect.left = 0;
                }
                rect.right = DimensionUtils.dpToPx(16);
                rect.top = DimensionUtils.dpToPx(8);
                rect.bottom = DimensionUtils.dpToPx(8);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Chained assignment: left gets 16dp and the same value is copied to right.
                rect.right = rect.left = DimensionUtils.dpToPx(16);
                break;
            default:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                rect.bottom = DimensionUtils.dpToPx(8);
                break;
        }
    }
}
