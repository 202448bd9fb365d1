/*
 * A HomeEffect holding the BalanceModel to show details for. Equality, hash and text form all
 * depend only on that balance, so effects for equal balances are equal.
 */
package app.balance.presentation;

import c7.f6_2;

import ru.zalsavel.feature_balances_api.domain.model.BalanceModel;

public final class NavigatedToBalanceDetails implements HomeEffect {
    public final BalanceModel balance;

    public NavigatedToBalanceDetails(BalanceModel balance) {
        this.balance = balance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToBalanceDetails)) {
            return false;
        }
        NavigatedToBalanceDetails that = (NavigatedToBalanceDetails) other;
        if (!f6_2.c(this.balance, that.balance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: both look only at balance, so equal effects hash alike.
        return this.balance.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToBalanceDetails(balance=" + this.balance + ")";
    }
}
