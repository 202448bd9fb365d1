/*
 * Gives the screen typed access to its views; getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import widgets.ContentBinding;

/** Binding of layout fragment_replenishment_sources: the progress and the list of sources. */
public final class ReplenishmentSourcesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The progress is kept as its own binding, from widgets, so its views are reached through
     * content.
     */
    public final ContentBinding content;
    public final RecyclerView list;

    public ReplenishmentSourcesBinding(ConstraintLayout rootView, ContentBinding content, RecyclerView list) {
        this.rootView = rootView;
        this.content = content;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
