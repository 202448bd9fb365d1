/*
 * Value holder that pairs an agreement id with the input that opened the agreement screen, and
 * compares by both fields.
 */
package app.agreement.signing;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.feature_agreement_api.presentation.model.NorlaRoInput;

public final class NavigatedBack {
    public final long agreementId;
    public final NorlaRoInput norlaRoInput;

    public NavigatedBack(long j, NorlaRoInput norlaRoInput) {
        this.agreementId = j;
        this.norlaRoInput = norlaRoInput;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedBack)) {
            return false;
        }
        NavigatedBack navigatedBack = (NavigatedBack) obj;
        if (this.agreementId != navigatedBack.agreementId) {
            return false;
        }
        // Intrinsics.areEqual treats two null inputs as equal.
        if (!Intrinsics.areEqual(this.norlaRoInput, navigatedBack.norlaRoInput)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are combined with a multiplier of 31. For agreementId 1 and an input hash of
        // 7, the result is 7 + 1 * 31 = 38.
        return this.norlaRoInput.hashCode() + (Long.hashCode(this.agreementId) * 31);
    }

    @Override
    public final String toString() {
        return "NavigatedBack(agreementId=" + this.agreementId + ", norlaRoInput=" + this.norlaRoInput + ")";
    }
}
