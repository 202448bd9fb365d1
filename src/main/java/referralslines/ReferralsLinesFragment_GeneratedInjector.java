package referralslines;

/**
 * The component that injects the referral lines screen (ReferralsLinesFragment): HiltFragmentBase takes the fragment's component as this type
 * (app.di.AppComponent implements it).
 */
public interface ReferralsLinesFragment_GeneratedInjector {
}
