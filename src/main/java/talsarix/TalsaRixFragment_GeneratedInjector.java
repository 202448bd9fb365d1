package talsarix;

/**
 * The component that injects the requisite creation screen (TalsaRixFragment): HiltFragmentBase takes the fragment's component as this type
 * (app.di.AppComponent implements it).
 */
public interface TalsaRixFragment_GeneratedInjector {
}
