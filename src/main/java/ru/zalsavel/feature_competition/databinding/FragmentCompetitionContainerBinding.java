/*
 * Holds the views of the competition container layout, looked up by id under a FrameLayout root.
 * bind casts the root, then finds the pull-to-refresh layout, the fragment container and the
 * progress overlay through Views.require, which throws a NullPointerException naming the first id
 * it cannot find; getRoot hands back the root.
 */
package ru.zalsavel.feature_competition.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import taxi.protaxi.R;

/** Binding of layout fragment_competition_container: the nested host of the competition stage screens under pull-to-refresh, with a full progress overlay. */
public final class FragmentCompetitionContainerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final FragmentContainerView fcvCompetitionContainer;
    public final FrameLayout progressBar;

    private FragmentCompetitionContainerBinding(FrameLayout rootView, SwipeRefreshLayout swipeRefresh, FragmentContainerView fcvCompetitionContainer, FrameLayout progressBar) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.fcvCompetitionContainer = fcvCompetitionContainer;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Java evaluates the arguments left to right, so the root cast runs first, and a missing
     * refresh layout is reported before a missing container.
     */
    public static FragmentCompetitionContainerBinding bind(View view) {
        return new FragmentCompetitionContainerBinding((FrameLayout) view,
                Views.require(view, R.id.srl_competition_container),
                Views.require(view, R.id.fcv_competition_container),
                Views.require(view, R.id.layout_competition_container_progress));
    }
}
