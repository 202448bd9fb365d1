/*
 * Holder that keeps an Android Context, passed in at construction, as a final public field.
 */
package app.ui.diff;

import android.content.Context;

import c7.f6_2;

public final class ItemContext {
    public final Context context;

    public ItemContext(Context context) {
        f6_2.n("context", context);
        this.context = context;
    }
}
