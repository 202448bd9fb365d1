/*
 * Implements ReplenishmentCommand with no methods of its own, holding one ProviderSwitch set at
 * construction.
 */
package app.di;

public final class ListenerHolder implements app.replenishment.ReplenishmentCommand {
    public final ProviderSwitch providerSwitch;

    public ListenerHolder(ProviderSwitch providerSwitch) {
        this.providerSwitch = providerSwitch;
    }
}
