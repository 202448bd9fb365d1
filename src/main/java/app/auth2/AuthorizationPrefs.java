/*
 * Stores the access token and the refresh token as string preferences in a store named
 * AuthorizationPrefs, through property delegates. Each getter and setter hands its delegate the
 * matching KProperty from properties: index 0 for the token and index 1 for the refresh token.
 * That array order must stay in step with the accessors.
 */
package app.auth2;

import android.content.Context;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import prefs.ContextPrefsBase;
import prefs.PrefDelegate;
import prefs.PrefsBase;

import kotlin.reflect.KProperty;

public final class AuthorizationPrefs extends ContextPrefsBase {
    public static final KProperty[] properties;
    public final PrefDelegate token = PrefsBase.createStringDelegateWithDefault(this, null, 3);
    public final PrefDelegate refreshTokenPref = PrefsBase.createStringDelegateWithDefault(this, null, 3);

    static {
        // The property references are built once, when the class loads; their names are the ones
        // the delegates receive.
        properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(AuthorizationPrefs.class, "token", "getToken()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(AuthorizationPrefs.class, "refreshToken", "getRefreshToken()Ljava/lang/String;", 0))};
    }

    public AuthorizationPrefs(Context context) {
        super(context, "AuthorizationPrefs", 0);
    }

    public final String getAccessToken() {
        return (String) token.a(this, properties[0]);
    }

    public final void setAccessToken(String value) {
        token.setValue(this, value, properties[0]);
    }

    public final String getRefreshToken() {
        return (String) refreshTokenPref.a(this, properties[1]);
    }

    public final void setRefreshToken(String value) {
        refreshTokenPref.setValue(this, value, properties[1]);
    }
}
