/*
 * Predicate over an item, its list and its position that accepts only company items.
 */
package ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import data.company.CompanyItem;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ItemTypeMatcher extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object item, Object list, Object position) {
        List items = (List) list;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        // True only for CompanyItem instances; a null item gives false.
        return item instanceof CompanyItem;
    }

    public ItemTypeMatcher(int arity) {
        super(arity);
    }
}
