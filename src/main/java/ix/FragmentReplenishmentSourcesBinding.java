/*
 * Finds the sources list and its progress overlay in an already inflated layout and keeps them as
 * fields. bind is the only way to build one, since the constructor is private, and it fails at
 * once when the layout lacks either view.
 */
package ix;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout fragment_replenishment_sources: the list of sources and its progress layout. */
public final class FragmentReplenishmentSourcesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final FrameLayout progressBar;

    private FragmentReplenishmentSourcesBinding(ConstraintLayout rootView, RecyclerView recyclerView, FrameLayout progressBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentReplenishmentSourcesBinding bind(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_replenishment_sources);
        FrameLayout progressBar = rootView.findViewById(R.id.layout_replenishment_sources_progress);
        // If either view is missing, bind throws and names one missing id: the list's id when the
        // list is absent, otherwise the progress layout's id.
        if (recyclerView == null || progressBar == null) {
            throw new NullPointerException("Missing required view in fragment_replenishment_sources: "
                    + rootView.getResources().getResourceName(recyclerView == null ? R.id.rv_replenishment_sources : R.id.layout_replenishment_sources_progress));
        }
        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
        // ClassCastException.
        return new FragmentReplenishmentSourcesBinding((ConstraintLayout) rootView, recyclerView, progressBar);
    }
}
