/*
 * Shared two-argument predicate over a row list and a position; it reports true for the last info
 * row before a different kind of item.
 */
package app.profile;

import c7.f6_2;

import java.util.List;

import kotlin.jvm.functions.Function2;

import app.profile2.ProfileInfoRowItem;

import app.ui.diff.DiffItem;

import od.CollectionUtils;

import kotlin.jvm.internal.Lambda;

public final class SectionHeaderCheck extends Lambda implements Function2 {
    public static final SectionHeaderCheck INSTANCE = new SectionHeaderCheck(2);

    // True when the row at the position is an info row and the next item exists and is not one.
    @Override
    public final Object invoke(Object itemsArg, Object positionArg) {
        List items = (List) itemsArg;
        int position = ((Number) positionArg).intValue();
        boolean result = false;
        f6_2.n("items", items);
        // Example: for [info, info, spacer], position 1 gives true. Position 0 gives false because
        // its neighbour is also an info row, and position 2 gives false because the spacer is not
        // an info row.
        DiffItem item = (DiffItem) CollectionUtils.getOrNull(items, position);
        if ((item instanceof ProfileInfoRowItem) && (item = (DiffItem) CollectionUtils.getOrNull(items, position + 1)) != null && !(item instanceof ProfileInfoRowItem)) {
            result = true;
        }
        return result;
    }

    public SectionHeaderCheck(int arity)
    {
        super(arity);
    }
}
