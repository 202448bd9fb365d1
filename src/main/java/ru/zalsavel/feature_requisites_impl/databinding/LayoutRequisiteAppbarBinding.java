/*
 * Wraps the requisite form's app bar view and its toolbar; bind receives the view that the form's
 * binding finds under the appbar id.
 */
package ru.zalsavel.feature_requisites_impl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import taxi.protaxi.R;

import com.google.android.material.appbar.MaterialToolbar;

/** Binding of layout_requisite_appbar (the requisite form's app bar, included as appbar). */
public final class LayoutRequisiteAppbarBinding implements ViewBinding {
    public final AppBarLayout rootView;
    public final MaterialToolbar toolbar;

    private LayoutRequisiteAppbarBinding(AppBarLayout rootView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    public static LayoutRequisiteAppbarBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The view must be an AppBarLayout, or the cast throws; a missing toolbar leaves the field
        // null.
        return new LayoutRequisiteAppbarBinding((AppBarLayout) view, view.findViewById(R.id.toolbar));
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }
}
