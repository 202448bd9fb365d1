/*
 * View model for one finished competition. The competition id, stage-change channel and repository
 * go to the StageViewModel base. It stores the close-navigation channel, event mapper and
 * analytics holder, then builds its state container once in the constructor. The container starts
 * from a blank CompetitionFinishedState and a ReportFinishedStatusJob built with this view model;
 * getBridge exposes that container.
 */
package app.competition.finished;

import kotlin.collections.EmptyList;

import app.competition.ReplenishmentMappersKt;

import app.competition3.ContainerEventChannel;
import app.competition3.EventChannel;

import app.competition5.ResultHolder;

import app.flow3.DelegatingFlow;

import stage.StageViewModel;

import circuitbreaker.AgreementRepository;

import kotlin.jvm.internal.Intrinsics;

import settings.ArgsProvider;

import ru.zalsavel.core_utils.StringResource;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class CompetitionFinishedViewModel extends StageViewModel implements ArgsProvider {
    public final EventChannel closeNavigationReceiver;
    public final ReplenishmentMappersKt eventMapper;
    public final ResultHolder competitionAnalytics;
    public final DelegatingFlow state;

    public CompetitionFinishedViewModel(String competitionId, EventChannel closeNavigationEventReceiver, ReplenishmentMappersKt eventMapper, ResultHolder competitionAnalytics, AgreementRepository competitionRepository, ContainerEventChannel containerEventChannel) {
        super(competitionId, containerEventChannel, competitionRepository);
        Intrinsics.checkNotNullParameter(closeNavigationEventReceiver, "closeNavigationEventReceiver");
        Intrinsics.checkNotNullParameter(competitionAnalytics, "competitionAnalytics");
        // The channel is checked under the name stageChangeReceiver, so a null argument is
        // reported with that name.
        Intrinsics.checkNotNullParameter(containerEventChannel, "stageChangeReceiver");
        this.closeNavigationReceiver = closeNavigationEventReceiver;
        // Unlike the other dependencies, eventMapper is stored without a null check.
        this.eventMapper = eventMapper;
        this.competitionAnalytics = competitionAnalytics;
        // The initial state has no stage, empty ticket lists, image 0 and an empty title; the job
        // receives this view model and null.
        this.state = ViewModelExtensionsKt.container(this, new CompetitionFinishedState(null, EmptyList.INSTANCE, EmptyList.INSTANCE, 0, StringResource.Empty.INSTANCE), new ReportFinishedStatusJob(this, null));
    }

    @Override
    public final DelegatingFlow getBridge() {
        return this.state;
    }
}
