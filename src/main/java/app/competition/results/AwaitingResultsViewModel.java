/*
 * View model for the awaiting-results screen that passes the competition id, stage-change channel
 * and repository to StageViewModel and keeps the close-navigation channel and analytics holder in
 * fields. It creates an Orbit MVI container once in the constructor, starting from a state with no
 * stage, and exposes that container through getBridge.
 */
package app.competition.results;

import circuitbreaker.AgreementRepository;

import kotlin.jvm.internal.Intrinsics;

import app.competition3.ContainerEventChannel;
import app.competition3.EventChannel;

import settings.ArgsProvider;

import stage.StageViewModel;

import app.flow3.DelegatingFlow;

import app.competition5.ResultHolder;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class AwaitingResultsViewModel extends StageViewModel implements ArgsProvider {
    
    public final EventChannel closeNavigationReceiver;
    public final ResultHolder competitionAnalytics;
    public final DelegatingFlow job;

    public AwaitingResultsViewModel(
        String competitionId,
        EventChannel closeNavigationEventReceiver,
        ResultHolder competitionAnalytics,
        AgreementRepository competitionRepository,
        ContainerEventChannel stageChangeReceiver
    ) {
        super(competitionId, stageChangeReceiver, competitionRepository);

        Intrinsics.checkNotNullParameter(closeNavigationEventReceiver, "closeNavigationEventReceiver");
        Intrinsics.checkNotNullParameter(competitionAnalytics, "competitionAnalytics");
        Intrinsics.checkNotNullParameter(stageChangeReceiver, "stageChangeReceiver");

        this.closeNavigationReceiver = closeNavigationEventReceiver;
        this.competitionAnalytics = competitionAnalytics;
        // The container is built last, after every field is assigned, and AwaitingResultsAction is
        // given this view model.
        this.job = ViewModelExtensionsKt.container(
            this,
            new AwaitingResultsState(null),
            new AwaitingResultsAction(this, null));
    }

    @Override
    public DelegatingFlow getBridge() {
        return this.job;
    }
}
