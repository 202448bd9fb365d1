/*
 * Serves as the view model for registering in one competition. The competition id, container event
 * channel and repository are passed to StageViewModel. The navigation, deeplink and analytics
 * collaborators are kept in fields. It builds a state container through
 * ViewModelExtensionsKt.container, which starts with no stage and registering off and is given a
 * CloseTapContinuation bound to this instance. getBridge exposes that container.
 */
package competition.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import app.competition5.ResultHolder;
import circuitbreaker.AgreementRepository;
import app.deeplink.DeeplinkNavigator;
import app.competition3.ContainerEventChannel;
import app.competition3.EventChannel;
import app.flow3.DelegatingFlow;
import settings.ArgsProvider;
import stage.StageViewModel;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class CompetitionRegistrationViewModel extends StageViewModel implements ArgsProvider {

    public final String competitionId;
    public final EventChannel closeNavigationEventReceiver;
    public final AgreementRepository stateHandle;
    public final DeeplinkNavigator deeplinkNavigator;
    public final ResultHolder competitionAnalytics;

    public final DelegatingFlow state;

    public CompetitionRegistrationViewModel(String competitionId, EventChannel eventChannel, AgreementRepository competitionRepository, DeeplinkNavigator deeplinkNavigator, ResultHolder competitionAnalytics, ContainerEventChannel containerEventChannel) {
        // Java requires the super call first, so the null checks below run after it. competitionId
        // and competitionRepository are passed to super without a check here.
        super(competitionId, containerEventChannel, competitionRepository);
        Intrinsics.checkNotNullParameter(eventChannel, "closeNavigationEventReceiver");
        Intrinsics.checkNotNullParameter(deeplinkNavigator, "deeplinkNavigator");
        Intrinsics.checkNotNullParameter(competitionAnalytics, "competitionAnalytics");
        Intrinsics.checkNotNullParameter(containerEventChannel, "stageChangeReceiver");
        this.competitionId = competitionId;
        this.closeNavigationEventReceiver = eventChannel;
        this.stateHandle = competitionRepository;
        this.deeplinkNavigator = deeplinkNavigator;
        this.competitionAnalytics = competitionAnalytics;

        // The container is created last, so every field is already set when CloseTapContinuation
        // receives this.
        this.state = ViewModelExtensionsKt.container(this, new CompetitionRegistrationState(null, false), new CloseTapContinuation(this, null));
    }

    @Override // settings.ArgsProvider
    public final DelegatingFlow getBridge() {
        return this.state;
    }
}
