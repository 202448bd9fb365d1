/*
 * Immutable snapshot of one balance card in a diffing list: two amounts, a title, an icon and four
 * flags that control withdraw, deposit, replenish and a replenishment-loading state. The list's
 * differ calls isItemSame to pair old and new entries and isContentSame to decide whether a paired
 * entry must be redrawn. equals and hashCode both cover all eight fields, so they agree with each
 * other.
 */
package balancecard;

import checks.ObjectChecks;

import com.bumptech.glide.DiffItemDefaults;

import java.math.BigDecimal;

import app.ui.diff.DiffItem;

import hashing.CollectionUtils;

public final class BalanceCardItem implements DiffItem {
    public final BigDecimal balance;
    public final String title;
    public final BigDecimal frozenBalance;
    public final boolean canWithdraw;
    public final boolean canDeposit;
    public final boolean canReplenish;
    public final boolean isReplenishmentLoading;
    public final String icon;

    public BalanceCardItem(BigDecimal balance, String title, BigDecimal frozenBalance, boolean canWithdraw, boolean canDeposit, boolean canReplenish, boolean isReplenishmentLoading, String icon) {
        this.balance = balance;
        this.title = title;
        this.frozenBalance = frozenBalance;
        this.canWithdraw = canWithdraw;
        this.canDeposit = canDeposit;
        this.canReplenish = canReplenish;
        this.isReplenishmentLoading = isReplenishmentLoading;
        this.icon = icon;
    }

    @Override
    public final boolean isContentSame(DiffItem other) {
        return DiffItemDefaults.contentsSame(this, other);
    }

    @Override
    public final boolean isItemSame(DiffItem other) {
        // Any two balance cards count as the same item, so any old card is paired with any new
        // one. A change in any field then shows up only through isContentSame, not as a removal
        // plus an insertion.
        return other instanceof BalanceCardItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BalanceCardItem)) {
            return false;
        } else {
            BalanceCardItem that = (BalanceCardItem) other;
            // Fields are compared in declaration order, and the first mismatch returns false; the
            // flags are compared directly with !=.
            if (!ObjectChecks.areEqual(this.balance, that.balance)) {
                return false;
            } else if (!ObjectChecks.areEqual(this.title, that.title)) {
                return false;
            } else if (!ObjectChecks.areEqual(this.frozenBalance, that.frozenBalance)) {
                return false;
            } else if (this.canWithdraw != that.canWithdraw) {
                return false;
            } else if (this.canDeposit != that.canDeposit) {
                return false;
            } else if (this.canReplenish != that.canReplenish) {
                return false;
            } else if (this.isReplenishmentLoading != that.isReplenishmentLoading) {
                return false;
            } else {
                return ObjectChecks.areEqual(this.icon, that.icon);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null reference field adds 0, and the running value is multiplied by 31 before the next
        // field is added. With balance, title and frozenBalance all null, the value is 0 after
        // these three steps. BigDecimal.hashCode depends on scale, so 1.0 and 1.00 give different
        // hashes.
        int result = (balance == null ? 0 : balance.hashCode()) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (frozenBalance == null ? 0 : frozenBalance.hashCode())) * 31;
        // The four flags are folded in through CollectionUtils.hashBoolean in a fixed order, each
        // call taking the running result and the multiplier 31.
        result = CollectionUtils.hashBoolean(this.canWithdraw, result, 31);
        result = CollectionUtils.hashBoolean(this.canDeposit, result, 31);
        result = CollectionUtils.hashBoolean(this.canReplenish, result, 31);
        result = CollectionUtils.hashBoolean(this.isReplenishmentLoading, result, 31);
        // The icon hash is added last, with no further multiplication.
        return result + (icon == null ? 0 : icon.hashCode());
    }

    @Override
    public final String toString() {
        return "BalanceCardItem(balance=" + this.balance + ", title=" + this.title + ", frozenBalance=" + this.frozenBalance + ", canWithdraw=" + this.canWithdraw + ", canDeposit=" + this.canDeposit + ", canReplenish=" + this.canReplenish + ", isReplenishmentLoading=" + this.isReplenishmentLoading + ", icon=" + this.icon + ')';
    }
}
