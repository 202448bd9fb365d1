package referralscommon;

/**
 * The component that injects the referrals common screen (ReferralsCommonFragment): HiltFragmentBase takes the fragment's component as this type
 * (app.di.AppComponent implements it).
 */
public interface ReferralsCommonFragment_GeneratedInjector {
}
