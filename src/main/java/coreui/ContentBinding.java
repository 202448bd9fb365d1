package coreui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the shared progress overlay (layout view_progress, included under ids such as
 * layout_*_progress): a FrameLayout that screens show while they load.
 */
public final class ContentBinding implements ViewBinding {
    public final FrameLayout root;

    public final FrameLayout rootView;

    public final FrameLayout vgProgress;

    private ContentBinding(FrameLayout root) {
        this.root = root;
        this.rootView = root;
        this.vgProgress = root;
    }

    public static ContentBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ContentBinding((FrameLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
