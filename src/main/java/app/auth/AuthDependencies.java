/*
 * Groups four collaborators into one immutable holder whose public final fields are set once in
 * the constructor. Only authApi and tokenStorage go through f6_2.n before being stored;
 * sessionConfig and eventLogger are stored exactly as given.
 */
package app.auth;

import c7.f6_2;

import mapping.ServiceTypeMapper;

import auth.WalletAuthApi;

import app.settings.AppPrefs;

import preferences.PreferenceHolder;

public final class AuthDependencies {
    public final WalletAuthApi authApi;
    public final PreferenceHolder tokenStorage;
    public final AppPrefs sessionConfig;
    public final ServiceTypeMapper eventLogger;

    public AuthDependencies(
            WalletAuthApi authApi,
            PreferenceHolder tokenStorage,
            AppPrefs sessionConfig,
            ServiceTypeMapper eventLogger
    ) {
        f6_2.n("authApi", authApi);
        f6_2.n("tokenStorage", tokenStorage);
        this.authApi = authApi;
        this.tokenStorage = tokenStorage;
        this.sessionConfig = sessionConfig;
        this.eventLogger = eventLogger;
    }
}
