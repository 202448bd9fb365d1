package profile;

/**
 * The component that injects the profile screen (ProfileFragment): HiltFragmentBase takes the fragment's component as this type
 * (app.di.AppComponent implements it).
 */
public interface ProfileFragment_GeneratedInjector {
}
