package dialog.helpers;

import android.content.DialogInterface;

import zd.Callback;

/**
 * Callback click listener.
 */

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Callback callback;

    public CallbackClickListener(int action, Callback callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override  // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = this.action;
        Callback callback = this.callback;
        // Both branches run the callback and then dismiss. If the callback throws, the dialog
        // stays open.
        switch (i) {
            case 0:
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
