/*
 * Lambda class with two roles chosen by kind. Kinds 0 to 3, exposed as the four shared instances,
 * reduce a SimpleContext whose state is a UserOrdersPageState into a copy that keeps the items and
 * sets a new loading state. Any other kind treats its argument as a Fragment and builds a
 * UserOrdersPageBinding from that fragment's child views. invoke dispatches on kind and sends
 * every reducer kind to reduce.
 */
package app.userorders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c7.f6_2;

import commonbindings.ProgressLayoutBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import orderbindings.UserOrdersPageBinding;

import ru.zalsavel.core.presentation.model.LoadingState;

import taxi.protaxi.R;

import app.context.SimpleContext;
import androidx.viewbinding.ViewBindings;

public final class UserOrdersReducer extends Lambda implements Function1 {
    public static final UserOrdersReducer LOADING = new UserOrdersReducer(0);
    public static final UserOrdersReducer LOADED = new UserOrdersReducer(1);
    public static final UserOrdersReducer REFRESHING = new UserOrdersReducer(2);
    public static final UserOrdersReducer LOADED_BY_DEFAULT = new UserOrdersReducer(3);
    public final int kind;

    public UserOrdersReducer(int kind) {
        super(1);
        this.kind = kind;
    }

    public final UserOrdersPageState reduce(SimpleContext context) {
        switch(kind) {
            case 0:
                f6_2.n("$this$reduce", context);
                // Mask 1 keeps the current items and replaces only the loading state, which here
                // becomes LOADING.
                return UserOrdersPageState.copy((UserOrdersPageState)context.state, null, LoadingState.LOADING, 1);
            case 1:
                f6_2.n("$this$reduce", context);
                return UserOrdersPageState.copy((UserOrdersPageState)context.state, null, LoadingState.LOADED, 1);
            case 2:
                f6_2.n("$this$reduce", context);
                return UserOrdersPageState.copy((UserOrdersPageState)context.state, null, LoadingState.REFRESHING, 1);
            default:
                f6_2.n("$this$reduce", context);
                // Kind 3, and any kind not listed above, gives the same result as kind 1: the
                // items are kept and the state is set to LOADED.
                return UserOrdersPageState.copy((UserOrdersPageState)context.state, null, LoadingState.LOADED, 1);
        }
    }

    @Override
    public final Object invoke(Object object) {
        switch(kind) {
            case 0:
                return reduce((SimpleContext)object);
            case 1:
                return reduce((SimpleContext)object);
            case 2:
                return reduce((SimpleContext)object);
            case 3:
                return reduce((SimpleContext)object);
            default: {
                // Binds the user orders page views of the given fragment.
                Fragment fragment = (Fragment)object;
                f6_2.n("fragment", fragment);
                // requireView means the fragment's view must already exist when this binding is
                // built.
                View root = fragment.requireView();
                // Before each lookup, missingId is set to the id being searched for, so a failed
                // lookup leaves it naming exactly the view that was not found.
                int missingId = R.id.layout_user_orders_page_progress;
                View progressView = ViewBindings.findChildViewById(root, R.id.layout_user_orders_page_progress);
                if(progressView != null) {
                    // The progress layout is bound as its own nested binding before the remaining
                    // lookups run.
                    ProgressLayoutBinding progressBinding = ProgressLayoutBinding.bind(progressView);
                    missingId = R.id.rv_user_orders_page;
                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(root, R.id.rv_user_orders_page);
                    if(recyclerView != null) {
                        missingId = R.id.srl_user_orders_page;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(root, R.id.srl_user_orders_page);
                        if(swipeRefreshLayout != null) {
                            missingId = R.id.tv_user_orders_page_empty;
                            TextView textView = (TextView)ViewBindings.findChildViewById(root, R.id.tv_user_orders_page_empty);
                            if(textView != null) {
                                return new UserOrdersPageBinding(((ConstraintLayout)root), progressBinding, recyclerView, swipeRefreshLayout, textView);
                            }
                        }
                    }
                }
                // Example: if the progress view is found but the recycler view is absent,
                // missingId is still rv_user_orders_page, and its resource name goes into the
                // exception message.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
