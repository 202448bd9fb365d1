/*
 * Wraps a single FrameLayout that is both the root and the progress group, so rootView and
 * vgProgress hold the same object whenever bind makes the binding.
 */
package ru.zalsavel.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of layout view_progress: the root is the progress group vgProgress. */
public final class ViewProgressBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout vgProgress;

    public ViewProgressBinding(FrameLayout rootView, FrameLayout vgProgress) {
        this.rootView = rootView;
        this.vgProgress = vgProgress;
    }

    public static ViewProgressBinding bind(View view) {
        // A null view, such as a failed lookup of the loader by a parent binding, throws with the
        // message rootView instead of failing later on the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout root = (FrameLayout) view;
        return new ViewProgressBinding(root, root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
