package app.di;

/**
 * The balance details screen's assisted view-model factory: in generated Hilt code, the factory that reaches the
 * singleton component through the fragment-level provider switch. BalanceDetailsInitializer kind 3 builds the
 * view model with the balance from the arguments and the repositories that providerSwitch.appModule makes.
 */
public final class ProviderHandle9 implements graph.BalanceDetailsViewModelFactory {
    public final ProviderSwitch providerSwitch;

    public ProviderHandle9(ProviderSwitch providerSwitch) {
        this.providerSwitch = providerSwitch;
    }
}
