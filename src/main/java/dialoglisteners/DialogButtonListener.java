package dialoglisteners;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog; {@code kind} tells the screens' buttons apart and changes
 * nothing else.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
