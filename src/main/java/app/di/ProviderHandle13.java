package app.di;

/**
 * The assisted view-model factory of the competition container (app.competition3.ContainerFragmentLambda builds its
 * view model): in generated Hilt code, the factory that reaches the singleton component through the fragment-level
 * provider switch.
 */
public class ProviderHandle13 {
    public final ProviderSwitch providerSwitch;

    public ProviderHandle13(ProviderSwitch providerSwitch) {
        this.providerSwitch = providerSwitch;
    }
}
