/*
 * Requisite-form event whose only payload is shouldSearchFpsBanks. Two events are equal exactly
 * when their flags match. The hash is Boolean.hashCode of the flag, so only two hash values occur:
 * 1231 for true and 1237 for false.
 */
package requisite.form;

public final class NavigatedToBanksSearchEvent implements RequisiteEvent {
    public final boolean shouldSearchFpsBanks;

    public NavigatedToBanksSearchEvent(boolean z) {
        this.shouldSearchFpsBanks = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToBanksSearchEvent)) {
            return false;
        }
        NavigatedToBanksSearchEvent other = (NavigatedToBanksSearchEvent) obj;
        return this.shouldSearchFpsBanks == other.shouldSearchFpsBanks;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldSearchFpsBanks);
    }

    @Override
    public final String toString() {
        return "NavigatedToBanksSearch(shouldSearchFpsBanks=" + this.shouldSearchFpsBanks + ")";
    }
}
