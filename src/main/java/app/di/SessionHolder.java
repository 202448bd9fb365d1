package app.di;

/**
 * Keeps the ProviderSwitch it was built with. The field is final and set once.
 */
public final class SessionHolder {
    public final ProviderSwitch providerSwitch;

    public SessionHolder(ProviderSwitch providerSwitch) {
        this.providerSwitch = providerSwitch;
    }
}
