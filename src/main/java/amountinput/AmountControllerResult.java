/*
 * Immutable value that groups an amount, a cursor and a change result, with equals, hashCode and
 * toString built over all three fields in that order. Amount and cursor may be null, and the hash
 * counts them as zero.
 */
package amountinput;

import c7.f6_2;

import ru.zalsavel.component.amount_input.model.Amount;
import ru.zalsavel.component.amount_input.model.AmountChangeResult;

public final class AmountControllerResult {
    public final Amount amount;
    public final AmountCursor cursor;
    public final AmountChangeResult changeState;

    /**
     * Only changeState is passed to f6_2.n; amount and cursor are stored with no call.
     */
    public AmountControllerResult(Amount amount, AmountCursor cursor, AmountChangeResult changeState) {
        f6_2.n("changeState", changeState);
        this.amount = amount;
        this.cursor = cursor;
        this.changeState = changeState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AmountControllerResult)) {
            return false;
        }
        AmountControllerResult amountControllerResult = (AmountControllerResult) obj;
        
        if (!f6_2.c(this.amount, amountControllerResult.amount)) {
            return false;
        }
        if (!f6_2.c(this.cursor, amountControllerResult.cursor)) {
            return false;
        }
        // changeState is matched by reference, not through equals, so two results agree here only
        // when they hold the same AmountChangeResult instance.
        if (this.changeState != amountControllerResult.changeState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is (amount*31 + cursor)*31 + changeState. A null amount or a null
        // cursor counts as 0.
        int hash = (this.amount == null ? 0 : this.amount.hashCode()) * 31;
        
        AmountCursor amountCursor = this.cursor;
        int hash2 = (hash + (amountCursor == null ? 0 : amountCursor.hashCode())) * 31;
        AmountChangeResult amountChangeResult = this.changeState;
        // changeState is used with no null guard, so a null changeState throws
        // NullPointerException here, unlike amount and cursor above.
        return amountChangeResult.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return "AmountControllerResult(amount=" + this.amount + ", cursor=" + this.cursor + ", changeState=" + this.changeState + ")";
    }
}
