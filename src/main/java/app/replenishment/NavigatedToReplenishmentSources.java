package app.replenishment;

/**
 * OrdersObserver value carrying an exclusive balance id and whether acquiring is available, with
 * equality requiring both to match.
 */
public final class NavigatedToReplenishmentSources implements OrdersObserver {
    public final long exclusiveBalanceId;
    public final boolean isAcquiringAvailable;

    public NavigatedToReplenishmentSources(long j10, boolean z) {
        this.exclusiveBalanceId = j10;
        this.isAcquiringAvailable = z;
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            z = obj instanceof NavigatedToReplenishmentSources;
        }
        if (z) {
            NavigatedToReplenishmentSources navigatedToReplenishmentSources = (NavigatedToReplenishmentSources) obj;
            if (this.exclusiveBalanceId != navigatedToReplenishmentSources.exclusiveBalanceId) {
                return false;
            }
            if (this.isAcquiringAvailable != navigatedToReplenishmentSources.isAcquiringAvailable) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computed as id hash × 31 plus flag hash. For example, id 5 with the flag true gives 5 ×
        // 31 + 1231 = 1386, since Long.hashCode(5) is 5 and Boolean.hashCode(true) is 1231.
        return Boolean.hashCode(this.isAcquiringAvailable) + (Long.hashCode(this.exclusiveBalanceId) * 31);
    }

    public final String toString() {
        return "NavigatedToReplenishmentSources(exclusiveBalanceId=" + this.exclusiveBalanceId + ", isAcquiringAvailable=" + this.isAcquiringAvailable + ")";
    }
}
