package app.bootstrap;

/**
 * The component that injects the street search (OrdersStreetSearchFragment): its Hilt base ComponentFragment takes
 * the fragment's component as this type (app.di.AppComponent implements it).
 */
public interface ComponentBase {
}
