/*
 * Three-argument predicate given an item, a list and a position, which reports whether the item
 * belongs to one adapter delegate. Id 0 answers true only for AgreementItem, and any other id
 * answers true only for AppInfoHeaderItem. The list and position are cast and passed through
 * checks, but the result depends only on the id and the item's runtime type.
 */
package app.ui.adapters;

import kotlin.jvm.functions.Function3;

import app.info.AppInfoHeaderItem;

import c7.f6_2;

import domain.agreement.AgreementItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;

// Checks the type of an adapter item: 0 matches agreement items, any other id matches app info headers.
public final class ItemTypeMatcher extends Lambda implements Function3 {
    public final int $r8$classId;

    public ItemTypeMatcher(int i) {
        // The 3 is the number of arguments that invoke accepts.
        super(3);
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Boolean bool;
        int i = this.$r8$classId;
        switch (i) {
            case 0:
                // obj2 must be a List and obj3 a non-null Number. Otherwise the cast or intValue
                // throws before any type test runs.
                List list = (List) obj2;
                ((Number) obj3).intValue();
                switch (i) {
                    case 0:
                        f6_2.n("$noName_1", list);
                        // A null item fails instanceof and yields false.
                        bool = Boolean.valueOf(obj instanceof AgreementItem);
                        break;
                    default:
                        f6_2.n("$noName_1", list);
                        bool = Boolean.valueOf(obj instanceof AppInfoHeaderItem);
                        break;
                }
                return bool;
            default:
                List list2 = (List) obj2;
                ((Number) obj3).intValue();
                switch (i) {
                    case 0:
                        f6_2.n("$noName_1", list2);
                        bool = Boolean.valueOf(obj instanceof AgreementItem);
                        break;
                    default:
                        f6_2.n("$noName_1", list2);
                        bool = Boolean.valueOf(obj instanceof AppInfoHeaderItem);
                        break;
                }
                return bool;
        }
    }
}
