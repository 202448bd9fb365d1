/*
 * Acts as a no-argument Kotlin function with two roles chosen by factoryId. With id 0 it builds an
 * AwaitingResultsViewModel for the fragment, reading the competition id from the fragment's
 * arguments. It takes the close-navigation channel, analytics holder, competition repository and
 * stage-change channel from the fragment's injected assisted factory. With any other id it returns
 * a LambdaViewModelFactory around a fresh id-0 instance, so the fragment can hand out a factory
 * and the view model is built only when that factory runs it.
 */
package app.competition.results;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import competition.CompetitionRepository;

import app.competition3.ContainerEventChannel;
import app.competition3.EventChannel;

import app.di.AppComponent;
import di.AssistedFactoryImpl;
import app.di.ProviderSwitch;

import ru.zalsavel.feature_competition.presentation.awaitingresults.CompetitionAwaitingResultsFragment;

import app.competition5.ResultHolder;

import kotlin.jvm.internal.Lambda;

import app.base.LambdaViewModelFactory;

public final class AwaitingResultsFactory extends Lambda implements Function0 {
    
    public final int factoryId;
    public final CompetitionAwaitingResultsFragment fragment;
    
    public AwaitingResultsFactory(CompetitionAwaitingResultsFragment fragment, int factoryId) {
        super(0);
        this.factoryId = factoryId;
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke() {
        int counter = this.factoryId;
        CompetitionAwaitingResultsFragment fragment = this.fragment;
        
        switch (counter) {
            case 0:
                AssistedFactoryImpl assistedFactory = fragment.assistedFactory;
                // Fails fast if the fragment has not been injected yet, so the id-0 path must run
                // after injection.
                if (assistedFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                    throw null;
                }
                
                String competitionId = fragment.requireArguments().getString("competitionId");
                // The fragment must be created with a competitionId string argument; a missing one
                // throws IllegalArgumentException before any provider is touched.
                if (competitionId == null) {
                    throw new IllegalArgumentException("argument `competitionId` must be provided".toString());
                }
                
                ProviderSwitch providerSwitch = assistedFactory.provider;
                EventChannel closeNavigationEventReceiver = (EventChannel) providerSwitch.appModule.closeNavigationReceiverProvider.get();
                
                ResultHolder competitionAnalytics = (ResultHolder) providerSwitch.appModule.competitionAnalyticsProvider.get();
                
                CompetitionRepository competitionRepository = AppComponent.createCompetitionRepository(providerSwitch.component);
                ContainerEventChannel stageChangeReceiver = (ContainerEventChannel) providerSwitch.appModule.stageChangeReceiverProvider.get();
                
                return new AwaitingResultsViewModel(
                    competitionId,
                    closeNavigationEventReceiver,
                    competitionAnalytics,
                    competitionRepository,
                    stageChangeReceiver
                );
                
            default:
                // Nothing on the fragment is checked here; all checks wait until the wrapped
                // instance is invoked.
                AwaitingResultsFactory factory = new AwaitingResultsFactory(fragment, 0);
                return new LambdaViewModelFactory(factory);
        }
    }
}
