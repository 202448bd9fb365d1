package withdrawal;

/**
 * The component that injects the withdrawal screen (WithdrawalFragment): HiltFragmentBase takes the fragment's component as this type
 * (app.di.AppComponent implements it).
 */
public interface WithdrawalFragment_GeneratedInjector {
}
