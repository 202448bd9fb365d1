package applicationdetails;

/**
 * The component that injects the operation details dialog (ApplicationDetailsDialogFragment): InjectedFragment
 * takes the fragment's component as this type (app.di.AppComponent implements it).
 */
public interface ApplicationDetailsDialogFragmentInjector {
}
