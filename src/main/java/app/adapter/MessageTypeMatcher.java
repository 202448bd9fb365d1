/*
 * Type predicates for list items. Given an item, the list and a position, each instance answers
 * whether the item belongs to one class chosen by kind: 0 is ContactItem, 1 ContactsDividerItem, 2
 * ContactsLogoItem and any other value ContactsNameItem. Only the item's type decides the result;
 * the list is only null-checked and the position is unboxed and discarded.
 */
package app.adapter;

import kotlin.jvm.functions.Function3;

import contacts.items.ContactItem;
import contacts.items.ContactsDividerItem;
import contacts.items.ContactsLogoItem;
import contacts.items.ContactsNameItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class MessageTypeMatcher extends Lambda implements Function3 {
    /**
     * Chooses which item class matches; it is fixed at construction.
     */
    public final int kind;

    public MessageTypeMatcher(int i) {
        super(3);
        this.kind = i;
    }

    /**
     * A null item gives false, since instanceof is false for null; a null list throws before the
     * type test.
     */
    public final Boolean matches(Object obj, List<? extends Object> list) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ContactItem);
            case 1:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ContactsDividerItem);
            case 2:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ContactsLogoItem);
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ContactsNameItem);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    List list = (List) obj2;
                    ((Number) obj3).intValue();
                    return matches(obj, list);
                }
            case 1:
                {
                    List list = (List) obj2;
                    ((Number) obj3).intValue();
                    return matches(obj, list);
                }
            case 2:
                {
                    List list = (List) obj2;
                    ((Number) obj3).intValue();
                    return matches(obj, list);
                }
            default:
                {
                    List list = (List) obj2;
                    ((Number) obj3).intValue();
                    return matches(obj, list);
                }
        }
    }
}
