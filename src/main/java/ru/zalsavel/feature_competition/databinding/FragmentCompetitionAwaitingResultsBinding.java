/*
 * Binds the awaiting-results layout's toolbar, image, title, message and two buttons to typed
 * fields. bind fetches each child by ID through Views.require and passes the views straight into
 * the private constructor, in its parameter order. The root view itself becomes rootView.
 */
package ru.zalsavel.feature_competition.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import taxi.protaxi.R;

/** Binding of layout fragment_competition_awaiting_results: the stage title and message while the results are awaited, with OK and watch-tickets buttons. */
public final class FragmentCompetitionAwaitingResultsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final ImageView image;
    public final TextView title;
    /**
     * Bound from tv_competition_awaiting_results_message; the field name and the ID differ.
     */
    public final TextView descriptionText;
    public final MaterialButton btnCompetitionAwaitingResultsOk;
    public final MaterialButton btnCompetitionAwaitingResultsWatchTickets;

    private FragmentCompetitionAwaitingResultsBinding(ConstraintLayout rootView, MaterialToolbar toolbar, ImageView image, TextView title, TextView descriptionText, MaterialButton btnCompetitionAwaitingResultsOk, MaterialButton btnCompetitionAwaitingResultsWatchTickets) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.image = image;
        this.title = title;
        this.descriptionText = descriptionText;
        this.btnCompetitionAwaitingResultsOk = btnCompetitionAwaitingResultsOk;
        this.btnCompetitionAwaitingResultsWatchTickets = btnCompetitionAwaitingResultsWatchTickets;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Views are matched to parameters by position only. Swapping two IDs of the same view type,
     * such as the title and the message, still compiles and binds each view to the other's field.
     * The root is cast, so the layout's top element must be a ConstraintLayout.
     */
    public static FragmentCompetitionAwaitingResultsBinding bind(View view) {
        return new FragmentCompetitionAwaitingResultsBinding((ConstraintLayout) view,
                Views.require(view, R.id.tb_competition_awaiting_results),
                Views.require(view, R.id.iv_competition_awaiting_results_image),
                Views.require(view, R.id.tv_competition_awaiting_results_title),
                Views.require(view, R.id.tv_competition_awaiting_results_message),
                Views.require(view, R.id.btn_competition_awaiting_results_ok),
                Views.require(view, R.id.btn_competition_awaiting_results_watch_tickets));
    }
}
