package referralsterms;

/**
 * The component that injects the referral terms screen (ReferralsTermsFragment): HiltFragmentBase takes the fragment's component as this type
 * (app.di.AppComponent implements it).
 */
public interface ReferralsTermsFragment_GeneratedInjector {
}
