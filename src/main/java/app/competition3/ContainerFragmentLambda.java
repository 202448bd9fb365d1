/*
 * One Function0 class that does three jobs for a CompetitionContainerFragment, picked by
 * caseIndex. Case 0 finds the NavController of the child container, and case 1 builds a
 * CompetitionContainerViewModel from the fragment's assisted factory and its "id" argument. Any
 * other index returns a LambdaViewModelFactory that holds a fresh case-1 instance instead of a
 * built view model.
 */
package app.competition3;

import androidx.fragment.app.Fragment;

import c7.f6_2;

import app.base.LambdaViewModelFactory;

import app.competition5.ResultHolder;

import app.di.AppComponent;
import app.di.ProviderHandle13;

import ru.zalsavel.feature_competition.presentation.container.CompetitionContainerFragment;

import mapping.ServiceTypeMapper;

import taxi.protaxi.R;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContainerFragmentLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final CompetitionContainerFragment fragment;

    public ContainerFragmentLambda(CompetitionContainerFragment fragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        CompetitionContainerFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                Fragment containerFragment =
                        fragment.getChildFragmentManager()
                                .findFragmentById(R.id.fcv_competition_container);
                // The lookup uses the child fragment manager, so this throws IllegalStateException
                // when that manager holds no fragment for the container id.
                if (containerFragment == null) {
                    throw new IllegalStateException("competition container not found".toString());
                }

                return NavHostFragment.findNavController(containerFragment);
            case 1:
                ProviderHandle13 assistedFactory = fragment.assistedFactory;
                // An unset assistedFactory goes to f6_2.R0 and then throws, so case 1 proceeds
                // only once the fragment's assistedFactory field has been set.
                if (assistedFactory == null) {
                    f6_2.R0("assistedFactory");
                    throw null;
                }

                String competitionId = fragment.requireArguments().getString("id");
                // The competition id is required in the fragment arguments; a missing key or a
                // null value ends in IllegalArgumentException.
                if (competitionId == null) {
                    throw new IllegalArgumentException("argument `id` must be provided".toString());
                }

                // Each call takes the two event channels and the result holder from the app module
                // providers, builds the repository from the component, and creates a new
                // ServiceTypeMapper.
                return new CompetitionContainerViewModel(
                        competitionId,
                        AppComponent.createCompetitionRepository(assistedFactory.providerSwitch.component),
                        (ContainerEventChannel)
                                assistedFactory.providerSwitch.appModule.containerEventChannelProvider.get(),
                        (EventChannel)
                                assistedFactory.providerSwitch.appModule.eventChannelProvider.get(),
                        (ResultHolder)
                                assistedFactory.providerSwitch.appModule.resultHolderProvider.get(),
                        new ServiceTypeMapper());
            default:
                ContainerFragmentLambda lambda = new ContainerFragmentLambda(fragment, 1);
                return new LambdaViewModelFactory(lambda);
        }
    }
}
