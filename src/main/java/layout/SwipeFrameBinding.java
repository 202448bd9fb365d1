/*
 * Holds a FrameLayout root, a SwipeRefreshLayout and a nested ContentBinding. The nested binding
 * is kept as a binding object rather than a view, so its own views are reached through it.
 */
package layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import contentlayout.ContentBinding;

public final class SwipeFrameBinding implements ViewBinding {
    public final FrameLayout root;
    public final ContentBinding content;
    public final SwipeRefreshLayout swipeRefresh;

    public SwipeFrameBinding(FrameLayout root, ContentBinding content, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.content = content;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
