package app.di;

/**
 * The operation details screen's assisted view-model factory: in generated Hilt code, the factory that reaches the
 * singleton component through the fragment-level provider switch. ApplicationDetailsFunction 4 builds the view
 * model with the operation from the arguments and the interactor that component.dependencies makes.
 */
public final class ProviderHandle5 implements ApplicationDetailsViewModelFactory {
    public final ProviderSwitch component;

    public ProviderHandle5(ProviderSwitch component) {
        this.component = component;
    }
}
