/*
 * Wraps the root ConstraintLayout of item_more_module and exposes no child views, so inflate and
 * bind only create and cast the root.
 */
package ru.zalsavel.feature_more_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import taxi.protaxi.R;

/** Binding of layout item_more_module by its own name; the More rows are built as app.ui.binding2.ItemBinding (adapters.MoreModuleViewHolderFactory.BIND). */
public final class ItemMoreModuleBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private ItemMoreModuleBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMoreModuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the row's own root as the result; when attachToParent is true,
        // parent must be non-null because the view is then added to it.
        View view = inflater.inflate(R.layout.item_more_module, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemMoreModuleBinding bind(View rootView) {
        // A null root fails here with the message "rootView" rather than later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemMoreModuleBinding((ConstraintLayout) rootView);
    }
}
