/*
 * Collects the requisites screen's views from a layout that is already inflated: bind takes the
 * CoordinatorLayout root and finds the toolbar, the swipe refresh container, the list, the empty
 * state text and the floating action button under it. There is no inflate method here, so the
 * caller inflates the layout and passes its root.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import taxi.protaxi.R;

/** Binding of fragment_requisites (RequisitesFragment). */
public final class RequisitesBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialToolbar toolbarRequisites;
    public final SwipeRefreshLayout srlRequisites;
    public final RecyclerView rvRequisites;
    public final TextView tvRequisitesEmpty;
    public final FloatingActionButton fabRequisites;

    private RequisitesBinding(CoordinatorLayout rootView, MaterialToolbar toolbarRequisites, SwipeRefreshLayout srlRequisites,
            RecyclerView rvRequisites, TextView tvRequisitesEmpty, FloatingActionButton fabRequisites) {
        this.rootView = rootView;
        this.toolbarRequisites = toolbarRequisites;
        this.srlRequisites = srlRequisites;
        this.rvRequisites = rvRequisites;
        this.tvRequisitesEmpty = tvRequisitesEmpty;
        this.fabRequisites = fabRequisites;
    }

    public static RequisitesBinding bind(View view) {
        // Only a null root is rejected, with a NullPointerException whose message is rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // findViewById searches the whole tree, including the root, and each result is passed on
        // without a check, so a view absent from the layout leaves its field null instead of
        // failing here.
        return new RequisitesBinding(
                (CoordinatorLayout) view,
                view.findViewById(R.id.toolbar_requisites),
                view.findViewById(R.id.srl_requisites),
                view.findViewById(R.id.rv_requisites),
                view.findViewById(R.id.tv_requisites_empty),
                view.findViewById(R.id.fab_requisites));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
