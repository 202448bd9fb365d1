/*
 * Value type tying an int line number to a description and an optional BonusAmountModel. equals
 * checks line, then description, then bonus.
 */
package app.referral.model;

import c7.f6_2;

/**
 * description is required. bonus is not checked and may be null; a null bonus hashes as zero.
 */
public final class LineModel {

    public final int line;

    public final String description;

    public final BonusAmountModel bonus;

    public LineModel(int line, String description, BonusAmountModel bonus) {
        f6_2.n("description", description);
        this.line = line;
        this.description = description;
        this.bonus = bonus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineModel)) {
            return false;
        }
        LineModel lineModel = (LineModel) obj;
        if (this.line != lineModel.line) {
            return false;
        }
        if (!f6_2.c(this.description, lineModel.description)) {
            return false;
        }
        // Both a null bonus and a non-null one are handed straight to f6_2.c. There is no separate
        // null branch here, unlike in hashCode.
        return f6_2.c(this.bonus, lineModel.bonus);
    }

    @Override
    public final int hashCode() {
        return (this.bonus == null ? 0 : this.bonus.hashCode()) + h.e_2
                .d(this.description, Integer.hashCode(this.line) * 31, 31);
    }

    @Override
    public final String toString() {
        return "LineModel(line=" + this.line + ", description=" + this.description + ", bonus=" +
                        this.bonus + ')';
    }
}
