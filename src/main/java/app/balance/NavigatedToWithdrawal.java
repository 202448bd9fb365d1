/*
 * An OrdersObserver value carrying the WithdrawalSourceModel for the withdrawal flow. Equality,
 * hashing and the text form depend only on that source.
 */
package app.balance;

import c7.f6_2;

import ru.zalsavel.feature_withdrawal_api.domain.model.WithdrawalSourceModel;

public final class NavigatedToWithdrawal implements OrdersObserver {
    public final WithdrawalSourceModel withdrawalSource;

    public NavigatedToWithdrawal(WithdrawalSourceModel withdrawalSourceModel) {
        this.withdrawalSource = withdrawalSourceModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToWithdrawal)) {
            return false;
        }
        return f6_2.c(this.withdrawalSource, ((NavigatedToWithdrawal) obj).withdrawalSource);
    }

    public final int hashCode() {
        return this.withdrawalSource.hashCode();
    }

    public final String toString() {
        return "NavigatedToWithdrawal(withdrawalSource=" + this.withdrawalSource + ")";
    }
}
