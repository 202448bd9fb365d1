/*
 * Holds the views of the tickets list screen: the toolbar, the pull-to-refresh container, the
 * list, the absence hint text and the creation button. bind finds each by id through Views.require
 * and casts the root to ConstraintLayout; an absent id throws a NullPointerException that names
 * it.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import taxi.protaxi.R;

/** Binding of layout fragment_tickets: the tickets list screen. */
public final class FragmentTicketsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView list;
    public final TextView absenceHint;
    public final FloatingActionButton fabTicketsCreation;

    private FragmentTicketsBinding(ConstraintLayout rootView, MaterialToolbar toolbar, SwipeRefreshLayout refreshLayout,
            RecyclerView list, TextView absenceHint, FloatingActionButton fabTicketsCreation) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.list = list;
        this.absenceHint = absenceHint;
        this.fabTicketsCreation = fabTicketsCreation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTicketsBinding bind(View view) {
        // Field names differ from their ids here (sr_tickets is refreshLayout, tv_tickets_absence
        // is absenceHint), so match layout to field by id; arguments evaluate left to right, so
        // the earliest absent id in this order is reported.
        return new FragmentTicketsBinding((ConstraintLayout) view,
                Views.require(view, R.id.tb_tickets), Views.require(view, R.id.sr_tickets),
                Views.require(view, R.id.rv_tickets), Views.require(view, R.id.tv_tickets_absence),
                Views.require(view, R.id.fab_tickets_creation));
    }
}
