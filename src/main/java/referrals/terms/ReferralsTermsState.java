/*
 * Immutable state of the referrals terms screen, holding one list of terms that is compared by
 * value. equals and hashCode depend on the list alone, so two states with equal lists are equal.
 * toString prints ReferralsTermsState(terms=...) through CollectionUtils.appendList.
 */
package referrals.terms;

import app.util.CollectionUtils;

import c7.f6_2;

import java.util.List;

public final class ReferralsTermsState {
    public final List terms;

    public ReferralsTermsState(List list) {
        this.terms = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralsTermsState)) {
            return false;
        }
        ReferralsTermsState other = (ReferralsTermsState) obj;
        if (!f6_2.c(this.terms, other.terms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor accepts terms unchecked, so a null list makes this throw
        // NullPointerException.
        return this.terms.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReferralsTermsState(terms=");
        return CollectionUtils.appendList(sb, this.terms, ")");
    }
}
