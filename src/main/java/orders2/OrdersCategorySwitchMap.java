/*
 * Lookup table from OrdersCategory ordinal to a case number: SUITABLE maps to 1, PERSONAL to 2 and
 * OTHER to 3, and unlisted constants stay 0. Each store catches NoSuchFieldError, so a constant
 * absent at run time leaves its slot unset instead of failing class loading.
 */
package orders2;

import ru.zalsavel.feature_orders_api.domain.model.OrdersCategory;

public abstract class OrdersCategorySwitchMap {
    public static final int[] $SwitchMap$ru$zalsavel$feature_orders_api$domain$model$OrdersCategory;

    static {
        int[] mapping = new int[OrdersCategory.values().length];
        try {
            mapping[OrdersCategory.SUITABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrdersCategory.PERSONAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrdersCategory.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalsavel$feature_orders_api$domain$model$OrdersCategory = mapping;
    }
}
