/*
 * Immutable value that pairs a currency with a list of agreements. equals compares both fields
 * with Intrinsics.areEqual, which accepts nulls, and hashCode and toString combine the same two
 * fields.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.zalsavel.core_domain.model.CurrencyModel;
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel;

public final class CompanyConfigModel {
    public final CurrencyModel currency;
    public final List<AgreementModel> agreements;

    public CompanyConfigModel(CurrencyModel currency, List<AgreementModel> agreements) {
        this.currency = currency;
        this.agreements = agreements;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyConfigModel)) {
            return false;
        }
        CompanyConfigModel other = (CompanyConfigModel) obj;
        if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agreements, other.agreements)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a currency hash of 2 and an agreements hash of 5 give 2 * 31 + 5 = 67. Unlike
        // equals, this calls hashCode directly, so both fields must be non-null here.
        int result = this.currency.hashCode();
        return (result * 31) + this.agreements.hashCode();
    }

    @Override
    public String toString() {
        return "CompanyConfigModel(currency=" + this.currency + ", agreements=" + this.agreements + ")";
    }
}
