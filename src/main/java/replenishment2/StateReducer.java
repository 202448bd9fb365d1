/*
 * Lambda class with three behaviours picked by kind. Kinds 0 and 1, used through the LOADING and
 * LOADED singletons, are reduce blocks that keep the current items and set the loading state to
 * LOADING or LOADED. Any other kind takes a Fragment and builds a ReplenishmentSourcesBinding from
 * its view, requiring three child views and throwing a NullPointerException that names the first
 * one not found.
 */
package replenishment2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c7.f6_2;

import databinding.ReplenishmentSourcesBinding;

import ru.zalsavel.core.presentation.model.LoadingState;

import taxi.protaxi.R;

import widgets.ContentBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class StateReducer extends Lambda implements Function1 {

    public static final StateReducer LOADING = new StateReducer(0);
    public static final StateReducer LOADED = new StateReducer(1);

    public final int kind;

    public StateReducer(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * copy with mask 1 keeps state.items, so the null items argument is ignored and only the
     * loading state changes.
     */
    public final ReplenishmentSourcesState reduce(SimpleContext simpleContext) {
        f6_2.n("$this$reduce", simpleContext);
        ReplenishmentSourcesState state = (ReplenishmentSourcesState) simpleContext.getState();
        LoadingState loadingState = LoadingState.LOADING;
        ReplenishmentSourcesState reduced = ReplenishmentSourcesState.copy(state, null, loadingState, 1);
        return reduced;
    }

    /**
     * Same as reduce but sets LOADED.
     */
    public final ReplenishmentSourcesState reduceLoaded(SimpleContext simpleContext) {
        f6_2.n("$this$reduce", simpleContext);
        ReplenishmentSourcesState state = (ReplenishmentSourcesState) simpleContext.getState();
        LoadingState loadingState = LoadingState.LOADED;
        ReplenishmentSourcesState reduced = ReplenishmentSourcesState.copy(state, null, loadingState, 1);
        return reduced;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            return reduce((SimpleContext) obj);
        }
        if (i == 1) {
            return reduceLoaded((SimpleContext) obj);
        }
        Fragment fragment = (Fragment) obj;
        f6_2.n("fragment", fragment);
        View view = fragment.requireView();
        // missingId always holds the id being looked up, so a failed lookup falls through to the
        // throw with that view's name. If the progress layout is found but the list is not,
        // missingId is the list id there.
        int missingId = R.id.layout_replenishment_sources_progress;
        View progressView = ViewBindings.findChildViewById(view, R.id.layout_replenishment_sources_progress);
        if (progressView != null) {
            ContentBinding content = ContentBinding.bind(progressView);
            missingId = R.id.rv_replenishment_sources;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (recyclerView != null) {
                missingId = R.id.tv_replenishment_sources_title;
                // The title must be present for the binding to be returned, though only the root,
                // content and list are passed to it.
                TextView title = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (title != null) {
                    // The root view is cast to ConstraintLayout; any other root type throws
                    // ClassCastException.
                    return new ReplenishmentSourcesBinding((ConstraintLayout) view, content, recyclerView);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
