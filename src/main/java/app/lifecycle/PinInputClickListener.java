/*
 * Dialog button handler for PinInputFragment's logout confirmation. Kind 0 reports the choice as
 * confirmed and any other kind reports it as declined; the button index passed to onClick is
 * ignored.
 */
package app.lifecycle;

import android.content.DialogInterface;

import c7.f6_2;

import ru.zalsavel.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;
import kotlin.reflect.KProperty;

public final class PinInputClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PinInputFragment fragment;

    public PinInputClickListener(PinInputFragment pinInputFragment, int i) {
        this.kind = i;
        this.fragment = pinInputFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.kind) {
            case 0: {
                PinInputFragment owner = this.fragment;
                KProperty[] properties = PinInputFragment.viewBindingProperties;
                f6_2.n("this$0", owner);
                // The confirm branch does not call dismiss itself.
                owner.getViewModel().trackLogoutConfirmation(true);
                return;
            }
            default: {
                PinInputFragment owner = this.fragment;
                KProperty[] properties = PinInputFragment.viewBindingProperties;
                f6_2.n("this$0", owner);
                owner.getViewModel().trackLogoutConfirmation(false);
                // The decline path passes false, as FragmentCancelListener kind 0 does, and also
                // dismisses the dialog.
                dialog.dismiss();
                return;
            }
        }
    }
}
