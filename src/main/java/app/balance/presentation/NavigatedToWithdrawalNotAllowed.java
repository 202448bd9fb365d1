/*
 * A HomeEffect carrying a BalanceModel.MessageModel, stored in the message field. Equality, hash
 * and text form use only that message, so effects with equal messages are interchangeable.
 */
package app.balance.presentation;

import c7.f6_2;

import ru.zalsavel.feature_balances_api.domain.model.BalanceModel;

public final class NavigatedToWithdrawalNotAllowed implements HomeEffect {
    public final BalanceModel.MessageModel message;

    /**
     * The parameter is named messageModel but is stored in message, the field that equals,
     * hashCode and toString read.
     */
    public NavigatedToWithdrawalNotAllowed(BalanceModel.MessageModel messageModel) {
        this.message = messageModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToWithdrawalNotAllowed)) {
            return false;
        }
        NavigatedToWithdrawalNotAllowed that = (NavigatedToWithdrawalNotAllowed) other;
        if (!f6_2.c(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToWithdrawalNotAllowed(message=" + this.message + ")";
    }
}
