package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the light progress overlay (layout view_light_progress, included under ids such as
 * layout_*_light_progress): a FrameLayout over the content that a screen shows while it refreshes
 * data it already displays.
 */
public final class MapControlsBinding implements ViewBinding {
    public final FrameLayout root;

    public final FrameLayout vgLightProgress;

    private MapControlsBinding(FrameLayout root) {
        this.root = root;
        this.vgLightProgress = root;
    }

    public static MapControlsBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new MapControlsBinding((FrameLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
