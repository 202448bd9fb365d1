package app.di;

/**
 * The assisted view-model factory of the running competition screen (app.competition.CompetitionPresenterFactory
 * builds its view model): in generated Hilt code, the factory that reaches the singleton component through the
 * fragment-level provider switch.
 */
public class ProviderHandle11 {
    public final ProviderSwitch providerSwitch;

    public ProviderHandle11(ProviderSwitch providerSwitch) {
        this.providerSwitch = providerSwitch;
    }
}
