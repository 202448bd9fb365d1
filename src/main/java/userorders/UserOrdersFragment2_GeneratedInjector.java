package userorders;

/**
 * The component that injects the user's orders page (UserOrdersFragment2): HiltFragmentBase takes the fragment's component as this type
 * (app.di.AppComponent implements it).
 */
public interface UserOrdersFragment2_GeneratedInjector {
}
