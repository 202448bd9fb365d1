package companyterms;

/**
 * The component that injects the company terms screen (CompanyTermsFragment): HiltFragmentBase takes the fragment's component as this type
 * (app.di.AppComponent implements it).
 */
public interface CompanyTermsFragment_GeneratedInjector {
}
