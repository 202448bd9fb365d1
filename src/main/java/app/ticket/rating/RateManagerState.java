package app.ticket.rating;

import java.util.Objects;

/**
 * The rate manager form: the ticket, the stars given (null before any), the "what went wrong" text and
 * whether the rating is being sent.
 */
public final class RateManagerState {
    public final String ticketId;
    public final Integer rating;
    public final String dissatisfactionText;
    public final boolean isSending;

    public RateManagerState(String ticketId, Integer rating, String dissatisfactionText, boolean isSending) {
        this.ticketId = ticketId;
        this.rating = rating;
        this.dissatisfactionText = dissatisfactionText;
        this.isSending = isSending;
        this.isSendEnabled = RateManagerViewModel.canSend(this);
    }

    /** Send is offered when the form allows it (RateManagerViewModel.canSend). */
    public final boolean isSendEnabled;

    /**
     * A copy where each set bit of mask keeps the field of state: 1 rating, 2 dissatisfactionText,
     * 4 isSending, 8 ticketId (ticketId has no argument and is always kept).
     */
    public static RateManagerState copy(RateManagerState state, String dissatisfactionText, Integer rating, boolean isSending, int mask) {
        return new RateManagerState(
                state.ticketId,
                (mask & 1) != 0 ? state.rating : rating,
                (mask & 2) != 0 ? state.dissatisfactionText : dissatisfactionText,
                (mask & 4) != 0 ? state.isSending : isSending);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RateManagerState)) {
            return false;
        }
        RateManagerState state = (RateManagerState) other;
        return Objects.equals(this.ticketId, state.ticketId) && Objects.equals(this.rating, state.rating)
                && Objects.equals(this.dissatisfactionText, state.dissatisfactionText) && this.isSending == state.isSending;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.ticketId, this.rating, this.dissatisfactionText, this.isSending);
    }

    @Override
    public String toString() {
        return "RateManagerState(ticketId=" + this.ticketId + ", rating=" + this.rating + ", dissatisfactionText="
                + this.dissatisfactionText + ", isSending=" + this.isSending + ")";
    }
}
