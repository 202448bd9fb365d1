/*
 * Holds the fragment_tax_permission root with its toolbar, image, title, description and done
 * button. Unlike the bindings that check each child, bind here only rejects a null root, so any
 * field whose id is absent from the inflated layout stays null and callers meet the failure only
 * when they touch it.
 */
package ru.zalsavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.zalsavel.core.view.FilledProgressButton;

import taxi.protaxi.R;

/** Binding of layout fragment_tax_permission (TaxPermissionFragment). */
public final class FragmentTaxPermissionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final ImageView ivImage;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final FilledProgressButton btnDone;

    private FragmentTaxPermissionBinding(LinearLayout rootView, MaterialToolbar toolbar, ImageView ivImage, TextView tvTitle,
            TextView tvDescription, FilledProgressButton btnDone) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.btnDone = btnDone;
    }

    public static FragmentTaxPermissionBinding bind(View view) {
        // A null root throws NullPointerException with the message rootView before any lookup is
        // made.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Each findViewById result is passed in as found, with no null check, and the root is cast
        // to LinearLayout without a check.
        return new FragmentTaxPermissionBinding(
                (LinearLayout) view,
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.iv_image),
                view.findViewById(R.id.tv_title),
                view.findViewById(R.id.tv_description),
                view.findViewById(R.id.btn_done));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
