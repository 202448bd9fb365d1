/*
 * Supplies objects for CompetitionRegistrationFragment as a no-argument function, with kind
 * choosing what is built. Kind 0 builds a ConditionsFactory from a mask config and registers one
 * delegate that handles link-button items. Kind 1 creates the CompetitionRegistrationViewModel
 * from the fragment's competitionId argument and dependencies reached through assistedFactory. Any
 * other kind wraps a fresh kind-1 instance in a LambdaViewModelFactory, so the view model is built
 * only when that factory calls it.
 */
package competition.viewmodel;

import app.competition5.ResultHolder;
import app.base.LambdaViewModelFactory;
import app.competition.data.CompetitionRepository;
import app.competition2.ConditionsFactory;
import app.deeplink.DeeplinkNavigator;
import app.di.AppComponent;
import app.di.AssistedViewModelFactory;
import app.welrinex.LayoutInflaterFactory;
import app.welrinex.LinkButtonBlockPredicate;
import app.welrinex.LinkButtonViewFactory;
import app.competition3.ContainerEventChannel;
import app.competition3.EventChannel;
import app.types.DelegateBinder;
import app.ui.adapter.BindingViewHolderAdapter;
import editor.EditorConfigFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import mask.MaskProvider;
import kotlin.jvm.internal.Lambda;
import ticketdetails.TicketDetailsActionAdapter;

import ru.zalsavel.feature_competition.presentation.registration.CompetitionRegistrationFragment;

public final class RegistrationFactory extends Lambda implements Function0 {

    public final CompetitionRegistrationFragment fragment;
    /**
     * Selects the product: 0 is the adapter, 1 is the view model, and any other value is the view
     * model factory.
     */
    public final int kind;

    public RegistrationFactory(CompetitionRegistrationFragment competitionRegistrationFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = competitionRegistrationFragment;
    }

    @Override // functions.Callback
    public final Object invoke() {
        int i = this.kind;
        CompetitionRegistrationFragment competitionRegistrationFragment = this.fragment;
        switch (i) {
            case 0:
                MaskProvider maskProviderCreateConfig = EditorConfigFactory.createConfig(

                        competitionRegistrationFragment.X(), 16);
                ConditionsFactory maskedEditTextKt = new ConditionsFactory(maskProviderCreateConfig);
                TicketDetailsActionAdapter delegateAdapter = new TicketDetailsActionAdapter(4, competitionRegistrationFragment.i0());
                BindingViewHolderAdapter viewFactoryImpl = new BindingViewHolderAdapter(LinkButtonViewFactory.instance, LinkButtonBlockPredicate.instance, new DelegateBinder(13, delegateAdapter), LayoutInflaterFactory.instance);
                // Adding the delegate to the new factory's delegates list is what lets it build
                // and bind link-button items.
                maskedEditTextKt.delegates.add(viewFactoryImpl);
                return maskedEditTextKt;
            case 1:
                AssistedViewModelFactory assistedFactory = competitionRegistrationFragment.assistedFactory;
                // Reading assistedFactory before it has been set throws
                // UninitializedPropertyAccessException, so the throw null that follows is never
                // reached.
                if (assistedFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                    throw null;
                }
                // A missing competitionId argument throws IllegalArgumentException before any
                // dependency is fetched.
                String string = competitionRegistrationFragment.W().getString("competitionId");
                if (string == null) {
                    throw new IllegalArgumentException("argument `competitionId` must be provided".toString());
                }
                EventChannel closeNavigationEvents = assistedFactory.providerSwitch.appModule.closeNavigationEvents.get();
                // Each kind-1 call creates a new repository from the component and fetches the
                // other dependencies from the module's providers.
                CompetitionRepository competitionRepository = AppComponent.createCompetitionRepository(assistedFactory.providerSwitch.component);
                DeeplinkNavigator deeplinkNavigator = assistedFactory.providerSwitch.appModule.deeplinkNavigator.get();
                ResultHolder resultHolder = assistedFactory.providerSwitch.appModule.resultHolder.get();
                ContainerEventChannel containerEventChannel = assistedFactory.providerSwitch.appModule.containerEventChannel.get();
                return new CompetitionRegistrationViewModel(string, closeNavigationEvents, competitionRepository, deeplinkNavigator, resultHolder, containerEventChannel);
            default:
                // Kind 1 is built here but not invoked. LambdaViewModelFactory holds it and
                // creates the view model later.
                RegistrationFactory registrationFactory = new RegistrationFactory(competitionRegistrationFragment, 1);
                return new LambdaViewModelFactory(registrationFactory);
        }
    }
}
