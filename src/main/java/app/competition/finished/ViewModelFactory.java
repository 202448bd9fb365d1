/*
 * Zero-argument callback that supplies the finished-competition view model for a fragment, with
 * kind choosing the layer. Kind 0 reads the injected factory and the competitionId argument from
 * the fragment. It then builds the view model with dependencies taken from that factory's
 * providers. Any other kind wraps a new kind-0 instance for the same fragment in a
 * LambdaViewModelFactory.
 */
package app.competition.finished;

import kotlin.jvm.functions.Function0;

import app.competition.ReplenishmentMappersKt;

import app.competition3.ContainerEventChannel;
import app.competition3.EventChannel;

import app.competition5.ResultHolder;

import app.di.AppComponent;
import app.di.ProviderHandle14;

import app.base.LambdaViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.feature_competition.presentation.finished.CompetitionFinishedFragment;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final int kind;
    public final CompetitionFinishedFragment fragment;

    public ViewModelFactory(CompetitionFinishedFragment competitionFinishedFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = competitionFinishedFragment;
    }

    // kind 0 builds the view model, any other the factory that builds it
    @Override
    public final Object invoke() {
        int kind = this.kind;
        CompetitionFinishedFragment competitionFinishedFragment = this.fragment;
        switch (kind) {
            case 0:
                ProviderHandle14 providerHandle14 = competitionFinishedFragment.viewModelFactory;
                // The fragment's factory field must be injected before this runs; otherwise an
                // uninitialized-property error names it assistedFactory.
                if (providerHandle14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                    // Unreachable; the call above always throws.
                    throw null;
                }
                // requireArguments throws when the fragment has no arguments. A bundle without
                // competitionId yields null and leads to the IllegalArgumentException below.
                String string = competitionFinishedFragment.requireArguments().getString("competitionId");
                if (string != null) {
                    // Each call makes a new ReplenishmentMappersKt and repository, while the
                    // channels and result holder come from the appModule providers.
                    return new CompetitionFinishedViewModel(string, (EventChannel) providerHandle14.providerSwitch.appModule.eventChannel.get(), new ReplenishmentMappersKt(), (ResultHolder) providerHandle14.providerSwitch.appModule.resultHolder.get(), AppComponent.createCompetitionRepository(providerHandle14.providerSwitch.component), (ContainerEventChannel) providerHandle14.providerSwitch.appModule.containerEventChannel.get());
                }
                throw new IllegalArgumentException("argument `competitionId` must be provided".toString());
            default:
                return new LambdaViewModelFactory(new ViewModelFactory(competitionFinishedFragment, 0));
        }
    }
}
