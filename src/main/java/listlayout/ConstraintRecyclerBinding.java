/*
 * Holds a ConstraintLayout root with a FrameLayout and a RecyclerView, and returns the root from
 * getRoot to ViewBinding callers.
 */
package listlayout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRecyclerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frame;
    public final RecyclerView recycler;

    /**
     * The three views are stored as given, with no lookup or null check.
     */
    public ConstraintRecyclerBinding(ConstraintLayout root, FrameLayout frame, RecyclerView recycler) {
        this.root = root;
        this.frame = frame;
        this.recycler = recycler;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
