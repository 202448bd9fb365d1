/*
 * Holds the views of a list screen under a ConstraintLayout root: a toolbar, a SwipeRefreshLayout,
 * a RecyclerView, a TextView named emptyText, an add FloatingActionButton and a nested progress
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import progress.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class TicketListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final FloatingActionButton addButton;

    /**
     * Held as a ContentBinding object rather than a View, so its views are reached through that
     * binding.
     */
    public final ContentBinding progress;

    public final RecyclerView list;

    public final SwipeRefreshLayout refreshLayout;

    public final MaterialToolbar toolbar;

    public final TextView emptyText;

    /**
     * References are stored exactly as passed; no lookup or null check runs, so the caller
     * supplies every view.
     */
    public TicketListBinding(ConstraintLayout root, FloatingActionButton addButton, ContentBinding progress, RecyclerView list, SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar, TextView emptyText) {
        this.root = root;
        this.addButton = addButton;
        this.progress = progress;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public View b() {
        return getRoot();
    }

}
