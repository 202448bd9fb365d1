/*
 * Button listener that starts a system screen from the stored context and then closes the dialog.
 * The action code fixed at construction picks the intent: 0 gives the downloads list, any other
 * value gives this app's details page. LocationPermissionDialogKt passes 1 for its Settings
 * button.
 */
package dialog.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the downloads or the app's settings screen, then dismisses the dialog.
 */

public final class DownloadsOrSettingsClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Context context;

    public DownloadsOrSettingsClickListener(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override  // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = this.action;
        Context context = this.context;
        switch (i) {
            case 0:
                // startActivity runs before dismiss, so if no activity handles the intent, the
                // ActivityNotFoundException is thrown and the dialog stays open.
                context.startActivity(new Intent("android.intent.action.VIEW_DOWNLOADS"));
                dialogInterface.dismiss();
                return;
            default: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The details screen needs a package: URI that names this app, built from the
                // context's package name with no fragment.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
