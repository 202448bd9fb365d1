package tin;

/**
 * The component that injects the TIN editing screen (TinEditingFragment): HiltFragmentBase takes the fragment's component as this type
 * (app.di.AppComponent implements it).
 */
public interface TinEditingFragment_GeneratedInjector {
}
