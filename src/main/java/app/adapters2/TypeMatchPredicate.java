package app.adapters2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import professions.ProfessionItem;
import professions.ProfessionListItem;

/**
 * Three-argument predicate. Variant 0 matches ProfessionItem, 2 BannerItem, 3 CalendarDayItem, 4 WeekdayItem, and any other variant matches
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
            // 2: a home banner page; 3 and 4: a day and a weekday header of the orders schedule calendar
            // (app.types.DelegateBinder variants 18 and 27).
            case 2:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ui.items2.BannerItem);
            case 3:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof calendar.CalendarDayItem);
            case 4:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof calendar.WeekdayItem);
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ProfessionListItem);
        }
    }
}
