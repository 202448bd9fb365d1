/*
 * Dialog cancel handler shared by three fragments. The kind value picks which fragment type the
 * stored BaseFragment is cast to, and which view-model call runs when the dialog is cancelled.
 * Kind 0 reports a declined logout on a PinInputFragment. Kind 1 records a visit on an
 * InfoMessageFragment and dismisses the dialog. Any other kind declines a delete on a
 * ProfileFragment.
 */
package app.lifecycle;

import android.content.DialogInterface;

import app.base.BaseFragment;

import c7.f6_2;

import ru.zalsavel.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;
import ru.zalsavel.feature_info_message.presentation.InfoMessageFragment;
import ru.zalsavel.feature_profile_impl.profile.presentation.ProfileFragment;
import kotlin.reflect.KProperty;

public final class FragmentCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Must match the fragment's actual class; for example, a PinInputFragment paired with kind 1
     * throws ClassCastException in onCancel.
     */
    public final int kind;
    public final BaseFragment fragment;

    public FragmentCancelListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (this.kind) {
            case 0: {
                PinInputFragment pinInputFragment = (PinInputFragment) this.fragment;
                KProperty[] properties = PinInputFragment.viewBindingProperties;
                f6_2.n("this$0", pinInputFragment);
                pinInputFragment.getViewModel().trackLogoutConfirmation(false);
                return;
            }
            case 1: {
                InfoMessageFragment infoMessageFragment = (InfoMessageFragment) this.fragment;
                KProperty[] properties = InfoMessageFragment.delegatedProperties;
                f6_2.n("this$0", infoMessageFragment);
                infoMessageFragment.getViewModel().recordVisit();
                // Only this branch dismisses the dialog itself; the other two leave the dialog as
                // it is.
                dialog.dismiss();
                return;
            }
            default: {
                ProfileFragment profileFragment = (ProfileFragment) this.fragment;
                KProperty[] properties = ProfileFragment.viewBindingProperties;
                f6_2.n("this$0", profileFragment);
                profileFragment.getViewModel().confirmDelete(false);
                return;
            }
        }
    }
}
