/*
 * Dialog button listener that runs the stored callback and then dismisses the dialog. Both
 * branches of the switch do the same two steps, so the action value does not change the outcome.
 */
package dialog.helpers;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Callback click listener.
 */

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    /**
     * Read in onClick; MessageDialogKt passes 0, but any other value gives the same result.
     */
    public final int action;
    public final Function0 callback;

    public CallbackClickListener(int action, Function0 callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override  // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = this.action;
        Function0 callback = this.callback;
        switch (i) {
            case 0:
                // The callback runs before dismiss, so it runs while the dialog is still showing.
                callback.invoke();
                dialogInterface.dismiss();
                return;
            default:
                callback.invoke();
                dialogInterface.dismiss();
                return;
        }
    }
}
