package commonbindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the shared progress overlay (layout view_progress) where a page includes it under
 * its own id, e.g. layout_user_orders_page_progress.
 */
public final class ProgressLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FrameLayout vgProgress;

    private ProgressLayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.vgProgress = rootView;
    }

    public static ProgressLayoutBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ProgressLayoutBinding((FrameLayout) view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
