/*
 * Holds one ProviderSwitch, set once in the constructor and never reassigned.
 */
package app.di;

public final class ContextHolder {
    public final ProviderSwitch providerSwitch;

    public ContextHolder(ProviderSwitch providerSwitch) {
        this.providerSwitch = providerSwitch;
    }
}
