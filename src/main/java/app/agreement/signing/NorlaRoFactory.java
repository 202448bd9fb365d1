/*
 * Zero-argument lambdas used by the agreement fragment, with caseIndex choosing the job. Index 0
 * posts the SignAgreementSuspend intent. Index 1 builds a NorlaRoViewModel from the fragment's
 * arguments and app component dependencies. Any other index wraps a new index-1 lambda in a
 * LambdaViewModelFactory, so the view model is built only when the factory asks for it. Index 1
 * needs viewModelAssistedFactory to be injected and the "company" and "agreement" arguments to be
 * present.
 */
package app.agreement.signing;

import norlaro.NorlaRoViewModel;

import agreement.AgreementApi;

import bundle.AppContainer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import circuitbreaker.AgreementRepository;

import kotlin.jvm.internal.Intrinsics;

import app.di.AppComponent;
import di.ComponentHolder;
import app.di.ProviderHandle4;

import app.base.LambdaViewModelFactory;

import files.FileNameUtils;

import mappers.ServiceTypeMapper;

import network.ApiClient;

import params.RepositoryParams;

import profile.ProfileViewModel;

import ru.zalsavel.feature_agreement_api.presentation.model.NorlaRoInput;
import ru.zalsavel.feature_agreement_impl.presentation.NorlaRoFragment;
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel;
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel;

import kotlin.jvm.internal.Lambda;

import app.settings.StateMapper;

import app.tracking.LogoutConfirmTracker;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class NorlaRoFactory extends Lambda implements Function0 {
    public final int caseIndex;
    public final NorlaRoFragment fragment;

    public NorlaRoFactory(NorlaRoFragment norlaRoFragment, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = norlaRoFragment;
    }

    @Override
    public final Object invoke() {
        NorlaRoFragment norlaRoFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                NorlaRoViewModel viewModel = norlaRoFragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new SignAgreementSuspend(viewModel, null));
                return Unit.INSTANCE;
            case 1:
                // If injection has not run before the view model is first requested, this throws
                // UninitializedPropertyAccessException.
                ProviderHandle4 providerHandle4 = norlaRoFragment.viewModelAssistedFactory;
                if (providerHandle4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                // This result is passed to the view model without a null check, unlike company and
                // agreement below.
                NorlaRoInput norlaRoInput = (NorlaRoInput) AppContainer.getParcelable(norlaRoFragment.W(), "norlaRoInput", NorlaRoInput.class);
                Object parcelable = AppContainer.getParcelable(norlaRoFragment.W(), "company", CompanyModel.class);
                // A missing argument fails at once with an IllegalStateException that names the
                // key.
                if (parcelable == null) {
                    throw new IllegalStateException("Parcelable with key company must exist".toString());
                }
                CompanyModel companyModel = (CompanyModel) parcelable;
                Object parcelable2 = AppContainer.getParcelable(norlaRoFragment.W(), "agreement", AgreementModel.class);
                if (parcelable2 == null) {
                    throw new IllegalStateException("Parcelable with key agreement must exist".toString());
                }
                AgreementModel agreementModel = (AgreementModel) parcelable2;
                StateMapper stateMapper = new StateMapper();
                ComponentHolder componentHolder = providerHandle4.holder;
                AppComponent appModule = componentHolder.appModule;
                // The AgreementApi service is built from the app component's retrofit client
                // provider.
                AgreementApi agreementApi = (AgreementApi) FileNameUtils.createService("retrofit", (ApiClient) appModule.retrofitProvider2.get(), AgreementApi.class, "create(...)");
                ServiceTypeMapper serviceTypeMapper = new ServiceTypeMapper();
                // The params are filled in before being passed to AgreementRepository. dataSource
                // is set on the repository after construction.
                RepositoryParams repositoryParams = new RepositoryParams();
                repositoryParams.api = agreementApi;
                repositoryParams.mapper = serviceTypeMapper;
                AgreementRepository agreementRepository = new AgreementRepository(repositoryParams);
                agreementRepository.dataSource = appModule.newDataSource();
                AppComponent appModule2 = componentHolder.appModule;
                // The profile view model and the logout tracker come from the same app component
                // as the client.
                ProfileViewModel profileViewModel = AppComponent.newSecurityRepository(appModule2);
                LogoutConfirmTracker logoutConfirmTracker = (LogoutConfirmTracker) appModule2.logoutConfirmTrackerProvider.get();
                return new NorlaRoViewModel(norlaRoInput, companyModel, agreementModel, stateMapper, agreementRepository, profileViewModel, logoutConfirmTracker);
            default:
                // A new index-1 lambda is made on each call, so each factory returned here builds
                // its own view model.
                NorlaRoFactory norlaRoFactory = new NorlaRoFactory(norlaRoFragment, 1);
                return new LambdaViewModelFactory(norlaRoFactory);
        }
    }
}
