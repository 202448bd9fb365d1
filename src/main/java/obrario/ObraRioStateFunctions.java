/*
 * Lambda class with three behaviours chosen by a type code. Code 0 moves the popup state to
 * LOADING, code 1 to LOADED, and both keep the items. Any other code binds a fragment's view to
 * RequisitesPopUpBinding. The two shared instances are reducers that take a SimpleContext through
 * invoke, while the binding variant takes a Fragment.
 */
package obrario;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import corebinding.ContentBinding;

import databinding.RequisitesPopUpBinding;

import kotlin.jvm.internal.Lambda;

import app.context.SimpleContext;

import ru.zalsavel.core.presentation.model.LoadingState;

import taxi.protaxi.R;

import androidx.viewbinding.ViewBindings;

public final class ObraRioStateFunctions extends Lambda implements Function1 {
    public final int type;
    public static final ObraRioStateFunctions loadedReducer = new ObraRioStateFunctions(1);
    public static final ObraRioStateFunctions loadingReducer = new ObraRioStateFunctions(0);

    public ObraRioStateFunctions(int i10) {
        super(1);
        this.type = i10;
    }

    /**
     * Only codes 0 and 1 are meant to reach this method; any code other than 0 falls to the LOADED
     * branch.
     */
    public final ObraRioState reduce(SimpleContext simpleContext) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 1 replaces the null list argument with the current items, so only the
                // loading state changes.
                return ObraRioState.copy$default((ObraRioState) simpleContext.state, null, LoadingState.LOADING, 1);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return ObraRioState.copy$default((ObraRioState) simpleContext.state, null, LoadingState.LOADED, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                // Three child views are looked up. The progress layout and the RecyclerView are
                // kept in the binding, while the title TextView is only checked for presence.
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView = fragment.requireView();
                // i10 tracks the id currently being looked up, so the error names the first
                // missing view. For example, if the progress layout exists but the RecyclerView
                // does not, the message names rv_requisites_pop_up.
                int i10 = R.id.layout_requisites_pop_up_progress;
                View findChildView = ViewBindings.findChildViewById(requireView, R.id.layout_requisites_pop_up_progress);
                if (findChildView != null) {
                    ContentBinding bind = ContentBinding.bind(findChildView);
                    i10 = R.id.rv_requisites_pop_up;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(requireView, R.id.rv_requisites_pop_up);
                    if (recyclerView != null) {
                        i10 = R.id.tv_requisites_pop_up_title;
                        if (((TextView) ViewBindings.findChildViewById(requireView, R.id.tv_requisites_pop_up_title)) != null) {
                            // The root view is cast to LinearLayout; a root of another type throws
                            // ClassCastException here.
                            return new RequisitesPopUpBinding((LinearLayout) requireView, bind, recyclerView);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(i10)));
        }
    }
}
