package preferences;

import app.auth2.AuthorizationPrefs;

/**
 * Holds the AuthorizationPrefs and reads them again on every getValue call; nothing is cached
 * here.
 */
public final class PreferenceHolder {
    public final AuthorizationPrefs store;

    public PreferenceHolder(AuthorizationPrefs store) {
        this.store = store;
    }

    public final String getValue() {
        AuthorizationPrefs prefs = this.store;
        // reads the first delegated property of the preferences object
        return prefs.getAccessToken();
    }
}
