package app.appinfo.ui;

import domain.agreement.AgreementItem;

import infolist.InfoListItem;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * Takes the item list and an Integer position. The INSTANCE declares arity 2 to match Function2.
 */
public final class ItemsSpacingPredicate extends Lambda implements Function2 {
    public static final ItemsSpacingPredicate INSTANCE = new ItemsSpacingPredicate(2);

    public ItemsSpacingPredicate(int i) {
        super(i);
    }

    // True when the item at the position or the one after it is an agreement or info list item.
    @Override
    public final Object invoke(Object obj, Object position) {
        List items = (List) obj;
        int i = ((Number) position).intValue();
        // Both sides of the gap after the position are checked: item i and item i + 1.
        return Boolean.valueOf((CollectionsKt.getOrNull(items, i) instanceof AgreementItem) || ((CollectionsKt.getOrNull(items, i + 1) instanceof AgreementItem) || (CollectionsKt.getOrNull(items, i) instanceof InfoListItem) || (CollectionsKt.getOrNull(items, i + 1) instanceof InfoListItem)));
    }
}
