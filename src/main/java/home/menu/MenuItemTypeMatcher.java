/*
 * Three three-argument predicates in one class, chosen by variant. Variant 0 tests for
 * HomeMenuBarModuleItem, 1 for HomeMenuBarItem, and any other value for HomeMenuBarSingleItem.
 * invoke casts the second argument to List and the third to Number, then hands the first two to
 * matches.
 */
package home.menu;

import kotlin.jvm.functions.Function3;

import c7.f6_2;

import java.util.List;

import ui.items2.HomeMenuBarItem;
import ui.items2.HomeMenuBarModuleItem;
import ui.items2.HomeMenuBarSingleItem;

import kotlin.jvm.internal.Lambda;

public final class MenuItemTypeMatcher extends Lambda implements Function3 {
    public final int variant;

    public MenuItemTypeMatcher(int variant) {
        super(3);
        this.variant = variant;
    }

    /**
     * The list is only passed to f6_2.n, so the answer depends solely on the runtime type of obj.
     */
    public final Boolean matches(Object obj, List list) {
        switch (variant) {
            case 0:
                f6_2.n("$noName_1", list);
                return Boolean.valueOf(obj instanceof HomeMenuBarModuleItem);
            case 1:
                f6_2.n("$noName_1", list);
                return Boolean.valueOf(obj instanceof HomeMenuBarItem);
            default:
                f6_2.n("$noName_1", list);
                return Boolean.valueOf(obj instanceof HomeMenuBarSingleItem);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                // The third argument's intValue is discarded, but a value that is not a Number
                // still fails its cast with ClassCastException, as does a second argument that is
                // not a List.
                List list = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list);
            case 1:
                List list2 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list2);
            default:
                List list3 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list3);
        }
    }
}
