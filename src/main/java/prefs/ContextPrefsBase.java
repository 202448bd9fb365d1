/*
 * Hands PrefsBase the SharedPreferences that NotificationChannelCreator opens under the given
 * name.
 */
package prefs;

import android.content.Context;

import c7.f6_2;
import preferences.NotificationChannelCreator;

public abstract class ContextPrefsBase extends PrefsBase {
    // mode 1 selects kind 23, any other mode kind 22
    public ContextPrefsBase(Context context, String arg, int mode) {
        super(new NotificationChannelCreator(checkContext(context), mode != 1 ? 22 : 23).openPreferences(arg));
    }

    /**
     * A static helper lets the f6_2.n call run inside the super(...) argument, because Java
     * requires the superclass constructor call to come first.
     */
    private static Context checkContext(Context context) {
        f6_2.n("context", context);
        return context;
    }
}
