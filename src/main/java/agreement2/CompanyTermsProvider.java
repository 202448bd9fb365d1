/*
 * Zero-argument lambda that the company terms fragment uses for three jobs, chosen by kind. Kind 0
 * sends a ReloadAgreementsAction intent and returns Unit. Kind 1 builds a CompanyTermsViewModel
 * from the fragment's arguments and the application component. Any other kind returns a
 * LambdaViewModelFactory.
 */
package agreement2;

import c7.f6_2;

import auth.AuthInteractor;
import app.base.LambdaViewModelFactory;
import bundles.BundleUtils;
import app.di.AppComponent;
import app.di.ProviderSwitch;
import di.ViewModelAssistedFactory;
import app.push6.RuStoreHostInfoProvider;
import app.tracking.LogoutConfirmTracker;

import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel;
import ru.zalsavel.feature_terms_impl.terms.presentation.company.CompanyTermsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class CompanyTermsProvider
extends Lambda
implements Function0 {

    public final int kind;
    public final CompanyTermsFragment fragment;

    public CompanyTermsProvider(CompanyTermsFragment companyTermsFragment, int n) {
        super(0);
        this.kind = n;
        this.fragment = companyTermsFragment;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        CompanyTermsFragment companyTermsFragment = this.fragment;
        switch (n) {
            case 0: {
                CompanyTermsViewModel companyTermsViewModel = companyTermsFragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(companyTermsViewModel, new ReloadAgreementsAction(companyTermsViewModel, null));
                return Unit.INSTANCE;
            }
            case 1: {
                ViewModelAssistedFactory viewModelAssistedFactory = companyTermsFragment.viewModelAssistedFactory;
                // A missing injected factory ends this branch with an exception, from f6_2.R0 or
                // from the throw after it, so construction never runs without the factory.
                if (viewModelAssistedFactory == null) {
                    f6_2.R0("viewModelAssistedFactory");
                    throw null;
                }
                boolean bl = companyTermsFragment.W().getBoolean("canGoBack");
                Object object = BundleUtils.getParcelable(companyTermsFragment.W(), "company", CompanyModel.class);
                // The company entry is required: a null result stops creation with
                // IllegalStateException before any dependency is fetched.
                if (object == null) throw new IllegalStateException("Parcelable with key company must exist".toString());
                CompanyModel companyModel = (CompanyModel)object;
                ProviderSwitch providerSwitch = viewModelAssistedFactory.switchingProvider;
                AppComponent appComponent = providerSwitch.component;
                // The terms interactor comes from the static AppComponent.termsInteractorImpl and
                // the auth interactor and logout tracker come from the component's providers. A
                // new RuStoreHostInfoProvider is made on every call.
                return new CompanyTermsViewModel(bl, companyModel, AppComponent.termsInteractorImpl(providerSwitch.component), (AuthInteractor)appComponent.authInteractorProvider.get(), new RuStoreHostInfoProvider(), (LogoutConfirmTracker)appComponent.logoutConfirmTrackerProvider.get());
            }
            default: {
                // Factory that creates the view model through the case above
                CompanyTermsProvider companyTermsProvider = new CompanyTermsProvider(companyTermsFragment, 1);
                return new LambdaViewModelFactory(companyTermsProvider);
            }
        }
    }
}
