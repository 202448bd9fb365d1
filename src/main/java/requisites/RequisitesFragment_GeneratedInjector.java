package requisites;

/**
 * The component that injects the requisites screen (RequisitesFragment): HiltFragmentBase takes the fragment's component as this type
 * (app.di.AppComponent implements it).
 */
public interface RequisitesFragment_GeneratedInjector {
}
