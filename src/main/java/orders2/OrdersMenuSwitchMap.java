/*
 * Lookup table from OrdersMenu ordinal to a case number: MY_ORDERS maps to 1, MY_SCHEDULE to 2,
 * and every other constant stays 0. The array length follows values(), and a constant missing at
 * run time is skipped by catching NoSuchFieldError.
 */
package orders2;

import ru.zalsavel.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem;

public abstract class OrdersMenuSwitchMap {
    public static final int[] $SwitchMap$ru$zalsavel$feature_orders_impl$orders$presentation$list$main$model$OrdersMenuItem$OrdersMenu;

    static {
        int[] mapping = new int[OrdersMenuItem.OrdersMenu.values().length];
        try {
            mapping[OrdersMenuItem.OrdersMenu.MY_ORDERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrdersMenuItem.OrdersMenu.MY_SCHEDULE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalsavel$feature_orders_impl$orders$presentation$list$main$model$OrdersMenuItem$OrdersMenu = mapping;
    }
}
