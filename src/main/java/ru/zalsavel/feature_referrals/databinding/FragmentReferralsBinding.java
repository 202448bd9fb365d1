/*
 * Binds the referral list screen: the root is cast to ConstraintLayout, the toolbar, list and
 * pull-to-refresh are found through Views.require, and the progress is a nested ContentBinding of
 * an included layout. A missing id throws NullPointerException naming it.
 */
package ru.zalsavel.feature_referrals.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import layouts.ContentBinding;
import taxi.protaxi.R;

/** Binding of layout fragment_referrals: the toolbar, the invitees list in its pull-to-refresh, and the progress. */
public final class FragmentReferralsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The loading progress, bound from the view under layout_referrals_progress.
     */
    public final ContentBinding content;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;

    private FragmentReferralsBinding(ConstraintLayout rootView, ContentBinding content, RecyclerView recyclerView,
                                     SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentReferralsBinding bind(View view) {
        // A root that is not a ConstraintLayout throws ClassCastException. Each require result is
        // cast to its constructor parameter's type, so a view of another class under an id also
        // fails here.
        return new FragmentReferralsBinding((ConstraintLayout) view,
                ContentBinding.bind(Views.require(view, R.id.layout_referrals_progress)),
                Views.require(view, R.id.rv_referrals),
                Views.require(view, R.id.sr_referrals),
                Views.require(view, R.id.tb_referrals));
    }
}
