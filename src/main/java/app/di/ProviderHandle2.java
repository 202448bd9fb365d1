package app.di;

/**
 * The rate manager dialog's assisted view-model factory: in generated Hilt code, the factory that reaches the
 * singleton component through the fragment-level provider switch. RateManagerActionLambda kind 2 builds the view
 * model with the ticket from the arguments and the support desk that AppComponent.createDependency makes.
 */
public final class ProviderHandle2 {
    public final ProviderSwitch parent;

    public ProviderHandle2(ProviderSwitch parent) {
        this.parent = parent;
    }
}
