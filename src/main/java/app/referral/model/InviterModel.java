/*
 * Pairs an int line with its InviterConditionsModel and a bonus string, with equals, hashCode and
 * toString over those three fields in that order.
 */
package app.referral.model;

import a9.v1_2;

import c7.f6_2;

public final class InviterModel {

    public final int line;

    public final InviterConditionsModel conditions;

    public final String bonus;

    /**
     * Nothing here goes through f6_2.n, yet hashCode calls conditions.hashCode() and
     * bonus.hashCode() directly. Both must therefore be non-null before an instance is hashed, or
     * a NullPointerException follows.
     */
    public InviterModel(int line, InviterConditionsModel conditions, String bonus) {
        this.line = line;
        this.conditions = conditions;
        this.bonus = bonus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviterModel)) {
            return false;
        }
        InviterModel inviterModel = (InviterModel) obj;
        if (this.line != inviterModel.line) {
            return false;
        }
        if (!f6_2.c(this.conditions, inviterModel.conditions)) {
            return false;
        }
        return f6_2.c(this.bonus, inviterModel.bonus);
    }

    @Override
    public final int hashCode() {
        return this.bonus.hashCode() + ((this.conditions.hashCode() +
                (Integer.hashCode(this.line) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InviterModel(line=");
        builder.append(this.line);
        builder.append(", conditions=");
        builder.append(this.conditions);
        builder.append(", bonus=");
        return v1_2.m(builder, this.bonus, ")");
    }
}
