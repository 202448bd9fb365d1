package app.replenishment;

import kotlin.jvm.functions.Function2;

import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem;
import app.ui.diff.DiffItem;

import c7.f6_2;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * Two-argument predicate that tells whether the item at a given position of a list is a
 * ReplenishmentSideItem. INSTANCE is a shared instance that holds no state. getOrNull makes any
 * out-of-range position, negative ones included, give false instead of throwing; for example,
 * position 3 of a three-item list gives null and so false.
 */
public final class ReplenishmentItemMatcher extends Lambda implements Function2 {
    public static final ReplenishmentItemMatcher INSTANCE = new ReplenishmentItemMatcher(2);

    public ReplenishmentItemMatcher(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List<? extends DiffItem> items = (List) obj;
        int intValue = ((Number) obj2).intValue();
        f6_2.n("items", items);
        return CollectionsKt.getOrNull(items, intValue) instanceof ReplenishmentSideItem;
    }
}
