/*
 * Applies rendered state to a SwipeFrameBinding. With caseIndex 0 it takes a LoadingState and
 * drives both the refresh spinner and the full progress overlay. Any other index takes a Boolean
 * and sets whether pull-to-refresh is enabled. Both branches return Unit.
 */
package app.competition3;

import android.widget.FrameLayout;

import c7.f6_2;

import utils.CoroutineUtils;

import ru.zalsavel.feature_competition.presentation.container.CompetitionContainerState;

import layout.SwipeFrameBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContainerStateLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final SwipeFrameBinding binding;

    public ContainerStateLambda(SwipeFrameBinding binding, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        SwipeFrameBinding binding = this.binding;
        switch (caseIndex) {
            case 0:
                // Loading state: refresh spinner vs. full progress overlay
                CompetitionContainerState.LoadingState it = (CompetitionContainerState.LoadingState) p0;

                f6_2.n("it", it);
                // Only REFRESHING shows the spinner and only LOADING shows the overlay, so any
                // other value, such as NONE, hides both, and the two never show together.
                binding.swipeRefresh.setRefreshing(it == CompetitionContainerState.LoadingState.REFRESHING);
                FrameLayout root = binding.content.root;
                f6_2.l("getRoot(...)", root);
                CoroutineUtils.setVisible(root, it == CompetitionContainerState.LoadingState.LOADING);
                return unit;
            default:
                // Whether pull-to-refresh is allowed
                boolean enabled = ((Boolean) p0).booleanValue();
                binding.swipeRefresh.setEnabled(enabled);
                return unit;
        }
    }
}
