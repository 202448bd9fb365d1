/*
 * Immutable triple of a numeric terminal id and two key strings. equals, hashCode and toString all
 * read the same three fields, so equal instances always hash alike.
 */
package acquiring;

import a9.v1_2;

import c7.f6_2;

import h.e_2;

public final class AcquiringTerminalInfoModel {
    public final long terminalId;
    public final String terminalKey;
    public final String publicKey;

    public AcquiringTerminalInfoModel(long terminalId, String terminalKey, String publicKey) {
        f6_2.n("terminalKey", terminalKey);
        f6_2.n("publicKey", publicKey);
        this.terminalId = terminalId;
        this.terminalKey = terminalKey;
        this.publicKey = publicKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcquiringTerminalInfoModel)) {
            return false;
        }
        AcquiringTerminalInfoModel other = (AcquiringTerminalInfoModel) obj;
        // The primitive id comparison runs before the two string comparisons through f6_2.c, and
        // any mismatch returns false at once.
        if (this.terminalId != other.terminalId) {
            return false;
        }
        if (!f6_2.c(this.terminalKey, other.terminalKey)) {
            return false;
        }
        if (!f6_2.c(this.publicKey, other.publicKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with Long.hashCode(terminalId) times 31, so id 5 gives 5 * 31 = 155. It then folds
        // terminalKey in through e_2.d with multiplier 31 and adds publicKey's own hash.
        return this.publicKey.hashCode() + e_2.d(this.terminalKey, Long.hashCode(this.terminalId) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AcquiringTerminalInfoModel(terminalId=");
        sb.append(this.terminalId);
        sb.append(", terminalKey=");
        sb.append(this.terminalKey);
        sb.append(", publicKey=");
        return v1_2.m(sb, this.publicKey, ")");
    }
}
