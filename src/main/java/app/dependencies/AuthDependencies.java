/*
 * Bundles a wallet authorization API and a withdrawal API into one immutable pair, exposed as the
 * fields primary and secondary.
 */
package app.dependencies;

import auth.WalletAuthApi;

import obrario.WithdrawalApi;

public final class AuthDependencies {
    public final WalletAuthApi primary;
    public final WithdrawalApi secondary;

    public AuthDependencies(WalletAuthApi primary, WithdrawalApi secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
