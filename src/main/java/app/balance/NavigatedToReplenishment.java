/*
 * An OrdersObserver value carrying the BalanceModel for replenishment. Equality, hashing and the
 * text form depend only on that balance.
 */
package app.balance;

import c7.f6_2;

import ru.zalsavel.feature_balances_api.domain.model.BalanceModel;

public final class NavigatedToReplenishment implements OrdersObserver {
    public final BalanceModel balance;

    public NavigatedToReplenishment(BalanceModel balanceModel) {
        this.balance = balanceModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToReplenishment)) {
            return false;
        }
        return f6_2.c(this.balance, ((NavigatedToReplenishment) obj).balance);
    }

    public final int hashCode() {
        return this.balance.hashCode();
    }

    public final String toString() {
        return "NavigatedToReplenishment(balance=" + this.balance + ")";
    }
}
