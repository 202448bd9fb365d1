package app.di;

/**
 * Keeps the ProviderSwitch it was built with. The field is final and set once.
 */
public final class RouterHolder {
    public final ProviderSwitch providerSwitch;

    public RouterHolder(ProviderSwitch providerSwitch) {
        this.providerSwitch = providerSwitch;
    }
}
