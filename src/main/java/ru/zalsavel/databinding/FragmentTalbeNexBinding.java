/*
 * Holds the root LinearLayout with the action button and the change-status button, and is built
 * only through bind because the constructor is private. bind looks up btn_action, then
 * btn_change_status, and throws at the first one missing; getRoot returns the root typed as
 * LinearLayout.
 */
package ru.zalsavel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zalsavel.core.view.FilledProgressButton;

import taxi.protaxi.R;

/** Binding of layout fragment_self_employment (TalbeNexFragment): the action and the change-status buttons. */
public final class FragmentTalbeNexBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FilledProgressButton btnAction;
    public final MaterialButton btnChangeStatus;

    private FragmentTalbeNexBinding(LinearLayout rootView, FilledProgressButton btnAction, MaterialButton btnChangeStatus) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnChangeStatus = btnChangeStatus;
    }

    public static FragmentTalbeNexBinding bind(View view) {
        // id is updated before each lookup so that the exception below names whichever view was
        // absent.
        int id = R.id.btn_action;
        FilledProgressButton btnAction = view.findViewById(id);
        if (btnAction != null) {
            id = R.id.btn_change_status;
            MaterialButton btnChangeStatus = view.findViewById(id);
            if (btnChangeStatus != null) {
                return new FragmentTalbeNexBinding((LinearLayout) view, btnAction, btnChangeStatus);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
