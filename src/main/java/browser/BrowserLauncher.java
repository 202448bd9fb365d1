package browser;

import android.content.Context;
import android.net.Uri;

import app.holder.ActivityLauncher;

/** Opens a link in the device's browser, under the name the terms screens call it by. */
public final class BrowserLauncher {
    private BrowserLauncher() {
    }

    public static void openBrowser(Context context, Uri uri) {
        ActivityLauncher.openWebView(context, uri);
    }
}
