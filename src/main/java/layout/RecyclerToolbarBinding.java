/*
 * Holds a LinearLayout root with a RecyclerView and a toolbar, and exposes the root through
 * ViewBinding.getRoot.
 */
package layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class RecyclerToolbarBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recycler;
    public final MaterialToolbar toolbar;

    /**
     * The three views are stored as passed, with no lookup or null check.
     */
    public RecyclerToolbarBinding(LinearLayout root, RecyclerView recycler, MaterialToolbar toolbar) {
        this.root = root;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
