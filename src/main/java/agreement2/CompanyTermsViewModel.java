/*
 * Orbit view model for a company's terms screen. The constructor builds the container with an
 * empty list and EMPTY as the first state, and sets SetLoadingCoroutine as the start-up body,
 * which starts the first load with LOADING. Each public handler wraps its input in an action
 * object and passes it to Orbit's intent, so the work runs in the container and not in the caller.
 * signAgreement posts a NavigatedToNorlaRo side effect for the first entry of unsignedAgreements.
 */
package agreement2;

import c7.f6_2;

import java.util.List;

import android.os.Bundle;
import app.telrivel.TermsModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import auth.AuthInteractor;
import app.base.BaseViewModel;
import app.push6.RuStoreHostInfoProvider;
import terms.TermsInteractor;
import termsimpl.TermsInteractorImpl;
import app.tracking.LogoutConfirmTracker;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_agreement_api.presentation.model.NorlaRoInput;
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel;
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import org.orbitmvi.orbit.Container;
import org.orbitmvi.orbit.ContainerHost;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class CompanyTermsViewModel
extends BaseViewModel
implements ContainerHost {

    public final boolean canGoBack;
    public final CompanyModel company;
    public final TermsInteractor termsInteractor;
    public final AuthInteractor authInteractor;
    public final RuStoreHostInfoProvider analytics;
    public final LogoutConfirmTracker agreementAnalytics;
    /**
     * The Orbit container built in the constructor and returned by getContainer.
     */
    public final Container state;
    public List agreements;
    /**
     * Both lists start as the shared empty list. signAgreement requires unsignedAgreements to hold
     * at least one entry by the time it runs.
     */
    public List unsignedAgreements;

    public CompanyTermsViewModel(boolean bl, CompanyModel companyModel, TermsInteractorImpl termsInteractorImpl, AuthInteractor authInteractor, RuStoreHostInfoProvider ruStoreHostInfoProvider, LogoutConfirmTracker logoutConfirmTracker) {
        super();
        f6_2.n("authInteractor", authInteractor);
        f6_2.n("agreementAnalytics", logoutConfirmTracker);
        this.canGoBack = bl;
        this.company = companyModel;
        this.termsInteractor = termsInteractorImpl;
        this.authInteractor = authInteractor;
        this.analytics = ruStoreHostInfoProvider;
        this.agreementAnalytics = logoutConfirmTracker;
        EmptyList emptyList = EmptyList.INSTANCE;
        // SetLoadingCoroutine is the container's onCreate body; it starts a LoadAgreementsAction
        // with LOADING.
        this.state = ViewModelExtensionsKt.container(this, new CompanyTermsState(emptyList, LoadingState.EMPTY), new SetLoadingCoroutine(this, null));
        this.agreements = emptyList;
        this.unsignedAgreements = emptyList;
    }

    @Override
    public final Container getContainer() {
        return this.state;
    }

    public Container a() {
        return getContainer();
    }

    public final void onTermClick(TermsModel term) {
        SimpleSyntaxExtensionsKt.intent(this, new TermClickAction(this, term));
    }

    public final void onRefreshCall() {
        // The refresh reuses the load action and passes REFRESHING where the start-up load passes
        // LOADING.
        SimpleSyntaxExtensionsKt.intent(this, new LoadAgreementsAction(this, LoadingState.REFRESHING));
    }

    public final void onConfirmClick() {
        SimpleSyntaxExtensionsKt.intent(this, new ConfirmTermsAction(this));
    }

    public final void onBackPressed() {
        SimpleSyntaxExtensionsKt.intent(this, new TermsBackAction(this));
    }

    public final void onFragmentResult(Bundle result) {
        SimpleSyntaxExtensionsKt.intent(this, new SignedResultAction(this, result));
    }

    /**
     * Takes the first unsigned agreement; an empty list throws IllegalStateException and no
     * navigation happens.
     */
    public final Object signAgreement(SimpleSyntax syntax, NorlaRoInput norlaRoInput, Continuation continuation) {
        AgreementModel agreementModel = (AgreementModel)kotlin.collections.CollectionsKt.firstOrNull(this.unsignedAgreements);
        if (agreementModel != null) {
            CompanyModel companyModel = this.company;
            Object object = SimpleSyntaxExtensionsKt.postSideEffect(syntax, new NavigatedToNorlaRo(norlaRoInput, companyModel, agreementModel), continuation);
            // If posting the side effect suspends, the COROUTINE_SUSPENDED marker is passed up so
            // the calling coroutine resumes later; otherwise Unit is returned.
            return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
        }
        String message = "unsignedAgreements can not be empty after navigating to CompanyTerms or after signing agreement".toString();
        throw new IllegalStateException(message);
    }
}
