/*
 * Button listener that closes a dialog and does nothing else; the action code fixed at
 * construction picks between the cancel and dismiss paths.
 */
package dialog.helpers;

import android.content.DialogInterface;

/**
 * Dismisses the dialog, or cancels it for action 6.
 */

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissClickListener(int action) {
        this.action = action;
    }

    @Override  // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            // cancel() runs the dialog's cancel path before it is dismissed.
            // LocationPermissionDialogKt passes 1, so its Cancel button takes the dismiss branch.
            case 6:
                dialogInterface.cancel();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
