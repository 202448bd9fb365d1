/*
 * Sets item spacing for several RecyclerView lists, chosen by the index fixed at construction. The
 * tickets, user-orders and withdrawal variants only compute offsets, in dp converted by
 * DimensionUtils.dp. The divider variant both reserves room under each row in getItemOffsets and
 * paints its drawable into that room in onDraw. The two methods must stay in step, or dividers
 * overlap rows or leave gaps.
 */
package app.tickets.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.DimensionUtils;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import app.ticket.model.TicketNotificationItem;
import app.items.InfoMessageWarningItem;
import app.ui.diff.DiffItem;
import conditions.ConditionRow;
import app.base.BaseFragment;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;

/**
 * One decoration serves several lists: index 0 tickets, 1 divider drawable, 2 user orders, any
 * other value withdrawal. Index 1 draws the target drawable; the others read the rows from the list's adapter.
 */
public final class TicketsItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Fixed by the constructor; getItemOffsets and onDraw both switch on it.
     */
    public final int index;
    /**
     * Holds a Drawable only when index is 1, and the only cast of target is in that branch. For
     * the other indexes it holds the fragment.
     */
    public final Object target;

    public TicketsItemDecoration(Drawable drawable) {
        this.index = 1;
        this.target = drawable;
    }

    @Override public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (index) {
            case 0: {
                // getChildAdapterPosition can be -1 for a view being removed. getOrNull then
                // yields null and the row falls through to the position checks.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                int lastIndex = state.getItemCount() - 1;
                // This cast requires the list's adapter to be an AsyncListDifferDelegationAdapter,
                // or it throws ClassCastException.
                List<?> items = ((AsyncListDifferDelegationAdapter<?>) parent.getAdapter()).getItems();
                Object item = CollectionsKt.getOrNull(items, childAdapterPosition);
                // The notification check comes first, so a notification in the last position gets
                // its side and top insets but not the 80dp bottom gap.
                if (item instanceof TicketNotificationItem) {
                    outRect.set(DimensionUtils.dp(16), DimensionUtils.dp(12), DimensionUtils.dp(16), 0);
                } else if (childAdapterPosition == lastIndex) {
                    // Extra space after the last ticket. With 5 items, lastIndex is 4 and only
                    // position 4 gets the 80dp bottom.
                    outRect.set(0, 0, 0, DimensionUtils.dp(80));
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
                return;
            }
            case 1:
                // Room below each item for the divider drawable
                outRect.set(0, 0, 0, ((Drawable) target).getIntrinsicHeight());
                return;
            case 2: {
                int dimensionPixel = DimensionUtils.dp(16);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // The first row gets 16dp above and below, so a single-item list takes this branch
                // and never gets the 64dp tail.
                if (childAdapterPosition == 0) {
                    outRect.set(0, dimensionPixel, 0, dimensionPixel);
                } else {
                    // Uses the adapter's count rather than state.getItemCount(), unlike the
                    // tickets branch.
                    if (childAdapterPosition == parent.getAdapter().getItemCount() - 1) {
                        // The last row gets 64dp below and no gap above. For 3 rows: position 0
                        // gets 16/16, position 1 gets 0/16, position 2 gets 0/64.
                        outRect.set(0, 0, 0, DimensionUtils.dp(64));
                    } else {
                        outRect.set(0, 0, 0, dimensionPixel);
                    }
                }
                return;
            }
            default: {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Same adapter cast requirement as the tickets branch, here with DiffItem rows.
                List<DiffItem> items = ((AsyncListDifferDelegationAdapter<DiffItem>) parent.getAdapter()).getItems();
                DiffItem item = CollectionsKt.getOrNull(items, childAdapterPosition);
                List<DiffItem> items2 = items;
                Iterator<DiffItem> iterator = items2.iterator();
                // Position of the first condition row, or -1
                int index = 0;
                // For [warning, text, condition, condition] the loop stops with index 2. With no
                // ConditionRow it sets -1.
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    } else if (iterator.next() instanceof ConditionRow) {
                        break;
                    } else {
                        index += 1;
                    }
                }
                // The warning check wins over the first-condition check. Each rule sets only one
                // side of outRect and leaves the other sides at whatever value the Rect came in
                // with.
                if (item instanceof InfoMessageWarningItem) {
                    outRect.bottom = DimensionUtils.dp(8);
                } else if (childAdapterPosition == index) {
                    outRect.top = DimensionUtils.dp(8);
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
                return;
            }
        }
    }

    @Override public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        switch (index) {
            case 1: {
                int childCount = parent.getChildCount() - 1;
                // When no children are attached, getChildCount() - 1 is -1 and nothing is drawn.
                if (childCount >= 0) {
                    int childIndex = 0;
                    while (true) {
                        View view = parent.getChildAt(childIndex);
                        int bottom = view.getBottom();
                        Drawable drawable = (Drawable) target;
                        // The same drawable is re-bounded before each draw to span the full width
                        // directly under the child, as tall as the gap getItemOffsets reserved.
                        drawable.setBounds(0, bottom, parent.getWidth(), ((Drawable) target).getIntrinsicHeight() + bottom);
                        drawable.draw(c);
                        // Stops after the last attached child. Only visible children are drawn,
                        // not every adapter item.
                        if (childIndex == childCount) {
                            return;
                        }
                        childIndex++;
                    }
                }
                return;
            }
            // The other indexes reserve offsets only and paint nothing.
            default:
                return;
        }
    }

    public TicketsItemDecoration(TicketsFragment ticketsFragment) {
        // The tickets list uses index 0, chosen by this constructor.
        this(ticketsFragment, 0);
    }

    /**
     * A list-with-action screen (the withdrawal form): index 3, the first commission row set off from the
     * rows above and a warning message from the rows below.
     */
    public TicketsItemDecoration(BaseFragment baseFragment) {
        this(baseFragment, 3);
    }

    /**
     * The only route to index 2, and to any index not set by the other constructors.
     */
    public TicketsItemDecoration(BaseFragment baseFragment, int i) {
        this.index = i;
        this.target = baseFragment;
    }
}
