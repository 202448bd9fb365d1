/*
 * Three-argument predicate taking an item, an item list and a position. It null-checks the list,
 * unboxes the position without using it, and returns true only when the item is a SourceItem.
 */
package replenishment.binding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import listitems.SourceItem;

import kotlin.jvm.functions.Function3;

public final class ItemFilter extends Lambda implements Function3 {
    public ItemFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof SourceItem;
    }
}
