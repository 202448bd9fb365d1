/*
 * Immutable UI state of the details dialog, made of two flags. Every change goes through
 * copy$default, which builds a new instance, and equality and hashing cover both flags.
 */
package applicationdetails;

public final class ApplicationDetailsState {

    public final boolean isReceiptActive;
    public final boolean isLoading;

    public ApplicationDetailsState(final boolean isReceiptActive, final boolean isLoading) {
        this.isReceiptActive = isReceiptActive;
        this.isLoading = isLoading;
    }

    // Bit 1 of the mask keeps isReceiptActive (otherwise it becomes false),
    // bit 2 keeps isLoading (otherwise the given value is used).
    public static ApplicationDetailsState copy$default(ApplicationDetailsState applicationDetailsState, boolean isLoading, int mask) {
        // Example starting from (true, false): mask 1 with isLoading true gives (true, true), mask
        // 2 gives (false, false), and mask 3 returns an equal copy.
        boolean receiptActive = (mask & 1) != 0 ? applicationDetailsState.isReceiptActive : false;
        boolean loading = (mask & 2) != 0 ? applicationDetailsState.isLoading : isLoading;
        // With mask 0 neither line above reads the state, so this call still makes a null state
        // throw a NullPointerException.
        applicationDetailsState.getClass();
        return new ApplicationDetailsState(receiptActive, loading);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplicationDetailsState)) {
            return false;
        }
        final ApplicationDetailsState other = (ApplicationDetailsState) obj;
        return this.isReceiptActive == other.isReceiptActive && this.isLoading == other.isLoading;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × hash(isReceiptActive) + hash(isLoading), which stays consistent with
        // equals over the same two fields.
        return Boolean.hashCode(this.isLoading) + (Boolean.hashCode(this.isReceiptActive) * 31);
    }

    @Override
    public final String toString() {
        return "ApplicationDetailsState(isReceiptActive=" + this.isReceiptActive + ", isLoading=" + this.isLoading + ")";
    }
}
