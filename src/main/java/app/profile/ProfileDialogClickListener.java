/*
 * Button listener for the profile delete confirmation dialog. Its behaviour is fixed by action at
 * construction, and the index of the pressed button is ignored. Action 0 confirms deletion on the
 * view model; any other action declines it and then dismisses the dialog.
 */
package app.profile;

import android.content.DialogInterface;

import c7.f6_2;

import kotlin.reflect.KProperty;

import ru.zalsavel.feature_profile_impl.profile.presentation.ProfileFragment;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ProfileFragment fragment;

    public ProfileDialogClickListener(ProfileFragment fragment, int action) 
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        ProfileFragment fragment = this.fragment;
        switch (action) {
            case 0:
                KProperty[] kPropertyArr = ProfileFragment.viewBindingProperties;
                f6_2.n("this$0", fragment);
                // Unlike the decline branch, this one does not call dismiss itself.
                fragment.getViewModel().confirmDelete(true);
                return;
            default:
                KProperty[] kPropertyArr2 = ProfileFragment.viewBindingProperties;
                f6_2.n("this$0", fragment);
                fragment.getViewModel().confirmDelete(false);
                dialog.dismiss();
                return;
        }
    }
}
