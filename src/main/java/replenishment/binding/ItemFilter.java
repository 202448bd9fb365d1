package replenishment.binding;

import kotlin.jvm.internal.Lambda;

import common.Checks;

import java.util.List;

import sources.SourceItem;

import functions.EventParameterSetter;

public final class ItemFilter extends Lambda implements EventParameterSetter {
    public ItemFilter(int i) {
        super(i);
    }

    @Override
    public final Object matches(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Checks.checkNotNullParameter("$noName_1", list);
        return item instanceof SourceItem;
    }
}
