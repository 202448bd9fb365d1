/*
 * Function object whose behavior is chosen by an integer id. Ids 0 to 3 are state reducers used
 * through the four shared instances. Each takes a SimpleContext and returns a copy of its
 * MoreState made with a new loading state: LOADING, LOADED, REFRESHING, or LOADED again. Any other
 * id turns invoke into a view binder that takes a Fragment and builds a ListScreenBinding for the
 * more screen. It fails with a NullPointerException that names the first required view it cannot
 * find.
 */
package app.loading2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.context.SimpleContext;
import androidx.viewbinding.ViewBindings;
import app.ui.binding2.ListScreenBinding;
import app.ui.binding2.ShimmerBinding;

import binding.CompanySelectorBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core.view.DisposableRecyclerView;

import taxi.protaxi.R;

import kotlin.jvm.internal.Lambda;

public final class LoadingStateReducer extends Lambda implements Function1 {
    public static final LoadingStateReducer loadingReducer = new LoadingStateReducer(0);
    public static final LoadingStateReducer loadedReducer = new LoadingStateReducer(1);
    public static final LoadingStateReducer refreshingReducer = new LoadingStateReducer(2);
    /**
     * Produces LOADED, just like loadedReducer; the two differ only in id.
     */
    public static final LoadingStateReducer defaultReducer = new LoadingStateReducer(3);
    /**
     * Selects the branch in both reduce and invoke and is fixed at construction.
     */
    public final int id;

    public LoadingStateReducer(int i) {
        super(1);
        this.id = i;
    }

    /**
     * A null container fails the not-null check first; after that, container.state is cast to
     * MoreState, so a container holding another state type fails with ClassCastException.
     */
    public final MoreState reduce(SimpleContext container) {
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(container, "$this$reduce");
                // Passes null for the first two values with mask 3, and LOADING as the new loading
                // state.
                return MoreState.copy$default((MoreState) container.state, null, null, LoadingState.LOADING, 3);
            case 1:
                Intrinsics.checkNotNullParameter(container, "$this$reduce");
                return MoreState.copy$default((MoreState) container.state, null, null, LoadingState.LOADED, 3);
            case 2:
                Intrinsics.checkNotNullParameter(container, "$this$reduce");
                return MoreState.copy$default((MoreState) container.state, null, null, LoadingState.REFRESHING, 3);
            default:
                Intrinsics.checkNotNullParameter(container, "$this$reduce");
                return MoreState.copy$default((MoreState) container.state, null, null, LoadingState.LOADED, 3);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 3 all delegate to reduce, which switches on id again; the default branch
        // handles every other id.
        switch (id) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            default:
                {
                    // Binds the views of the "more" screen, reporting the first missing view by its id
                    Fragment fragment = (Fragment) obj;
                    // requireView throws if the fragment has no view yet, so this branch only
                    // works once the fragment's view exists.
                    Intrinsics.checkNotNullParameter(fragment, "fragment");
                    View view = fragment.requireView();
                    // i always holds the id of the top-level view being looked up, so a failed
                    // lookup is named by the final throw. For example, a null cl_more_container
                    // leaves i at that id and falls straight to the throw at the end.
                    int i = R.id.cl_more_container;
                    ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_more_container);
                    l1: {
                        if (layout != null) {
                            i = R.id.layout_company_chooser_toolbar;
                            View view1 = ViewBindings.findChildViewById(view, R.id.layout_company_chooser_toolbar);
                            if (view1 != null) {
                                CompanySelectorBinding toolbarBinding = CompanySelectorBinding.bind(view1);
                                i = R.id.layout_shimmer;
                                View view2 = ViewBindings.findChildViewById(view, R.id.layout_shimmer);
                                if (view2 != null) {
                                    // Children of the shimmer layout are tracked in i1 instead and
                                    // looked up inside view2, so their failure is reported through
                                    // view2's resources by the throw after this block.
                                    int i1 = R.id.barrier;
                                    // If barrier is missing, i1 still holds R.id.barrier, every
                                    // nested if is skipped, and the throw after the block reports
                                    // it.
                                    if ((Barrier) ViewBindings.findChildViewById(view2, R.id.barrier) != null) {
                                        i1 = R.id.descPlaceHolder;
                                        if (ViewBindings.findChildViewById(view2, R.id.descPlaceHolder) != null) {
                                            i1 = R.id.menuItemIconPlaceHolder;
                                            if (ViewBindings.findChildViewById(view2, R.id.menuItemIconPlaceHolder) != null) {
                                                i1 = R.id.menuItemIconPlaceHolder2;
                                                if (ViewBindings.findChildViewById(view2, R.id.menuItemIconPlaceHolder2) != null) {
                                                    i1 = R.id.menuItemTextPlaceHolder;
                                                    if (ViewBindings.findChildViewById(view2, R.id.menuItemTextPlaceHolder) != null) {
                                                        i1 = R.id.menuItemTextPlaceHolder2;
                                                        if (ViewBindings.findChildViewById(view2, R.id.menuItemTextPlaceHolder2) != null) {
                                                            i1 = R.id.notificationPlaceHolder;
                                                            if (ViewBindings.findChildViewById(view2, R.id.notificationPlaceHolder) != null) {
                                                                // view2 itself is the shimmer root, so it is cast
                                                                // directly and passed to ShimmerBinding as both of
                                                                // its layouts.
                                                                ShimmerFrameLayout layout1 = (ShimmerFrameLayout) view2;
                                                                // titlePlaceHolder is checked before i1 is set to
                                                                // its id; a failure here falls to the assignment
                                                                // below, so the error still names it.
                                                                if (ViewBindings.findChildViewById(view2, R.id.titlePlaceHolder) != null) {
                                                                    ShimmerBinding shimmerBinding = new ShimmerBinding(layout1, layout1);
                                                                    i = R.id.rv_more;
                                                                    DisposableRecyclerView view3 = (DisposableRecyclerView) ViewBindings.findChildViewById(view,
                                                                            R.id.rv_more);
                                                                    if (view3 != null) {
                                                                        i = R.id.sr_more;
                                                                        SwipeRefreshLayout layout2 = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                                                                                R.id.sr_more);
                                                                        if (layout2 != null) {
                                                                            // Every required view was found; the fragment's root
                                                                            // view is cast to FrameLayout as the binding's root.
                                                                            return new ListScreenBinding((FrameLayout) view, layout,
                                                                                    toolbarBinding, shimmerBinding, view3, layout2);
                                                                        }
                                                                    }
                                                                    // Reached only when rv_more or sr_more is missing. i
                                                                    // already names that view, and breaking out of l1
                                                                    // skips the shimmer throw and goes to the final one.
                                                                    break l1;
                                                                }
                                                                i1 = R.id.titlePlaceHolder;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Only child lookups under the shimmer layout end here, with
                                    // i1 naming the missing child.
                                    String resourceName = view2.getResources().getResourceName(i1);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                }
                            }
                        }
                    }
                    // Reached for a missing top-level view: the container, the toolbar, the
                    // shimmer layout, the list or the swipe-refresh layout.
                    String resourceName = view.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
