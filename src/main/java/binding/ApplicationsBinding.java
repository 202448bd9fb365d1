/*
 * Holds the views of fragment_applications: the company chooser toolbar and the progress as nested
 * bindings, the list with its pull-to-refresh, and the empty-list text. Nothing here inflates or
 * looks views up; the caller builds the binding through the public constructor with views it has
 * already found.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import binding.CompanySelectorBinding;
import corebinding.ContentBinding;

/** Binding of layout fragment_applications: company chooser, progress, list with pull-to-refresh, empty text. */
public final class ApplicationsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CompanySelectorBinding layoutApplicationsCompanyChooserToolbar;
    public final ContentBinding layoutApplicationsProgress;
    public final RecyclerView rvApplications;
    public final SwipeRefreshLayout srlApplications;
    public final TextView tvApplicationsEmpty;
    /** The list and its pull to refresh under the names the Kotlin screen uses. */
    public final RecyclerView recyclerViewApplications;
    public final SwipeRefreshLayout swipeApplications;

    public ApplicationsBinding(ConstraintLayout rootView, CompanySelectorBinding layoutApplicationsCompanyChooserToolbar,
            ContentBinding layoutApplicationsProgress, RecyclerView rvApplications, SwipeRefreshLayout srlApplications,
            TextView tvApplicationsEmpty) {
        this.rootView = rootView;
        this.layoutApplicationsCompanyChooserToolbar = layoutApplicationsCompanyChooserToolbar;
        this.layoutApplicationsProgress = layoutApplicationsProgress;
        this.rvApplications = rvApplications;
        this.srlApplications = srlApplications;
        this.tvApplicationsEmpty = tvApplicationsEmpty;
        // The alias fields get the very same objects as rvApplications and srlApplications, so a
        // change through either name touches one view.
        this.recyclerViewApplications = rvApplications;
        this.swipeApplications = srlApplications;
    }

    @Override
    public View getRoot() {
        // The root ConstraintLayout, not the root of either nested binding.
        return rootView;
    }
}
