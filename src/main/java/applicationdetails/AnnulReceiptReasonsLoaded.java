/*
 * Immutable action that carries a list of reasons. Two instances are equal when their lists
 * compare equal through f6_2.c, and both the hash and the text form come from that same list.
 */
package applicationdetails;

import c7.f6_2;

import collectionutil.CollectionUtils;

import java.util.List;

public final class AnnulReceiptReasonsLoaded implements ApplicationDetailsAction {

    public final List reasons;

    public AnnulReceiptReasonsLoaded(final List reasons) {
        f6_2.n("reasons", reasons);
        this.reasons = reasons;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnulReceiptReasonsLoaded)) {
            return false;
        }
        final AnnulReceiptReasonsLoaded other = (AnnulReceiptReasonsLoaded) obj;
        return f6_2.c(this.reasons, other.reasons);
    }

    @Override
    public final int hashCode() {
        // Hashing only the list keeps hashCode consistent with equals, which also compares only
        // this field.
        return this.reasons.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.appendAndClose(new StringBuilder("AnnulReceiptReasonsLoaded(reasons="), this.reasons, ")");
    }
}
