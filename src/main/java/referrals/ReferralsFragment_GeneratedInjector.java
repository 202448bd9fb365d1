package referrals;

/**
 * The component that injects the referrals list screen (ReferralsFragment): HiltFragmentBase takes the fragment's component as this type
 * (app.di.AppComponent implements it).
 */
public interface ReferralsFragment_GeneratedInjector {
}
