package app.filters.ui;

import kotlin.jvm.internal.Lambda;

import cj.DateRangeFilterItem;
import cj.HideClosedFilterItem;

import c7.f6_2;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Variant 0 matches the date range row (DateRangeFilterItem); every other variant matches the
 * switch row (HideClosedFilterItem). The list and
 * position do not affect the result, but position must be a non-null Number.
 */
public final class FilterPredicate extends Lambda implements Function3 {

    /** Selects which item type is matched. */
    public final int variant;

    public FilterPredicate(int variant) {
        super(3);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        switch (this.variant) {
            case 0:
                f6_2.n("$noName_1", list);
                return Boolean.valueOf(item instanceof DateRangeFilterItem);
            default:
                f6_2.n("$noName_1", list);
                return Boolean.valueOf(item instanceof HideClosedFilterItem);
        }
    }
}
