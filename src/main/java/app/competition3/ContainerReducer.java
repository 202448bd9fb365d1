/*
 * Function1 that works two ways depending on caseIndex. Indices 0 to 2 are orbit reducers that
 * copy the current CompetitionContainerState with one change. Any other index treats its argument
 * as a Fragment and binds that fragment's view into a SwipeFrameBinding. The three shared
 * constants cover the reducer indices, and invoke routes them to reduce.
 */
package app.competition3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c7.f6_2;

import ru.zalsavel.feature_competition.presentation.container.CompetitionContainerState.LoadingState;

import layout.SwipeFrameBinding;

import contentlayout.ContentBinding;

import taxi.protaxi.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class ContainerReducer extends Lambda implements Function1 {
    public static final ContainerReducer ENABLE_REFRESH = new ContainerReducer(0);
    public static final ContainerReducer DISABLE_REFRESH = new ContainerReducer(1);
    public static final ContainerReducer RESET_LOADING = new ContainerReducer(2);
    public final int caseIndex;

    public ContainerReducer(int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
    }

    public final CompetitionContainerState reduce(SimpleContext context) {
        switch (caseIndex) {
            case 0:
                f6_2.n("$this$reduce", context);
                // Mask 1 keeps the current loading state and sets canRefresh to true; for example,
                // (LOADING, false) becomes (LOADING, true).
                return CompetitionContainerState.copy((CompetitionContainerState) context.getState(), null, true, 1);
            case 1:
                f6_2.n("$this$reduce", context);
                // Same mask, so only canRefresh changes, this time to false.
                return CompetitionContainerState.copy((CompetitionContainerState) context.getState(), null, false, 1);
            default:
                f6_2.n("$this$reduce", context);
                // Mask 2 keeps canRefresh and replaces the loading state with NONE. For example,
                // (REFRESHING, true) becomes (NONE, true), and the false passed here is ignored.
                return CompetitionContainerState.copy((CompetitionContainerState) context.getState(), LoadingState.NONE, false, 2);
        }
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            case 0:
                return reduce((SimpleContext) p0);
            case 1:
                return reduce((SimpleContext) p0);
            case 2:
                return reduce((SimpleContext) p0);
            default:
                // Binds the container fragment's view, reporting the first missing child view
                Fragment fragment = (Fragment) p0;
                f6_2.n("fragment", fragment);
                View view = fragment.requireView();
                // viewId always holds the id of the view being looked up, so when a lookup returns
                // null the exception below names exactly that view. Example: if the container and
                // progress layout exist but the swipe layout does not, viewId ends as
                // srl_competition_container.
                int viewId = R.id.fcv_competition_container;
                FragmentContainerView competitionContainer =
                        (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fcv_competition_container);
                if (competitionContainer != null) {
                    viewId = R.id.layout_competition_container_progress;
                    View progressView = ViewBindings.findChildViewById(view, R.id.layout_competition_container_progress);
                    if (progressView != null) {
                        ContentBinding content = ContentBinding.bind(progressView);
                        SwipeRefreshLayout swipeRefresh =
                                (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl_competition_container);
                        if (swipeRefresh != null) {
                            // The root view is cast to FrameLayout, so the bound layout's root
                            // must be one.
                            return new SwipeFrameBinding(
                                    (FrameLayout) view,
                                    content,
                                    swipeRefresh
                            );
                        }
                        viewId = R.id.srl_competition_container;
                    }
                }
                String resourceName = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
