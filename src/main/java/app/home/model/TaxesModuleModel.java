/*
 * Value holder for the taxes module on the home screen: an optional title, a BigDecimal value and
 * a type that the constructor always sets to TAXES.
 */
package app.home.model;

import a9.v1_2;

import c7.f6_2;

import java.math.BigDecimal;

import ru.zalsavel.feature_home.domain.model.HomeModuleType;

public final class TaxesModuleModel {

    public final String title;

    public final HomeModuleType type;

    public final BigDecimal value;

    /**
     * Argument order is title, value; value and type go through f6_2.n, while title may be null.
     */
    public TaxesModuleModel(String str, BigDecimal bigDecimal) {
        HomeModuleType homeModuleType = HomeModuleType.TAXES;
        f6_2.n("value", bigDecimal);
        f6_2.n("type", homeModuleType);
        this.title = str;
        this.value = bigDecimal;
        this.type = homeModuleType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxesModuleModel)) {
            return false;
        }
        TaxesModuleModel taxesModuleModel = (TaxesModuleModel) obj;
        if (!f6_2.c(this.title, taxesModuleModel.title)) {
            return false;
        }
        if (!f6_2.c(this.value, taxesModuleModel.value)) {
            return false;
        }
        // Never fails between two instances of this class, since type is always TAXES.
        if (this.type != taxesModuleModel.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash, 0 when title is null, is multiplied by 31 and combined with value by
        // v1_2.b; the type hash is added to that result without a further multiply.
        int b = v1_2.b(this.value, (this.title == null ? 0 : this.title.hashCode()) * 31, 31);
        return this.type.hashCode() + b;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaxesModuleModel(title=");
        sb.append(this.title);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
