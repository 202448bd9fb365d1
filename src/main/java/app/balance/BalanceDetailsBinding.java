/*
 * Provides one Function1 class whose integer kind selects its behaviour. Kinds 0 to 3 are Orbit
 * state reducers: each returns a copy of the current BalanceDetailsState with only the loading
 * state replaced, so the list content and the loading status change independently. Any other kind
 * treats its argument as a Fragment and builds a ListScreenBinding from that fragment's view. The
 * binding path checks every required child view in turn and throws a NullPointerException naming
 * the resource of the first one it cannot find.
 */
package app.balance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c7.f6_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding.list.ListScreenBinding;
import app.binding.list.ShimmerBinding;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core.view.DisposableRecyclerView;

import taxi.protaxi.R;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class BalanceDetailsBinding extends Lambda implements Function1 {
    public static final BalanceDetailsBinding LOADED;
    public static final BalanceDetailsBinding LOADED_DEFAULT;
    public static final BalanceDetailsBinding LOADING;
    public static final BalanceDetailsBinding REFRESHING;
    /**
     * Kind 0 means LOADING, 1 LOADED, 2 REFRESHING and 3 LOADED again; any value from 4 upward
     * selects the fragment-binding branch of invoke.
     */
    public final int kind;

    public BalanceDetailsBinding(int i) {
        super(1);
        this.kind = i;
    }

    static {
        // The static instances fix the mapping from kind to target state. LOADED_DEFAULT uses kind
        // 3, which reduce handles in its default branch, so it also yields LOADED.
        BalanceDetailsBinding balanceDetailsBinding = new BalanceDetailsBinding(0);
        LOADING = balanceDetailsBinding;
        BalanceDetailsBinding balanceDetailsBinding2 = new BalanceDetailsBinding(1);
        LOADED = balanceDetailsBinding2;
        BalanceDetailsBinding balanceDetailsBinding3 = new BalanceDetailsBinding(2);
        REFRESHING = balanceDetailsBinding3;
        BalanceDetailsBinding balanceDetailsBinding4 = new BalanceDetailsBinding(3);
        LOADED_DEFAULT = balanceDetailsBinding4;
    }

    /**
     * Builds the next state by calling copy$default with mask 1, which keeps the current items and
     * takes the loading state chosen here. For example, kind 2 on a state with three items gives
     * those same three items with REFRESHING.
     */
    public final BalanceDetailsState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                f6_2.n("$this$reduce", simpleContext);
                return BalanceDetailsState.copy$default((BalanceDetailsState) simpleContext.getState(), null, LoadingState.LOADING, 1);
            case 1:
                f6_2.n("$this$reduce", simpleContext);
                return BalanceDetailsState.copy$default((BalanceDetailsState) simpleContext.getState(), null, LoadingState.LOADED, 1);
            case 2:
                f6_2.n("$this$reduce", simpleContext);
                return BalanceDetailsState.copy$default((BalanceDetailsState) simpleContext.getState(), null, LoadingState.REFRESHING, 1);
            // The default branch covers kind 3, and any other kind outside 0 to 2, mapping it to
            // LOADED.
            default:
                f6_2.n("$this$reduce", simpleContext);
                return BalanceDetailsState.copy$default((BalanceDetailsState) simpleContext.getState(), null, LoadingState.LOADED, 1);
        }
    }

    /**
     * Kinds 0 to 3 forward to reduce and every other kind is the view-binding path. A reducer
     * instance must therefore receive a SimpleContext and a binding instance a Fragment, or the
     * cast throws.
     */
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            default:
                Fragment fragment = (Fragment) obj;
                f6_2.n("fragment", fragment);
                // requireView throws if the fragment has no view yet, so the binding kind must run
                // only after the fragment's view exists.
                View view = fragment.requireView();
                // i holds the ID last looked up in the root view, so the error after the lookup
                // chain can name the view that was missing.
                int i = R.id.layout_balance_details_progress;
                View findChildView = ViewBindings.findChildViewById(view, R.id.layout_balance_details_progress);
                if (findChildView != null) {
                    // i2 plays the same role for children of the progress layout; each step sets
                    // it before the lookup, so it always holds the ID that failed.
                    int i2 = R.id.view_balance_details_progress_application1;
                    // The eight placeholder children are only checked for presence and none of
                    // them is stored in the binding. A layout that lacks any one of them still
                    // fails here.
                    if (ViewBindings.findChildViewById(findChildView, R.id.view_balance_details_progress_application1) != null) {
                        i2 = R.id.view_balance_details_progress_application2;
                        if (ViewBindings.findChildViewById(findChildView, R.id.view_balance_details_progress_application2) != null) {
                            i2 = R.id.view_balance_details_progress_application3;
                            if (ViewBindings.findChildViewById(findChildView, R.id.view_balance_details_progress_application3) != null) {
                                i2 = R.id.view_balance_details_progress_application4;
                                if (ViewBindings.findChildViewById(findChildView, R.id.view_balance_details_progress_application4) != null) {
                                    i2 = R.id.view_balance_details_progress_application5;
                                    if (ViewBindings.findChildViewById(findChildView, R.id.view_balance_details_progress_application5) != null) {
                                        i2 = R.id.view_balance_details_progress_application_date1;
                                        if (ViewBindings.findChildViewById(findChildView, R.id.view_balance_details_progress_application_date1) != null) {
                                            i2 = R.id.view_balance_details_progress_application_date2;
                                            if (ViewBindings.findChildViewById(findChildView, R.id.view_balance_details_progress_application_date2) != null) {
                                                i2 = R.id.view_balance_details_progress_card;
                                                if (ViewBindings.findChildViewById(findChildView, R.id.view_balance_details_progress_card) != null) {
                                                    // The progress layout itself is cast to
                                                    // ShimmerFrameLayout and wrapped, so its root in the
                                                    // layout must be a shimmer frame.
                                                    ShimmerBinding shimmerBinding = new ShimmerBinding((ShimmerFrameLayout) findChildView);
                                                    i = R.id.rv_balance_details;
                                                    DisposableRecyclerView disposableRecyclerView = (DisposableRecyclerView) ViewBindings.findChildViewById(view, R.id.rv_balance_details);
                                                    if (disposableRecyclerView != null) {
                                                        i = R.id.srl_balance_details;
                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl_balance_details);
                                                        if (swipeRefreshLayout != null) {
                                                            i = R.id.tb_balance_details;
                                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_balance_details);
                                                            if (materialToolbar != null) {
                                                                // The root view is cast to LinearLayout, so the
                                                                // inflated layout's root must be one.
                                                                return new ListScreenBinding((LinearLayout) view, shimmerBinding, disposableRecyclerView, swipeRefreshLayout, materialToolbar);
                                                            }
                                                        }
                                                    }
                                                    // Reached when the recycler, the refresh layout or
                                                    // the toolbar is missing; at this point i holds that
                                                    // view's ID.
                                                    String missingViewName = view.getResources().getResourceName(i);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when one of the progress children is missing; the name is resolved
                    // through the progress layout's resources using i2.
                    String missingChildName = findChildView.getResources().getResourceName(i2);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingChildName));
                }
                // Reached when the progress layout itself is absent; i is still set to its ID.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
