/*
 * Inflates or wraps the orders schedule's list of profession chips, whose layout root is the
 * RecyclerView itself; rvProfessions and root therefore point at one view, and both entry points
 * finish in bind.
 */
package schedulebindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import taxi.protaxi.R;

/** Binding of item_orders_schedule_professions: the list of profession chips of the orders schedule. */
public final class ProfessionListBinding implements ViewBinding {
    public final RecyclerView root;
    public final RecyclerView rvProfessions;

    public ProfessionListBinding(RecyclerView root, RecyclerView rvProfessions) {
        this.root = root;
        this.rvProfessions = rvProfessions;
    }

    @Override
    public RecyclerView getRoot() {
        return root;
    }

    public static ProfessionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent without attaching, then added to parent only on
        // request, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_orders_schedule_professions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfessionListBinding bind(View rootView) {
        return new ProfessionListBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
