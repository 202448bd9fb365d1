package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import layout2.EmptyOrientation;
import layout2.Offset;
import layout2.Orientation;
import layout2.Sides;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets each item's offsets from spaceProvider. The mode decides whether the result is read as a
 * Number or as an Offset.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final int mode;

    public final Function1 spaceProvider;

    // modes 0 and 1 set only the bottom space, any other mode applies a full offset
    public SpacingDecoration(int mode, Function1 spaceProvider) {
        this.mode = mode;
        this.spaceProvider = spaceProvider;
    }

    /**
     * The form the list screens use: an 8 dp gap below each row that [spaced] accepts (by position), none
     * below the others.
     */
    public SpacingDecoration(Function1<? super Integer, Boolean> spaced) {
        this(0, position -> Boolean.TRUE.equals(spaced.invoke((Integer) position)) ? app.holder.DimensionUtils.dp(8) : 0);
    }

    private static int bottomSpace(Object space) {
        if (space instanceof Boolean) {
            return (Boolean) space ? app.holder.DimensionUtils.dp(8) : 0;
        }
        return ((Number) space).intValue();
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Cases 0 and 1 run identical code. The provider returns the space (a Number) or whether the row is spaced
        // (a Boolean, as the list screens' predicates do: the 8 dp gap or none).
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");

                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                Integer position = recyclerView.getChildAdapterPosition(view);
                int index = position.intValue() != -1 ? position.intValue() : holder.getLayoutPosition();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    // An out-of-range index falls back to the default offsets. With no adapter,
                    // rect is left as passed in.
                    if (index >= 0 && index < adapter.getItemCount()) {
                        // Only bottom is written, and the other three sides keep whatever rect
                        // already holds.
                        rect.bottom = bottomSpace(this.spaceProvider.invoke(index));
                    } else {
                        super.getItemOffsets(rect, view, recyclerView, state);
                    }
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");

                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                Integer position = recyclerView.getChildAdapterPosition(view);
                int index = position.intValue() != -1 ? position.intValue() : holder.getLayoutPosition();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    if (index >= 0 && index < adapter.getItemCount()) {
                        rect.bottom = bottomSpace(this.spaceProvider.invoke(index));
                    } else {
                        super.getItemOffsets(rect, view, recyclerView, state);
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");

                // Here the raw value from RecyclerView.L is passed on, with no -1 fallback and no
                // adapter range check.
                Offset offset = (Offset) this.spaceProvider.invoke(recyclerView.getChildAdapterPosition(view));
                if (offset instanceof Sides) {
                    Sides sides = (Sides) offset;
                    rect.left = sides.left;
                    rect.top = sides.top;
                    rect.right = sides.right;
                    rect.bottom = sides.bottom;
                    return;
                } else if (offset instanceof Orientation) {
                    // Horizontal goes to both left and right, vertical to top and bottom:
                    // horizontal 8 and vertical 4 give 8, 4, 8, 4.
                    Orientation orientation = (Orientation) offset;
                    rect.left = orientation.horizontal;
                    rect.top = orientation.vertical;
                    rect.right = orientation.horizontal;
                    rect.bottom = orientation.vertical;
                    return;
                } else if (Intrinsics.areEqual(offset, EmptyOrientation.INSTANCE)) {
                    super.getItemOffsets(rect, view, recyclerView, state);
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
