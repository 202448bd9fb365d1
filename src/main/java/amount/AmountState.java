/*
 * An immutable pair of an amount and its currency code string, with value equality, hashing and a
 * text form over both fields. The static copy helper builds a new state, choosing field by field
 * between the old values and the values passed in.
 */
package amount;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.component.amount_input.model.Amount;

public final class AmountState {
    public final Amount amount;
    public final String currency;

    /**
     * The arguments come currency first, then amount. Either one being null throws before any
     * field is set.
     */
    public AmountState(String currency, Amount amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.amount = amount;
        this.currency = currency;
    }

    // Bit 1 of mask keeps the old amount, bit 2 keeps the old currency.
    public static AmountState copy(AmountState state, Amount amount, String currency, int mask) {
        // Example: mask 3 ignores both values passed in and yields a state equal to the old one.
        // Mask 0 takes both values passed in, so they must be non-null or the check below throws.
        if ((mask & 1) != 0) {
            amount = state.amount;
        }
        if ((mask & 2) != 0) {
            currency = state.currency;
        }
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        return new AmountState(currency, amount);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof amount.AmountState)) {
            return false;
        }

        AmountState state = (AmountState) obj;

        if (!Intrinsics.areEqual(this.amount, state.amount)) {
            return false;
        }

        return Intrinsics.areEqual(this.currency, state.currency);
    }

    public final int hashCode() {
        // Example: a currency hash of 7 and an amount hash of 2 give 7 + 2 * 31 = 69.
        return this.currency.hashCode() + (this.amount.hashCode() * 31);
    }

    public final String toString() {
        return "State(amount=" + this.amount + ", currency=" + this.currency + ")";
    }
}
