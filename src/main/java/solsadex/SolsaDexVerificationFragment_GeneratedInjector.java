package solsadex;

/**
 * The component that injects the timesheet photo screen (SolsaDexVerificationFragment): HiltFragmentBase takes the fragment's component as this type
 * (app.di.AppComponent implements it).
 */
public interface SolsaDexVerificationFragment_GeneratedInjector {
}
