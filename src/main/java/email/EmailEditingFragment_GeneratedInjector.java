package email;

/**
 * The component that injects the e-mail editing screen (EmailEditingFragment): HiltFragmentBase takes the fragment's component as this type
 * (app.di.AppComponent implements it).
 */
public interface EmailEditingFragment_GeneratedInjector {
}
