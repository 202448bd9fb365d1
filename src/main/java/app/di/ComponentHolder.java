/*
 * Holds one ProviderSwitch, set once in the constructor.
 */
package app.di;

public final class ComponentHolder {
    public final ProviderSwitch providerSwitch;

    public ComponentHolder(ProviderSwitch providerSwitch) {
        this.providerSwitch = providerSwitch;
    }
}
