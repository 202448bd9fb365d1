package context;

import android.content.Context;

/** Holds the application context that the app component builds its dependencies from. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
