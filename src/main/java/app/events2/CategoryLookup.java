/*
 * Finds the first UserPropertyCategory, in declaration order, whose text representation equals the
 * given string, or returns null.
 */
package app.events2;

import kotlin.jvm.internal.Intrinsics;

import ru.tinkoff.events.kit.storage.UserPropertyCategory;

public final class CategoryLookup {
    public static UserPropertyCategory findCategory(String text) {
        UserPropertyCategory result;
        UserPropertyCategory[] categories = UserPropertyCategory.values();
        int length = categories.length;
        int index = 0;
        while (true) {
            result = null;
            if (index >= length) {
                break;
            }
            UserPropertyCategory category = categories[index];
            // areEqual tolerates null, so a null text matches only a constant whose representation
            // is also null.
            if (Intrinsics.areEqual(category.getTextRepresentation(), text)) {
                result = category;
                break;
            }
            index++;
        }
        return result;
    }
}
