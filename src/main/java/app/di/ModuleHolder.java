/*
 * Holds one ProviderSwitch, assigned once by the constructor and exposed as final.
 */
package app.di;

public final class ModuleHolder {
    public final ProviderSwitch providerSwitch;

    public ModuleHolder(ProviderSwitch providerSwitch) {
        this.providerSwitch = providerSwitch;
    }
}
