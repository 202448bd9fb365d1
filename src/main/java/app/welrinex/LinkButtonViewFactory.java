/*
 * Shared two-argument factory that inflates the link-button item layout under a parent without
 * attaching it, then wraps the root MaterialButton in a binding.
 */
package app.welrinex;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;

import taxi.protaxi.R;

import ui.bindings.MaterialButtonBinding;

import kotlin.jvm.internal.Lambda;

public final class LinkButtonViewFactory extends Lambda implements Function2 {

    public static final LinkButtonViewFactory instance = new LinkButtonViewFactory(2);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attach leaves adding the view to the caller, while the parent still
        // supplies its layout params.
        View inflate = layoutInflater.inflate(R.layout.item_ralnorel_link_button, parent, false);
        // A null root fails with a NullPointerException whose message names rootView.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must itself be a MaterialButton, otherwise this cast throws
        // ClassCastException.
        final MaterialButton binding = (MaterialButton) inflate;

        return new MaterialButtonBinding(binding);
    }

    public LinkButtonViewFactory(int arity) {
        super(arity);
    }
}
