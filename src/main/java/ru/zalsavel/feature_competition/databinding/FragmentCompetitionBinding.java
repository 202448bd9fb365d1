/*
 * Binds the running-competition layout to typed fields: toolbar, pull-to-refresh layout, content
 * column, the exchange rate, bonus count and ticket count texts, and the conditions, tickets and
 * exchange buttons. The constructor is private, so a binding is built only by bind. bind looks up
 * nine children by ID with Views.require and hands them to the constructor by position. getRoot
 * returns the root as a ConstraintLayout.
 */
package ru.zalsavel.feature_competition.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import ru.zalsavel.core.view.FilledProgressButton;
import taxi.protaxi.R;

/** Binding of layout fragment_competition: a running competition: exchange rate, bonus and ticket counts, conditions, tickets and exchange buttons. */
public final class FragmentCompetitionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    /**
     * Bound from srl_competition; content, below, is the LinearLayout bound from ll_competition.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout content;
    public final TextView tvCompetitionTicketsExchangeRate;
    public final TextView tvCompetitionBonusCount;
    public final TextView tvCompetitionTicketCount;
    public final MaterialButton btnCompetitionConditions;
    public final MaterialButton btnCompetitionTickets;
    /**
     * Unlike the conditions and tickets buttons, the exchange button is a FilledProgressButton,
     * bound from btn_competition_exchange.
     */
    public final FilledProgressButton btnCompetitionExchange;

    private FragmentCompetitionBinding(ConstraintLayout rootView, MaterialToolbar toolbar, SwipeRefreshLayout swipeRefresh, LinearLayout content, TextView tvCompetitionTicketsExchangeRate, TextView tvCompetitionBonusCount, TextView tvCompetitionTicketCount, MaterialButton btnCompetitionConditions, MaterialButton btnCompetitionTickets, FilledProgressButton btnCompetitionExchange) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.content = content;
        this.tvCompetitionTicketsExchangeRate = tvCompetitionTicketsExchangeRate;
        this.tvCompetitionBonusCount = tvCompetitionBonusCount;
        this.tvCompetitionTicketCount = tvCompetitionTicketCount;
        this.btnCompetitionConditions = btnCompetitionConditions;
        this.btnCompetitionTickets = btnCompetitionTickets;
        this.btnCompetitionExchange = btnCompetitionExchange;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCompetitionBinding bind(View view) {
        // The IDs follow the constructor's parameter order and are matched only by position. The
        // three counter texts share a type, so reordering their IDs would still compile, and code
        // writing the bonus count would then fill the ticket count view. The root is cast, so the
        // layout's top element must be a ConstraintLayout.
        return new FragmentCompetitionBinding((ConstraintLayout) view,
                Views.require(view, R.id.tb_competition),
                Views.require(view, R.id.srl_competition),
                Views.require(view, R.id.ll_competition),
                Views.require(view, R.id.tv_competition_tickets_exchange_rate),
                Views.require(view, R.id.tv_competition_bonus_count),
                Views.require(view, R.id.tv_competition_ticket_count),
                Views.require(view, R.id.btn_competition_conditions),
                Views.require(view, R.id.btn_competition_tickets),
                Views.require(view, R.id.btn_competition_exchange));
    }
}
