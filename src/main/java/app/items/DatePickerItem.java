/*
 * Immutable form row for picking a date, keyed by a field code. The constructor always sets the
 * constraints to the PastAndPresent singleton, so every instance carries it. Diff sameness follows
 * the code only. equals and hashCode also cover the chosen value, title, enabled flag and
 * constraints, so a new date or a toggled flag is unequal content under the same code.
 */
package app.items;

import files.FileNameUtils;

import c7.f6_2;

import java.time.LocalDate;

import collections.CollectionUtils;

import app.ui.diff.DiffItem;

import ru.zalsavel.core_utils.StringResource;

public final class DatePickerItem implements DiffItem {
    public final String code;
    public final LocalDate value;
    public final StringResource title;
    public final boolean enabled;
    /**
     * The constructor always sets this to PastAndPresent.INSTANCE, yet it still takes part in
     * equals and hashCode.
     */
    public final PerformanceAnalyticsMapper constraints;

    public DatePickerItem(String code, LocalDate value, StringResource title, boolean enabled) {
        PastAndPresent pastAndPresent = PastAndPresent.INSTANCE;
        this.code = code;
        this.value = value;
        this.title = title;
        this.enabled = enabled;
        this.constraints = pastAndPresent;
    }

    @Override
    public final boolean isContentSame(DiffItem other) {
        return com.bumptech.glide.c_2.c(this, other);
    }

    @Override
    public final boolean isItemSame(DiffItem other) {
        // A row of any other type never matches; for two pickers only the code is compared.
        return (other instanceof DatePickerItem) && f6_2.c(((DatePickerItem) other).code, this.code);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DatePickerItem)) {
            return false;
        }
        DatePickerItem other = (DatePickerItem) obj;
        if (!f6_2.c(this.code, other.code)) {
            return false;
        }
        if (!f6_2.c(this.value, other.value)) {
            return false;
        }
        if (f6_2.c(this.title, other.title) && this.enabled == other.enabled) {
            return f6_2.c(this.constraints, other.constraints);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int codeHash = this.code.hashCode() * 31;
        LocalDate value = this.value;
        // Fields are folded in order: code hash times 31, plus the value hash (0 for a null date),
        // times 31, then title and enabled through helpers with multiplier 31. Example: a null
        // date adds 0 before that multiply. A null code throws at the first step.
        int result = CollectionUtils.mixBooleanHash(this.enabled, FileNameUtils.mixResourceHash(this.title, (codeHash + (value == null ? 0 : value.hashCode())) * 31, 31), 31);
        PerformanceAnalyticsMapper performanceAnalyticsMapper = this.constraints;
        // The constraints hash is added last, without a multiply, with 0 for null.
        return result + (performanceAnalyticsMapper == null ? 0 : performanceAnalyticsMapper.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DatePickerItem(code=") ;
        sb.append(this.code);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", isEnabled=");
        sb.append(this.enabled);
        sb.append(", dateConstraints=");
        sb.append(this.constraints);
        sb.append(")");
        return sb.toString();
    }
}
