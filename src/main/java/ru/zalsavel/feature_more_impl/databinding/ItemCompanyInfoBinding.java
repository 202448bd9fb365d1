/*
 * Wraps the root FrameLayout of item_company_info and exposes no child views, so binding is only a
 * cast of the root.
 */
package ru.zalsavel.feature_more_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;

import taxi.protaxi.R;

/** Binding of layout item_company_info: the More list's title row. */
public final class ItemCompanyInfoBinding implements ViewBinding {
    public final FrameLayout rootView;

    private ItemCompanyInfoBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemCompanyInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view the item's own root rather
        // than the parent, which the cast in bind needs.
        View view = inflater.inflate(R.layout.item_company_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemCompanyInfoBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout throws ClassCastException here.
        return new ItemCompanyInfoBinding((FrameLayout) rootView);
    }
}
