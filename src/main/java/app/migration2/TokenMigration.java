/*
 * Moves the access and refresh tokens out of the general AppPrefs storage into AuthorizationPrefs.
 * shouldMigrate reports whether either old key still exists, and migrate copies each value that is
 * present, then deletes both old keys.
 */
package app.migration2;

import android.content.SharedPreferences;

import app.auth2.AuthorizationPrefs;

import app.settings.AppPrefs;

import app.storage.Migratable;

import kotlin.reflect.KProperty;

public final class TokenMigration implements Migratable {
    public final AppPrefs prefs;
    public final AuthorizationPrefs tokenStorage;

    public TokenMigration(AppPrefs prefs, AuthorizationPrefs authorizationPrefs) {
        this.prefs = prefs;
        this.tokenStorage = authorizationPrefs;
    }

    @Override
    public final boolean shouldMigrate() {
        String token = this.prefs.prefs.getString("token", null);
        // True when either key is stored; an empty string still counts, since only null means the
        // key is absent.
        return token == null ? this.prefs.prefs.getString("refreshToken", null) != null : true;
    }

    @Override
    public final void migrate() {
        String string = this.prefs.prefs.getString("token", null);
        if (string != null) {
            AuthorizationPrefs authorizationPrefs = this.tokenStorage;
            KProperty property = AuthorizationPrefs.properties[0];
            authorizationPrefs.token.setValue(authorizationPrefs, string, property);
        }
        // Each token is copied on its own, so a stored refresh token moves even when no access
        // token exists.
        String string1 = this.prefs.prefs.getString("refreshToken", null);
        if (string1 != null) {
            AuthorizationPrefs authorizationPrefs = this.tokenStorage;
            KProperty property = AuthorizationPrefs.properties[1];
            authorizationPrefs.refreshTokenPref.setValue(authorizationPrefs, string1, property);
        }
        // Both old keys are removed even if only one existed; apply writes asynchronously, so the
        // removal may not be on disk yet when migrate returns.
        SharedPreferences.Editor editor = this.prefs.prefs.edit();
        editor.remove("token");
        editor.remove("refreshToken");
        editor.apply();
    }
}
