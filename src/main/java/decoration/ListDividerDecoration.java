/*
 * Puts a divider drawable under the list rows that a predicate selects. getItemOffsets reserves
 * the drawable's intrinsic height below each selected row, and onDraw paints the divider into that
 * gap. Both methods use the same steps for each view: take its adapter position, falling back to
 * the holder's layout position on -1, check it against the adapter's item count, and only then ask
 * shouldDecorate, passing the list from itemsProvider. The secondary constructor turns lookups by
 * position into that list-and-index form.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListDividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;

    public final boolean drawLastDivider = false;

    /**
     * Called once per getItemOffsets call and once per onDraw pass; its result is only handed on
     * to shouldDecorate.
     */
    public final Function0 itemsProvider;

    /**
     * Receives the items list and an Integer index, and must return a non-null Boolean because the
     * result is unboxed.
     */
    public final Function2 shouldDecorate;

    public ListDividerDecoration(Drawable drawable, Function0 itemsProvider, Function2 shouldDecorate) {
        this.divider = drawable;
        this.itemsProvider = itemsProvider;
        this.shouldDecorate = shouldDecorate;
    }

    /**
     * The form the screens use: itemAt gives the list item at an adapter position (null when there is
     * none) and isDecorated tells whether that item gets a divider under it.
     */
    public ListDividerDecoration(Drawable drawable, Function1 itemAt, Function1 isDecorated) {
        // Each call to the provider makes a new PositionItems over itemAt. The predicate's
        // get(index) therefore becomes itemAt(index), and that item goes to isDecorated.
        this(drawable, () -> new PositionItems(itemAt), (items, index) -> isDecorated.invoke(((List<?>) items).get((Integer) index)));
    }

    /** The items seen through itemAt, by position; the size is the adapter's, which the callers check first. */
    private static final class PositionItems extends java.util.AbstractList<Object> {
        private final Function1 itemAt;

        PositionItems(Function1 itemAt) {
            this.itemAt = itemAt;
        }

        @Override
        public Object get(int index) {
            return itemAt.invoke(index);
        }

        @Override
        public int size() {
            // Reporting the largest int means the list sets no bound of its own; only the adapter
            // count check limits which indices reach itemAt.
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        Integer position = recyclerView.getChildAdapterPosition(view);
        // -1 means no position, so the holder's own value is used instead
        if (position.intValue() == -1) {
            position = null;
        }
        // Either the adapter position or, when the adapter gives -1, the layout position; the
        // range check below still rejects a negative result.
        int index = position != null ? position : holder.getLayoutPosition();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter attached, the rect is left exactly as it came in.
        if (adapter != null) {
            List<?> items = (List<?>) this.itemsProvider.invoke();
            // The range check runs before the predicate, so itemAt never sees a position outside 0
            // to itemCount - 1.
            if (index >= 0 && index < adapter.getItemCount() && (Boolean) this.shouldDecorate.invoke(items, index)) {
                // Only the bottom edge gets space, equal to the divider's intrinsic height; the
                // other edges are zero.
                rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
            } else {
                // The base implementation clears the rect to all zeros.
                super.getItemOffsets(rect, view, recyclerView, state);
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int lastChild = recyclerView.getChildCount() - 1;
        // The list is fetched once and reused for every child in this pass.
        List<?> items = (List<?>) this.itemsProvider.invoke();
        // With no children attached, nothing is drawn.
        if (lastChild < 0) {
            return;
        }
        int childIndex = 0;
        while (true) {
            View childAt = recyclerView.getChildAt(childIndex);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childAt);
            Integer position = recyclerView.getChildAdapterPosition(childAt);
            if (position.intValue() == -1) {
                position = null;
            }
            int index = position != null ? position : holder.getLayoutPosition();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null && index >= 0 && index < adapter.getItemCount() && (Boolean) this.shouldDecorate.invoke(items, index)) {
                // getChildAt returns null past the last attached child, which selects the last-row
                // branch below.
                View nextChild = recyclerView.getChildAt(childIndex + 1);
                Rect rect = new Rect();
                Drawable divider = this.divider;
                int bottom;
                if (nextChild != null) {
                    recyclerView.getDecoratedBoundsWithMargins(nextChild, rect);
                    // The divider ends at the next child's decorated top edge, so it fills the gap
                    // reserved under the current child.
                    bottom = rect.top;
                } else if (this.drawLastDivider) {
                    recyclerView.getDecoratedBoundsWithMargins(childAt, rect);
                    bottom = rect.bottom;
                } else {
                    // For the last attached child, the divider starts right at the child's bottom
                    // and extends one intrinsic height down.
                    bottom = childAt.getBottom() + divider.getIntrinsicHeight();
                }
                // Spans the parent's width inside its horizontal padding, with a height exactly
                // equal to the intrinsic height and ending at bottom.
                divider.setBounds(recyclerView.getPaddingLeft(), bottom - divider.getIntrinsicHeight(), recyclerView.getWidth() - recyclerView.getPaddingRight(), bottom);
                divider.draw(canvas);
            }
            // The loop stops after visiting child index lastChild, so each attached child is
            // checked once.
            if (childIndex == lastChild) {
                return;
            } else {
                childIndex++;
            }
        }
    }
}
