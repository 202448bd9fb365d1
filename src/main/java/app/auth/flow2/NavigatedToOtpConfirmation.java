/*
 * Navigation event that carries a phone number and a hash to the confirmation step. Equality,
 * hashing and text form are based on both fields.
 */
package app.auth.flow2;

import c7.f6_2;

import util.text.FileNameUtils;

public final class NavigatedToOtpConfirmation implements AuthNavEvent {
    public final String phone;
    public final String hash;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToOtpConfirmation)) {
            return false;
        }
        NavigatedToOtpConfirmation navigatedToOtpConfirmation = (NavigatedToOtpConfirmation) other;
        if (!f6_2.c(this.phone, navigatedToOtpConfirmation.phone)) {
            return false;
        }
        return f6_2.c(this.hash, navigatedToOtpConfirmation.hash);
    }

    public int hashCode() {
        // The hash is 31 times the phone's hash plus the hash field's hash, so swapping the two
        // values changes the result.
        return this.hash.hashCode() + (this.phone.hashCode() * 31);
    }

    public String toString() {
        return FileNameUtils.buildString(new StringBuilder("NavigatedToOtpConfirmation(phone=").append(this.phone).append(", hash="), this.hash, ")");
    }

    public NavigatedToOtpConfirmation(String phone, String hash) {
        f6_2.n("phone", phone);
        f6_2.n("hash", hash);
        this.phone = phone;
        this.hash = hash;
    }
}
