/*
 * RecyclerView decoration that sets vertical spacing for each item based on the item types in the
 * list the provider returns, looked up by adapter position. The kind chosen at construction
 * selects one of three rules: bottom space before a date item, top space by the item's own type,
 * or top space based on the previous and current items. A missing neighbour, whether at a list end
 * or because the position is NO_POSITION (-1), comes back from getOrNull as null and fails every
 * type check.
 */
package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c7.f6_2;

import orders.Attachment;
import orders.OrdersLoadingState;

import java.util.List;

import app.items.DateItem;
import app.items.InfoMessageWarningItem;
import app.items.PhoneInputItem;
import app.items.TextGroupItem;
import app.items.TextInputItem;

import app.ui.diff.DiffItem;

import kotlin.collections.CollectionsKt;

import app.holder.DimensionUtils;

import provider.ItemsProvider;

import kotlin.jvm.functions.Function0;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

	public final int kind;
	public final Function0 itemsProvider;

	public SpacingDecoration(int kind, ItemsProvider itemsProvider) {
		this.kind = kind;
		this.itemsProvider = itemsProvider;
	}

	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int i = this.kind;
		Function0 itemsProvider = this.itemsProvider;
		switch (i) {
			case 0: {
				f6_2.n("outRect", outRect);
				f6_2.n("view", view);
				f6_2.n("parent", parent);
				f6_2.n("state", state);
				int pos = parent.getChildAdapterPosition(view);
				DiffItem item = (DiffItem) CollectionsKt.getOrNull((List) itemsProvider.invoke(), pos);
				DiffItem itemAt = (DiffItem) CollectionsKt.getOrNull((List) itemsProvider.invoke(), pos + 1);
				if (itemAt instanceof DateItem) {
					// Bottom gap only when the next item is a DateItem: 24dp after an
					// InfoMessageWarningItem and 32dp after anything else.
					outRect.bottom = item instanceof InfoMessageWarningItem ? DimensionUtils.dpToPx(24) : DimensionUtils.dpToPx(32);
				} else {
					// Every other item keeps the default offsets, which leave outRect at zero.
					super.getItemOffsets(outRect, view, parent, state);
				}
				break;
			}
			case 1: {
				f6_2.n("outRect", outRect);
				f6_2.n("view", view);
				f6_2.n("parent", parent);
				f6_2.n("state", state);
				int pos = parent.getChildAdapterPosition(view);
				DiffItem item = (DiffItem) CollectionsKt.getOrNull((List) itemsProvider.invoke(), pos);
				// The first row gets 16dp, a TextGroupItem 32dp and any other item 12dp; for
				// example, a TextGroupItem at position 0 still gets 16dp because the position test
				// comes first.
				outRect.top = pos == 0 ? DimensionUtils.dpToPx(16) : item instanceof TextGroupItem ? DimensionUtils.dpToPx(32) : DimensionUtils.dpToPx(12);
				break;
			}
			default: {
				f6_2.n("outRect", outRect);
				f6_2.n("view", view);
				f6_2.n("parent", parent);
				f6_2.n("state", state);
				int pos = parent.getChildAdapterPosition(view);
				List list = (List) itemsProvider.invoke();
				// The previous item is at pos - 1; at position 0 that index is -1, which getOrNull
				// turns into null.
				DiffItem item = (DiffItem) CollectionsKt.getOrNull(list, pos - 1);
				DiffItem item2 = (DiffItem) CollectionsKt.getOrNull(list, pos);
				// A gap of 0 only for an Attachment past position 0 when none of the pair checks
				// match, for example an Attachment at position 3 after a TextGroupItem; every
				// other case gets 16dp.
				outRect.top = pos == 0 || item instanceof TextInputItem && item2 instanceof PhoneInputItem || item instanceof OrdersLoadingState && item2 instanceof TextInputItem || item2 instanceof OrdersLoadingState || !(item2 instanceof Attachment) ? DimensionUtils.dpToPx(16) : 0;
				break;
			}
		}
	}
}
