/*
 * RecyclerView decoration that paints divider strips on the edges of visible items with one Paint.
 * onDraw walks the attached children and asks shouldDrawDivider about each item and its
 * neighbours. It draws a strip dividerSize / 2 thick at the leading edge and another at the
 * trailing edge. Orientation 1 gives horizontal strips at the top and bottom; any other value
 * gives vertical strips at the left and right. reverseLayout swaps which neighbour counts as
 * previous.
 */
package app.ui.spacing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a1_2;

import app.services.ServiceTypeMapper;

import c7.f6_2;

public final class DividerItemDecoration extends BaseSpacingDecoration {
    /**
     * The only mutable field, read on every draw. When true, the following item is the one at
     * position - 1.
     */
    public boolean reverseLayout;
    public final Paint dividerPaint;
    public final int dividerSize;
    public final a1_2 insets;
    public final int orientation;
    public final ServiceTypeMapper visibilityRule;

    public DividerItemDecoration(Paint dividerPaint, int dividerSize, a1_2 insets, int orientation, ServiceTypeMapper visibilityRule) {
        super(visibilityRule);
        this.dividerPaint = dividerPaint;
        this.dividerSize = dividerSize;
        this.insets = insets;
        this.orientation = orientation;
        this.visibilityRule = visibilityRule;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int next;
        f6_2.n("c", canvas);
        f6_2.n("parent", recyclerView);
        f6_2.n("state", state);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int itemCount = layoutManager.getItemCount();
            int childCount = recyclerView.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View childAt = recyclerView.getChildAt(index);
                int position = recyclerView.getChildAdapterPosition(childAt);
                // RecyclerView.NO_POSITION is -1. Children without an adapter position get no
                // dividers.
                if (position != -1) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    f6_2.j(adapter);
                    int viewType = adapter.getItemViewType(position);
                    // viewType is passed along, but shouldDrawDivider does not read it, so the
                    // decision rests on position alone.
                    if (shouldDrawDivider(position, viewType)) {
                        int orientation = this.orientation;
                        if (orientation == 1) {
                            f6_2.j(childAt);
                            // The leading strip needs the previous neighbour to pass
                            // shouldDrawDivider; in reverse mode it also needs position + 1 to be
                            // a real item. Example, not reversed, with visibilityRule set: item 0
                            // fails the outer check, item 1 checks 0 and gets no top strip, and
                            // item 2 checks 1 and gets one.
                            if (shouldDrawDivider(this.reverseLayout ? position + 1 : position - 1, viewType) && (!this.reverseLayout || position + 1 < itemCount)) {
                                float left = layoutManager.getDecoratedLeft(childAt) + this.insets.a;
                                float top = layoutManager.getDecoratedTop(childAt);
                                float right = layoutManager.getDecoratedRight(childAt) - this.insets.c;
                                float dividerTop = layoutManager.getDecoratedTop(childAt);
                                // Integer division sets the strip thickness, so a dividerSize of 5
                                // gives a strip 2 units high. The left and right edges are pulled
                                // in by insets.a and insets.c.
                                canvas.drawRect(left, top, right, dividerTop + (this.dividerSize / 2), this.dividerPaint);
                            }
                            // position now holds the following neighbour and is reused for the
                            // trailing check below.
                            if (this.reverseLayout) {
                                position--;
                            } else {
                                position++;
                            }
                            // The trailing strip needs the following neighbour to be below
                            // itemCount and to pass shouldDrawDivider. When reversed, item 0's
                            // neighbour is -1, which always fails.
                            if (position < itemCount && shouldDrawDivider(position, viewType)) {
                                canvas.drawRect(layoutManager.getDecoratedLeft(childAt) + this.insets.a, layoutManager.getDecoratedBottom(childAt) - (this.dividerSize / 2), layoutManager.getDecoratedRight(childAt) - this.insets.c, layoutManager.getDecoratedBottom(childAt), this.dividerPaint);
                            }
                        } else {
                            // Same rules as the vertical branch, but the strips are vertical at
                            // the left and right edges, inset top and bottom by insets.b and
                            // insets.d.
                            f6_2.j(childAt);
                            if (shouldDrawDivider(this.reverseLayout ? position + 1 : position - 1, viewType) && (!this.reverseLayout || position + 1 < itemCount)) {
                                canvas.drawRect(layoutManager.getDecoratedLeft(childAt), layoutManager.getDecoratedTop(childAt) + this.insets.b, layoutManager.getDecoratedLeft(childAt) + (this.dividerSize / 2), layoutManager.getDecoratedBottom(childAt) - this.insets.d, this.dividerPaint);
                            }
                            if (this.reverseLayout) {
                                // A separate variable is used here, so position itself stays
                                // unchanged in this branch.
                                next = position - 1;
                            } else {
                                next = position + 1;
                            }
                            if (next < itemCount && shouldDrawDivider(next, viewType)) {
                                canvas.drawRect(layoutManager.getDecoratedRight(childAt) - (this.dividerSize / 2), layoutManager.getDecoratedTop(childAt) + this.insets.b, layoutManager.getDecoratedRight(childAt), layoutManager.getDecoratedBottom(childAt) - this.insets.d, this.dividerPaint);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false for -1. When a visibilityRule is set, it also returns false for position 0.
     * With no visibilityRule, every other position passes, and type is never read.
     */
    public final boolean shouldDrawDivider(int position, int type) {
        if (position == -1) {
            return false;
        }
        return this.visibilityRule == null || position != 0;
    }
}
