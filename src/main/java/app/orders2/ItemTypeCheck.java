/*
 * Decides whether an item is an OrderItem; the list and position arguments only go through their
 * checks and never affect the answer.
 */
package app.orders2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import ui.order.OrderItem;

import kotlin.jvm.functions.Function3;

public final class ItemTypeCheck extends Lambda implements Function3
{
    @Override
    public final Object invoke(Object item, Object noName_1, Object noName_2) {
        List noName_1_ = (List) noName_1;
        ((Number)noName_2).intValue();
        // A null list throws here even though the list is never read, and a non-Number position
        // has already thrown ClassCastException on the cast above.
        Intrinsics.checkNotNullParameter(noName_1_, "$noName_1");
        return item instanceof OrderItem;
    }

    public ItemTypeCheck(int i) {
        super(i);
    }
}
