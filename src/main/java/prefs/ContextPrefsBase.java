package prefs;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import common.NotificationChannelCreator;

public abstract class ContextPrefsBase extends PrefsBase {
    // mode 1 selects kind 23, any other mode kind 22
    public ContextPrefsBase(Context context, String arg, int mode) {
        super(new NotificationChannelCreator(checkContext(context), mode != 1 ? 22 : 23).openPreferences(arg));
    }

    /**
     * Static so it can run inside the super(...) argument, before the base constructor receives
     * the preferences.
     */
    private static Context checkContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
