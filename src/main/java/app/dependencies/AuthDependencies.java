package app.dependencies;

import auth.AuthApi;

import obrario.WithdrawalApi;

/**
 * Pairs the auth API with the withdrawal API. Neither is null-checked.
 */
public final class AuthDependencies {
    public final AuthApi primary;
    public final WithdrawalApi secondary;

    public AuthDependencies(AuthApi primary, WithdrawalApi secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
