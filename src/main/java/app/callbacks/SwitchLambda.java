package app.callbacks;


import app.competition4.CompetitionWinningTicketItem;
import app.ui.adapter.AdapterViewHolder;

import binding.TicketBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import taxi.protaxi.R;

/**
 * The bind step that a list delegate registers on a holder (its views in binding), run on each bind with the
 * payloads; kind picks the row. Kind 28: a competition's winning ticket (app.adapter.delegates.LayoutDelegate).
 */
public final class SwitchLambda extends Lambda implements Function1 {
    public final Object binding;
    public final int kind;
    public final AdapterViewHolder holder;

    public SwitchLambda(Object binding, int kind, AdapterViewHolder holder) {
        super(1);
        this.binding = binding;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object payloads) {
        switch (this.kind) {
            case 28: {
                CompetitionWinningTicketItem item = (CompetitionWinningTicketItem) this.holder.getItem();
                ((TicketBinding) this.binding).titleView.setText(this.holder.getString(R.string.competition_winning_ticket_title, item.ticketNumber));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SwitchLambda kind " + this.kind + " is not written yet");
        }
    }
}
