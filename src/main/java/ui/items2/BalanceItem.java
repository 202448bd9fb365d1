/*
 * List row for one balance, carrying display data, withdrawal flags and an optional message. For
 * diffing, rows with the same balanceId count as one entry through isItemSame, and isContentSame
 * hands this row and the other item to com.bumptech.glide.c_2.c. equals and hashCode cover all
 * eight fields, so any change in amount, flags or message makes otherwise matching rows unequal.
 */
package ui.items2;

import a9.v1_2;

import app.ui.diff.DiffItem;

import c7.f6_2;

import h.e_2;

import java.math.BigDecimal;

import pg.d2_2;

import ru.zalsavel.feature_balances_api.domain.model.BalanceModel;

public final class BalanceItem implements DiffItem {
    public final long balanceId;
    public final String title;
    public final BigDecimal balance;
    public final String img;
    public final BigDecimal frozenBalance;
    public final boolean isWithdrawalAllowed;
    public final BalanceModel.MessageModel withdrawalNotAllowedMessage;
    public final boolean isWithdrawButtonPresent;

    /**
     * title, balance and img go through f6_2.n, but frozenBalance and withdrawalNotAllowedMessage
     * do not. hashCode gives each of those two a 0 contribution when null.
     */
    public BalanceItem(long balanceId, String title, BigDecimal balance, String img, BigDecimal frozenBalance,
            boolean isWithdrawalAllowed, BalanceModel.MessageModel withdrawalNotAllowedMessage,
            boolean isWithdrawButtonPresent) {
        f6_2.n("title", title);
        f6_2.n("balance", balance);
        f6_2.n("img", img);
        this.balanceId = balanceId;
        this.title = title;
        this.balance = balance;
        this.img = img;
        this.frozenBalance = frozenBalance;
        this.isWithdrawalAllowed = isWithdrawalAllowed;
        this.withdrawalNotAllowedMessage = withdrawalNotAllowedMessage;
        this.isWithdrawButtonPresent = isWithdrawButtonPresent;
    }

    @Override
    public final boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    /**
     * Identity is the balanceId alone. Two items with id 7 but different balances or titles are
     * the same entry here, though equals returns false for them; any non-BalanceItem gives false.
     */
    @Override
    public final boolean isItemSame(DiffItem other) {
        if (other instanceof BalanceItem) {
            if (((BalanceItem) other).balanceId == this.balanceId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks balanceId first, then the remaining fields in declaration order, returning false on
     * the first mismatch. The final boolean comparison decides the result.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BalanceItem)) {
            return false;
        }
        BalanceItem other = (BalanceItem) o;
        if (this.balanceId != other.balanceId) {
            return false;
        }
        if (!f6_2.c(this.title, other.title)) {
            return false;
        }
        if (!f6_2.c(this.balance, other.balance)) {
            return false;
        }
        if (!f6_2.c(this.img, other.img)) {
            return false;
        }
        if (!f6_2.c(this.frozenBalance, other.frozenBalance)) {
            return false;
        }
        if (this.isWithdrawalAllowed != other.isWithdrawalAllowed) {
            return false;
        }
        if (!f6_2.c(this.withdrawalNotAllowedMessage, other.withdrawalNotAllowedMessage)) {
            return false;
        }
        return this.isWithdrawButtonPresent == other.isWithdrawButtonPresent;
    }

    public final int hashCode() {
        // Starts from Long.hashCode(balanceId) * 31 and folds in title, balance and img through
        // e_2.d and v1_2.b, each given 31. Reordering these steps would change every hash value.
        int b10 = e_2.d(this.img, v1_2.b(this.balance, e_2.d(this.title, Long.hashCode(this.balanceId) * 31, 31), 31), 31);
        BigDecimal bigDecimal = this.frozenBalance;
        // A null frozenBalance adds 0 before isWithdrawalAllowed is folded in through d2_2.d. A
        // null message likewise adds 0 before the final multiply by 31 and the Boolean hash of
        // isWithdrawButtonPresent.
        int d10 = d2_2.d(this.isWithdrawalAllowed, (b10 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31, 31);
        BalanceModel.MessageModel messageModel = this.withdrawalNotAllowedMessage;
        return Boolean.hashCode(this.isWithdrawButtonPresent) + ((d10 + (messageModel != null ? messageModel.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The printed label for balanceId is "id=".
        StringBuilder sb = new StringBuilder("BalanceItem(id=");
        sb.append(this.balanceId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", balance=");
        sb.append(this.balance);
        sb.append(", img=");
        sb.append(this.img);
        sb.append(", frozenBalance=");
        sb.append(this.frozenBalance);
        sb.append(", isWithdrawalAllowed=");
        sb.append(this.isWithdrawalAllowed);
        sb.append(", withdrawalNotAllowedMessage=");
        sb.append(this.withdrawalNotAllowedMessage);
        sb.append(", isWithdrawButtonPresent=");
        return v1_2.n(sb, this.isWithdrawButtonPresent, ")");
    }
}
