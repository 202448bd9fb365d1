package di;

import app.di.ProviderSwitch;

/**
 * The assisted view-model factory of the awaiting-results competition screen (app.competition.results.AwaitingResultsFactory
 * builds its view model): in generated Hilt code, the factory that reaches the singleton component through the
 * fragment-level provider switch.
 */
public class AssistedFactoryImpl {
    public final ProviderSwitch provider;

    public AssistedFactoryImpl(ProviderSwitch provider) {
        this.provider = provider;
    }
}
