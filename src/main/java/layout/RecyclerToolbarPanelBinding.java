/*
 * Wraps a LinearLayout root, a RecyclerView and a toolbar, and returns the root from getRoot to
 * ViewBinding users.
 */
package layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class RecyclerToolbarPanelBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recycler;
    public final MaterialToolbar toolbar;

    /**
     * The views are kept exactly as the caller supplies them; nothing is searched for or checked.
     */
    public RecyclerToolbarPanelBinding(LinearLayout root, RecyclerView recycler, MaterialToolbar toolbar) {
        this.root = root;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
