/*
 * Gives the orders map's controls as a view binding in two forms. The public constructor takes the
 * root and the three buttons along with a kind. bind wraps any view as the root alone, leaving the
 * buttons null and kind 0. getRoot hands back whichever root was given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Binding of the orders map's controls (location and zoom buttons), or through bind of a layout kept by its root only. */
public final class MapControlsBinding implements ViewBinding {
    private final View rootView;
    public final FloatingActionButton userLocation;
    public final FloatingActionButton zoomIn;
    public final FloatingActionButton zoomOut;
    public final int kind;

    public MapControlsBinding(LinearLayout rootView, FloatingActionButton userLocation, FloatingActionButton zoomIn,
            FloatingActionButton zoomOut, int kind) {
        this.rootView = rootView;
        this.userLocation = userLocation;
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
        this.kind = kind;
    }

    /**
     * Only bind reaches this constructor, so reading a button from a binding made by bind yields
     * null, not a view.
     */
    private MapControlsBinding(View rootView) {
        this.rootView = rootView;
        this.userLocation = null;
        this.zoomIn = null;
        this.zoomOut = null;
        this.kind = 0;
    }

    public static MapControlsBinding bind(View view) {
        return new MapControlsBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
