package app.di;

/**
 * Keeps the ProviderSwitch it was built with. The field is final and set once.
 */
public final class ScopeHolder {
    public final ProviderSwitch providerSwitch;

    public ScopeHolder(ProviderSwitch providerSwitch) {
        this.providerSwitch = providerSwitch;
    }
}
