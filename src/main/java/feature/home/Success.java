/*
 * A HomeModuleState that carries data of any type, possibly null, with value equality over that
 * data.
 */
package feature.home;

import c7.f6_2;

public final class Success implements HomeModuleState {
    public final Object data;

    public Success(Object obj) {
        this.data = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        return f6_2.c(this.data, ((Success) obj).data);
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // A null payload hashes to 0; otherwise the data's own hash is used. If the data changes
        // after construction, this hash changes with it.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
