package telrivel;

/**
 * The component that injects the sign-in terms screen (TelriVelFragment): HiltFragmentBase takes the fragment's component as this type
 * (app.di.AppComponent implements it).
 */
public interface TelriVelFragment_GeneratedInjector {
}
