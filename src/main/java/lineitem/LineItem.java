/*
 * List row holding a line number, a description and a bonus amount, used as a DiffItem in list
 * diffing. The identity and content checks delegate to c_2. equals, hashCode and toString cover
 * all three fields.
 */
package lineitem;

import app.referral.model.BonusAmountModel;
import app.ui.diff.DiffItem;

import c7.f6_2;

import com.bumptech.glide.c_2;

import hashing.HashUtils;

public final class LineItem implements DiffItem {
    public final BonusAmountModel bonus;
    public final String description;
    public final int line;

    /**
     * description and bonus are passed to f6_2.n before the fields are set.
     */
    public LineItem(int i, String str, BonusAmountModel bonusAmountModel) {
        f6_2.n("description", str);
        f6_2.n("bonus", bonusAmountModel);
        this.line = i;
        this.description = str;
        this.bonus = bonusAmountModel;
    }

    @Override
    public final boolean isItemSame(DiffItem diffItem) {
        return c_2.c(this, diffItem);
    }

    @Override
    public final boolean isContentSame(DiffItem diffItem) {
        return c_2.d(this, diffItem);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineItem)) {
            return false;
        }
        LineItem lineItem = (LineItem) obj;
        if (this.line != lineItem.line) {
            return false;
        }
        if (!f6_2.c(this.description, lineItem.description)) {
            return false;
        }
        if (!f6_2.c(this.bonus, lineItem.bonus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the line hash (times 31) with description, then adds the bonus hash, so objects
        // that are equal also have equal hashes.
        return this.bonus.hashCode() + HashUtils.combine(this.description, Integer.hashCode(this.line) * 31, 31);
    }

    @Override
    public final String toString() {
        return "LineItem(line=" + this.line + ", description=" + this.description + ", bonus=" + this.bonus + ")";
    }
}
