/*
 * Predicate over an item list and a position. It is true only when the item there is a
 * WithdrawalSourceItem or a RequisiteItem. The shared INSTANCE is enough, since it holds no state.
 */
package withdrawal2;

import java.util.List;

import app.requisites2.RequisiteItem;
import app.ui.diff.DiffItem;

import collections.CollectionUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import withdrawalsource.WithdrawalSourceItem;

public final class IsSelectableItem extends Lambda implements Function2 {
    public static final IsSelectableItem INSTANCE = new IsSelectableItem(2);
    
    public IsSelectableItem(int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        List items = (List) o;
        int pos = ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter(items, "items");
        // A position outside the list gives null here, and instanceof on null is false. For
        // example, position 5 of a 3-item list yields false instead of throwing.
        DiffItem item = (DiffItem) CollectionUtils.getOrNull(items, pos);
        return item instanceof WithdrawalSourceItem || item instanceof RequisiteItem;
    }
}
