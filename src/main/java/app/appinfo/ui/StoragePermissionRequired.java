/*
 * Navigation event that carries an agreement id. Equality and hashing use only that id, so two
 * events for the same agreement compare equal.
 */
package app.appinfo.ui;

public final class StoragePermissionRequired implements NavigationEvent {
    public final long agreementId;

    public StoragePermissionRequired(long j) {
        this.agreementId = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoragePermissionRequired)) {
            return false;
        }
        if (this.agreementId == ((StoragePermissionRequired) obj).agreementId) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the upper and lower 32-bit halves. For example, id 5 has a zero upper
        // half and hashes to 5.
        return Long.hashCode(this.agreementId);
    }

    @Override
    public String toString() {
        return "StoragePermissionRequired(agreementId=" + this.agreementId + ')';
    }
}
