/*
 * Builds a table from OrdersScheduleActionType ordinals to case numbers for switch statements:
 * SCHEDULE maps to 1, PROFESSION to 2, and any other constant to 0. Each entry is guarded by a
 * NoSuchFieldError catch, so a missing constant leaves its slot at 0 instead of failing class
 * initialisation.
 */
package app.hilt;

import ru.zalsavel.feature_orders_impl.orders.presentation.schedule.model.OrdersScheduleTitleItem;

public abstract class OrdersScheduleSwitchMapHolder {
  public static final int[] $SwitchMap$ru$zalsavel$feature_orders_impl$orders$presentation$schedule$model$OrdersScheduleTitleItem$OrdersScheduleActionType;

  static {
    int[] ordinals = new int[OrdersScheduleTitleItem.OrdersScheduleActionType.values().length];
    try {
      ordinals[OrdersScheduleTitleItem.OrdersScheduleActionType.SCHEDULE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[OrdersScheduleTitleItem.OrdersScheduleActionType.PROFESSION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$ru$zalsavel$feature_orders_impl$orders$presentation$schedule$model$OrdersScheduleTitleItem$OrdersScheduleActionType = ordinals;
  }
}
