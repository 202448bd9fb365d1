/*
 * Holds some data with two paging figures, lastPage and total, as a value type whose equals,
 * hashCode and toString all use the three fields.
 */
package domain.error;

import kotlin.jvm.internal.Intrinsics;
import common.CollectionUtils;

public final class MetaInfoWrapper {
    public final Object data;
    public final int lastPage;
    public final int total;

    /**
     * Arguments come in the order lastPage, total, data, which differs from the field order.
     * Swapping the two ints still compiles but mixes up the figures.
     */
    public MetaInfoWrapper(int i, int i2, Object obj) {
        this.data = obj;
        this.lastPage = i;
        this.total = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetaInfoWrapper)) {
            return false;
        }
        MetaInfoWrapper metaInfoWrapper = (MetaInfoWrapper) obj;
        Object obj2 = metaInfoWrapper.data;
        if (!Intrinsics.areEqual(this.data, obj2)) {
            return false;
        }
        if (this.lastPage != metaInfoWrapper.lastPage) {
            return false;
        }
        return this.total == metaInfoWrapper.total;
    }

    public final int hashCode() {
        Object obj = this.data;
        // A null data hashes as 0. The data hash is scaled by 31 and folded with lastPage by
        // combineHash, then total's hash is added, so all three fields affect the result.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        return Integer.hashCode(this.total) + CollectionUtils.combineHash(this.lastPage, hashCode, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MetaInfoWrapper(data=");
        sb.append(this.data);
        sb.append(", lastPage=");
        sb.append(this.lastPage);
        sb.append(", total=");
        // Appends total and the closing parenthesis and returns the finished string.
        return CollectionUtils.appendAndBuild(sb, this.total, ")");
    }
}
