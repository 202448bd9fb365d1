package fullname;

/**
 * The component that injects the full name editing screen (FullNameEditingFragment): HiltFragmentBase takes the fragment's component as this type
 * (app.di.AppComponent implements it).
 */
public interface FullNameEditingFragment_GeneratedInjector {
}
