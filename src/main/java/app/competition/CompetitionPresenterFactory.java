/*
 * Supplies the competition screen's view model from the fragment's arguments and its injected
 * assisted factory. Variant 0 reads welcomeMessage and competitionId from the arguments and builds
 * CompetitionViewModel with a repository and three instances taken from the factory's provider
 * module. The default variant builds nothing itself: it hands a new variant-0 instance to
 * LambdaViewModelFactory.
 */
package app.competition;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import app.base.LambdaViewModelFactory;
import c7.f6_2;
import app.competition3.ContainerEventChannel;
import app.competition3.EventChannel;
import app.di.AppComponent;
import app.di.ProviderHandle11;
import app.competition5.ResultHolder;
import ru.zalsavel.feature_competition.presentation.competition.CompetitionFragment;
import kotlin.jvm.internal.Lambda;

/* Variant 0 builds the competition view model; any other variant wraps variant 0 in a view model factory. */
public final class CompetitionPresenterFactory extends Lambda implements Function0 {

    public final CompetitionFragment fragment;
	public final int variant;

    public CompetitionPresenterFactory(CompetitionFragment competitionFragment, int i) {
	super(0);

	this.variant = i;
	this.fragment = competitionFragment;
    }

    @Override
    public final Object invoke() {

	int i = this.variant;
	CompetitionFragment competitionFragment = this.fragment;
	switch (i) {
	    case 0:
		ProviderHandle11 presenterSwitch = competitionFragment.assistedFactory;
		// A null assistedFactory means the fragment was never injected; f6_2.R0 is called with the
		// field name, and the throw null after it ends the call with NullPointerException if R0
		// returns.
		if (presenterSwitch == null) {
		    f6_2.R0("assistedFactory");
		    throw null;
		}
		// getString returns null when the key is absent, and welcomeMessage is passed on as is, so
		// null can reach the view model.
		String string = competitionFragment.requireArguments().getString("welcomeMessage");
		Bundle arguments = competitionFragment.requireArguments();
		String string2 = arguments.getString("competitionId");
		// A missing competitionId ends construction with IllegalArgumentException before the
		// repository is created or any provider's get is called.
		if (string2 == null) {

			String s = "argument `competitionId` must be provided".toString();
			throw new IllegalArgumentException(s);
		}
		// The repository and the three provider get calls are made again on every variant-0
		// invocation.
		return new CompetitionViewModel(
			string, string2, AppComponent.createCompetitionRepository(presenterSwitch.providerSwitch.component),
			(ContainerEventChannel) presenterSwitch.providerSwitch.appModule.containerEventChannel.get(),
			(EventChannel) presenterSwitch.providerSwitch.appModule.eventChannel.get(),
			(ResultHolder) presenterSwitch.providerSwitch.appModule.resultHolder.get());
	    default:
		// Any variant other than 0, e.g. 1, yields a LambdaViewModelFactory around a variant-0
		// lambda instead of a CompetitionViewModel.
		CompetitionPresenterFactory competitionPresenterFactory = new CompetitionPresenterFactory(competitionFragment, 0);
		return new LambdaViewModelFactory(competitionPresenterFactory);
	}
    }
}
