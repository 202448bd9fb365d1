/*
 * An immutable state holding a single LoadingState. Equality and hashing are based only on that
 * value, so two states with the same LoadingState are interchangeable.
 */
package talsarix;

import c7.f6_2;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class BankCardTalsaRixState {
    public final LoadingState loadingState;

    public BankCardTalsaRixState(LoadingState loadingState) {
        f6_2.n("loadingState", loadingState);
        this.loadingState = loadingState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankCardTalsaRixState)) {
            return false;
        }
        // Compares by reference, so two states are equal only when they hold the same LoadingState
        // instance.
        return this.loadingState == ((BankCardTalsaRixState) obj).loadingState;
    }

    public final int hashCode() {
        // Derived from the same single field as equals, which keeps the two consistent.
        return this.loadingState.hashCode();
    }

    public final String toString() {
        return "BankCardTalsaRixState(loadingState=" + this.loadingState + ")";
    }
}
