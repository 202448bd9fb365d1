package app.di;

/**
 * The assisted view-model factory of the finished competition screen (app.competition.finished.ViewModelFactory
 * builds its view model): in generated Hilt code, the factory that reaches the singleton component through the
 * fragment-level provider switch.
 */
public class ProviderHandle14 {
    public final ProviderSwitch providerSwitch;

    public ProviderHandle14(ProviderSwitch providerSwitch) {
        this.providerSwitch = providerSwitch;
    }
}
