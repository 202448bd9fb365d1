/*
 * Wraps an Android Context in a final holder for passing around.
 */
package app.install;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
