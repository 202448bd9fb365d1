/*
 * A HomeEffect that carries the WithdrawalSourceModel for a withdrawal. Two effects are equal when
 * their source models compare equal, and the hash and text form come from that model alone.
 */
package app.balance.presentation;

import c7.f6_2;

import ru.zalsavel.feature_withdrawal_api.domain.model.WithdrawalSourceModel;

public final class NavigatedToWithdrawal implements HomeEffect {
    public final WithdrawalSourceModel withdrawalSourceModel;

    public NavigatedToWithdrawal(WithdrawalSourceModel withdrawalSourceModel) {
        this.withdrawalSourceModel = withdrawalSourceModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToWithdrawal)) {
            return false;
        }
        NavigatedToWithdrawal that = (NavigatedToWithdrawal) other;
        if (!f6_2.c(this.withdrawalSourceModel, that.withdrawalSourceModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the model's hash, matching equals. The stored model must be non-null for this
        // call to succeed.
        return this.withdrawalSourceModel.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToWithdrawal(withdrawalSourceModel=" + this.withdrawalSourceModel + ")";
    }
}
