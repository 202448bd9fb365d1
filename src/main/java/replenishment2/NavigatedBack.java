/*
 * Value object carrying a ReplenishmentOrigin, with equality, hash code and text all built from
 * that single field.
 */
package replenishment2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c7.f6_2;

import origins.ReplenishmentOrigin;

public final class NavigatedBack {

    @NonNull
    public final ReplenishmentOrigin replenishmentSource;

    public NavigatedBack(
            @NonNull ReplenishmentOrigin replenishmentSource
    ) {
        f6_2.n("replenishmentSource", replenishmentSource);
        this.replenishmentSource = replenishmentSource;
    }

    /**
     * The same instance is equal at once; otherwise the other object must be a NavigatedBack whose
     * origin passes f6_2.c against this one.
     */
    public boolean equals(@Nullable final Object other) {
        if (this != other) {
            if (!(other instanceof NavigatedBack)) {
                return false;
            }
            NavigatedBack navigatedBack = (NavigatedBack) other;
            if (!f6_2.c(this.replenishmentSource, navigatedBack.replenishmentSource)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        return this.replenishmentSource.hashCode();
    }

    public String toString() {
        return "NavigatedBack(replenishmentSource=" + this.replenishmentSource + ")";
    }
}
