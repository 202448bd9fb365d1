package app.hilt;

/**
 * The component that injects the orders schedule screen (OrdersScheduleFragment): HiltFragmentBase takes the fragment's component as this type
 * (app.di.AppComponent implements it).
 */
public interface OrdersScheduleFragment_GeneratedInjector {
}
