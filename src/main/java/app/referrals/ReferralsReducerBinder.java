/*
 * One-argument function that, by kind, either reduces a ReferralsState inside a ReduceScope or
 * binds the referrals screen views of a fragment. The static loadedReducer (kind 0) marks the
 * state LOADED, and itemsReducer (kind 1) puts a HiddenItem before the current items; any other
 * kind expects a Fragment and returns a ListScreenBinding.
 */
package app.referrals;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bindings2.ListScreenBinding;

import collections.CollectionUtils;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import widgets.ContentBinding;

import app.items.HiddenItem;

import lists.ListUtils;

import mvi.ReduceScope;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import ru.zalsavel.core.presentation.model.LoadingState;

import taxi.protaxi.R;

public final class ReferralsReducerBinder extends Lambda implements Function1 {
    public static final ReferralsReducerBinder loadedReducer;
    public static final ReferralsReducerBinder itemsReducer;
    public final int kind;

    static {
        loadedReducer = new ReferralsReducerBinder(0);
        itemsReducer = new ReferralsReducerBinder(1);
    }

    public ReferralsReducerBinder(int kind) {
        super(1);
        this.kind = kind;
    }

    public final ReferralsState reduce(ReduceScope scope) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$reduce");
                // Mask 3 keeps title and items from the current state and takes only the new
                // loadingState.
                return ReferralsState.copy$default((ReferralsState) scope.state, null, null, LoadingState.LOADED, 3);
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$reduce");
                ReferralsState referralsState = (ReferralsState) scope.state;
                Collection items = (Collection) referralsState.items;
                // Mask 5 keeps title and loading state and replaces items with a list whose first
                // element is the HiddenItem, e.g. [a, b] becomes [HiddenItem, a, b].
                return ReferralsState.copy$default(referralsState, null, CollectionUtils.plus((Iterable) ListUtils.singletonList(HiddenItem.INSTANCE), items), null, 5);
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduce((ReduceScope) obj);
            case 1:
                return reduce((ReduceScope) obj);
            // This branch needs the fragment's view to exist, since requireView throws before the
            // view is created or after it is destroyed.
            default:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView = fragment.requireView();
                // missingId tracks the view looked up last, so the error names the first required
                // child that is missing.
                int missingId = R.id.layout_referrals_progress;
                View progressView = ViewBindings.findChildViewById(requireView, R.id.layout_referrals_progress);
                if (progressView != null) {
                    ContentBinding bind = ContentBinding.bind(progressView);
                    int nextId = R.id.rv_referrals;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(requireView, R.id.rv_referrals);
                    if (recyclerView != null) {
                        nextId = R.id.sr_referrals;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(requireView, R.id.sr_referrals);
                        if (swipeRefreshLayout != null) {
                            nextId = R.id.tb_referrals;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(requireView, R.id.tb_referrals);
                            if (materialToolbar != null) {
                                // The root view is cast to ConstraintLayout, so the layout's root
                                // must be one.
                                return new ListScreenBinding((ConstraintLayout) requireView, bind, recyclerView, swipeRefreshLayout, materialToolbar);
                            }
                        }
                    }
                    // Example: if the recycler view is found but the swipe layout is not, nextId
                    // was set to the swipe layout ID before its lookup, so the exception names
                    // that view.
                    missingId = nextId;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
        }
    }
}
