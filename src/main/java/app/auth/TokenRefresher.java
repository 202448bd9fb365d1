/*
 * Pairs an AuthTokenApi with the PreferenceHolder used as token storage, and passes both
 * constructor arguments through f6_2.n before storing them in public final fields.
 */
package app.auth;

import c7.f6_2;

import auth.AuthTokenApi;

import preferences.PreferenceHolder;

public final class TokenRefresher {
    public final AuthTokenApi refreshTokenApi;
    public final PreferenceHolder tokenStorage;

    public TokenRefresher(AuthTokenApi refreshTokenApi, PreferenceHolder tokenStorage) {
        f6_2.n("refreshTokenApi", refreshTokenApi);
        f6_2.n("tokenStorage", tokenStorage);
        this.refreshTokenApi = refreshTokenApi;
        this.tokenStorage = tokenStorage;
    }
}
