/*
 * Holds the toolbar and ticket list of the tickets layout under a LinearLayout root. bind finds
 * both through Views.require, which throws a NullPointerException naming the first missing id, and
 * getRoot returns the root.
 */
package ru.zalsavel.feature_competition.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import taxi.protaxi.R;

/** Binding of layout fragment_competition_tickets: the toolbar and the list of a competition's tickets. */
public final class FragmentCompetitionTicketsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView recycler;

    private FragmentCompetitionTicketsBinding(LinearLayout rootView, MaterialToolbar toolbar, RecyclerView recycler) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The toolbar is looked up before the list, so when both are missing the toolbar's id is the
     * one reported.
     */
    public static FragmentCompetitionTicketsBinding bind(View view) {
        return new FragmentCompetitionTicketsBinding((LinearLayout) view,
                Views.require(view, R.id.tb_competition_tickets),
                Views.require(view, R.id.rv_competition_tickets));
    }
}
