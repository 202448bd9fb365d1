package app.adapters2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import professions.ProfessionItem;
import professions.ProfessionListItem;

/**
 * Three-argument predicate. Variant 0 matches ProfessionItem, and any other variant matches
 * ProfessionListItem.
 */
public final class TypeMatchPredicate extends Lambda implements Function3 {
    public final int variant;

    public TypeMatchPredicate(int variant) {
        super(3);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the item's type decides the result. A non-List second argument or a non-Number
        // third argument still throws ClassCastException.
        List list = (List) obj2;
        ((Number) obj3).intValue();
        switch (this.variant) {
            case 0:
                // The list must be non-null even though it is not otherwise read.
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ProfessionItem);
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ProfessionListItem);
        }
    }
}
