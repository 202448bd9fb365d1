/*
 * Holds a bonus amount as a BigDecimal together with its currency string and gives the pair value
 * semantics: equals, hashCode and toString each use both fields, amount first and currency second.
 */
package app.referral.model;

import c7.f6_2;

import java.math.BigDecimal;

public final class BonusAmountModel {

    public final BigDecimal amount;

    public final String currency;

    public BonusAmountModel(BigDecimal amount, String currency) {
        f6_2.n("amount", amount);
        f6_2.n("currency", currency);
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BonusAmountModel)) {
            return false;
        }
        BonusAmountModel bonusAmountModel = (BonusAmountModel) obj;
        if (!f6_2.c(this.amount, bonusAmountModel.amount)) {
            return false;
        }
        return f6_2.c(this.currency, bonusAmountModel.currency);
    }

    @Override
    public final int hashCode() {
        // Currency hash plus 31 times amount hash, so amount hash 2 and currency hash 5 give 5 +
        // 62 = 67. BigDecimal hashing includes scale, so 1.0 and 1.00 hash differently.
        return this.currency.hashCode() + (this.amount.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BonusAmountModel(amount=" + this.amount + ", currency=" + this.currency + ')';
    }
}
