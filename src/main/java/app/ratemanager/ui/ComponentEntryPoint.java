package app.ratemanager.ui;

/**
 * The component that injects the rate manager dialog: RateManagerFragmentBase takes the dialog's component as this type
 * (app.di.AppComponent implements it) and reads its assistedFactoryProvider.
 */
public interface ComponentEntryPoint {
}
