package app.holder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

/** Starts another app's activity for a link, and tells the caller when no app takes it. */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void startActivity(Context context, Intent intent, Function0 onAppNotFound) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            onAppNotFound.invoke();
        }
    }

    /** Shows a web page; the device's browser renders it. */
    public static void openWebView(Context context, Uri uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No app on the device can show the page; nothing to open.
        }
    }
}
