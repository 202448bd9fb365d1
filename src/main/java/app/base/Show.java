/*
 * Step carrying a value to show. Two Show objects are equal when their data is equal. The hash is
 * the data's hash, or 0 for null, so Show(null) equals Show(null).
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

public final class Show extends RequisiteStep {
    public final Object data;

    public Show(Object obj) {
        this.data = obj;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Show)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((Show) obj).data)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        Object obj = this.data;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public String toString() {
        return "Show(data=" + this.data + ")";
    }
}
