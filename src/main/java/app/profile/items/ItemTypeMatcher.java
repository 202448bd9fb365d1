/*
 * Tests whether a list item is a divider (id 0), a spacer (id 1) or an info row (any other id), as
 * a three-argument function of item, list and position.
 */
package app.profile.items;

import kotlin.jvm.functions.Function3;

import app.profile2.ProfileDividerItem;
import app.profile2.ProfileInfoRowItem;
import app.profile2.ProfileSpacerItem;

import c7.f6_2;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ItemTypeMatcher extends Lambda implements Function3 {

    public final int classId;

    public ItemTypeMatcher(int i) {
        super(3);
        this.classId = i;
    }

    public final Boolean matches(Object obj, List list) {
        switch (this.classId) {
            case 0:
                f6_2.n("$noName_1", list);
                return Boolean.valueOf(obj instanceof ProfileDividerItem);
            case 1:
                f6_2.n("$noName_1", list);
                return Boolean.valueOf(obj instanceof ProfileSpacerItem);
            default:
                f6_2.n("$noName_1", list);
                return Boolean.valueOf(obj instanceof ProfileInfoRowItem);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The decision rests on the item's runtime type alone. The position is only unboxed, which
        // throws ClassCastException if it is not a Number.
        List list = (List) obj2;
        ((Number) obj3).intValue();
        return matches(obj, list);
    }
}
