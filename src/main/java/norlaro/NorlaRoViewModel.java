package norlaro;

import app.agreement.signing.LoadAgreementCoroutine;
import app.agreement.signing.NorlaRoState;
import app.base.BaseViewModel;
import c7.f6_2;
import java.time.LocalDate;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.navigation.Navigator;
import profile.ProfileViewModel;
import app.reducers.StateReducer;
import circuitbreaker.AgreementRepository;
import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_agreement_api.presentation.model.NorlaRoInput;
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel;
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel;
import app.settings.StateMapper;
import app.tracking.LogoutConfirmTracker;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import org.orbitmvi.orbit.Container;
import org.orbitmvi.orbit.ContainerHost;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

/**
 * View model for the agreement-signing screen. a() hands out the store built in the constructor,
 * and every caller gets that same instance.
 */
public final class NorlaRoViewModel extends BaseViewModel implements ContainerHost {
  public Job job;
  public final NorlaRoInput args;
  public final Container bridge;
  public final CompanyModel company;
  public final AgreementRepository repository;
  public final StateMapper router;
  public final LogoutConfirmTracker agreementAnalytics;
  public final AgreementModel agreement;
  public final ProfileViewModel navigator;
  public String title;
  public String subtitle;
  public LocalDate signingDate;
  /** The driver's profile loaded for the form (AgreementLoadSuspend), kept for the screen's analytics. */
  public Object analyticsCache;

  public NorlaRoViewModel(
      NorlaRoInput norlaRoInput,
      CompanyModel companyModel,
      AgreementModel agreementModel,
      StateMapper stateMapper,
      AgreementRepository agreementRepository,
      ProfileViewModel profileViewModel,
      LogoutConfirmTracker agreementAnalytics) {
    f6_2.n("agreementAnalytics", agreementAnalytics);
    this.args = norlaRoInput;
    this.company = companyModel;
    this.agreement = agreementModel;
    this.router = stateMapper;
    this.repository = agreementRepository;
    this.navigator = profileViewModel;
    this.agreementAnalytics = agreementAnalytics;
    // The starting state has all three flags false, the loading state EMPTY and an empty text. It
    // must exist before the store below is built.
    NorlaRoState norlaRoState =
        new NorlaRoState(
            EmptyList.INSTANCE, false, false, false, LoadingState.EMPTY, "");
    // The store is created with the starting state and a LoadAgreementCoroutine bound to this view
    // model.
    this.bridge =
        ViewModelExtensionsKt.container(this, norlaRoState, new LoadAgreementCoroutine(this, null));
    // The input may be null. Title and subtitle then fall back to "", but signingDate stays null.
    String inputTitle = norlaRoInput == null ? null : norlaRoInput.getEmail();
    this.title = inputTitle == null ? "" : inputTitle;
    String inputSubtitle = norlaRoInput == null ? null : norlaRoInput.getPassportNumber();
    this.subtitle = inputSubtitle == null ? "" : inputSubtitle;
    this.signingDate = norlaRoInput == null ? null : norlaRoInput.getPassportIssueDate();
  }

  /**
   * Runs syntax with a StateReducer of kind 10 bound to the given view model. The suspend marker
   * is passed back unchanged so the caller suspends; otherwise nd.q_2.a is returned.
   */
  public static final Object updateState(
      NorlaRoViewModel norlaRoViewModel,
      SimpleSyntax syntax,
      Continuation continuation) {
    Object obj;
    // Throws NullPointerException when the view model is null, before any work starts.
    norlaRoViewModel.getClass();
    Object n0 =
        SimpleSyntaxExtensionsKt.reduce(
            syntax,
            new StateReducer(
                10,
                norlaRoViewModel),
            continuation);
    if (n0 == CoroutineSingletons.COROUTINE_SUSPENDED) {
      obj = n0;
    } else {
      obj = Unit.INSTANCE;
    }
    return obj;
  }

  @Override
  public final Container getContainer() {
    return this.bridge;
  }

  public Container a() {
      return getContainer();
  }
}
