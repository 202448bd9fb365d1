/*
 * Immutable snapshot of the phone sign-in screen: error text, selected country, entered number,
 * and the contacts, continue and loading flags. copy derives the next state from a current one
 * using a bit mask. equals, hashCode and toString all cover the same six fields.
 */
package app.auth.flow2;

import c7.f6_2;

import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry;
import ru.zalsavel.core_utils.StringResource;

import util.collections.CollectionUtils;
import util.hash.HashUtils;

public final class AuthState {
    public final boolean canContinue;
    public final boolean isContactsVisible;
    public final boolean isLoading;
    public final PhoneNumberCountry phoneCountry;
    public final String phoneNumber;
    public final StringResource phoneError;

    // Bits of mask select which values are taken from the given state; isContactsVisible is reset otherwise.
    public static AuthState copy(AuthState authState, StringResource stringResource, PhoneNumberCountry phoneNumberCountry, String str, boolean canContinue, boolean isLoading, int mask) {
        // Example: mask 31 (1+2+4+8+16) keeps error, country, number, contacts flag and
        // canContinue from authState and takes only isLoading from the arguments. Mask 46
        // (2+4+8+32) takes only the error and canContinue from the arguments.
        StringResource newPhoneError = (mask & 1) != 0 ? authState.phoneError : stringResource;
        PhoneNumberCountry newPhoneCountry = (mask & 2) != 0 ? authState.phoneCountry : phoneNumberCountry;
        String newPhoneNumber = (mask & 4) != 0 ? authState.phoneNumber : str;
        boolean newContactsVisible = (mask & 8) != 0 ? authState.isContactsVisible : false;
        boolean newCanContinue = (mask & 16) != 0 ? authState.canContinue : canContinue;
        boolean newLoading = (mask & 32) != 0 ? authState.isLoading : isLoading;
        f6_2.n("phoneError", newPhoneError);
        f6_2.n("phoneCountry", newPhoneCountry);
        f6_2.n("phoneNumber", newPhoneNumber);
        return new AuthState(newPhoneError, newPhoneCountry, newPhoneNumber, newContactsVisible, newCanContinue, newLoading);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthState)) {
            return false;
        }
        AuthState authState = (AuthState) obj;
        if (!f6_2.c(this.phoneError, authState.phoneError)) {
            return false;
        }
        // phoneCountry is compared by reference, while the other two object fields go through
        // f6_2.c.
        if (this.phoneCountry != authState.phoneCountry) {
            return false;
        }
        if (!f6_2.c(this.phoneNumber, authState.phoneNumber)) {
            return false;
        }
        if (this.isContactsVisible != authState.isContactsVisible) {
            return false;
        }
        if (this.canContinue != authState.canContinue) {
            return false;
        }
        return this.isLoading == authState.isLoading;
    }

    public int hashCode() {
        // The fields are folded with factor 31 in the order phoneError, phoneCountry, phoneNumber,
        // contacts flag, canContinue, isLoading. These are the same six fields that equals
        // compares.
        return Boolean.hashCode(this.isLoading) + CollectionUtils.combine(this.canContinue, CollectionUtils.combine(this.isContactsVisible, HashUtils.combine(this.phoneNumber, (this.phoneCountry.hashCode() + (this.phoneError.hashCode() * 31)) * 31, 31), 31), 31);
    }

    public String toString() {
        return "AuthState(phoneError=" + this.phoneError + ", phoneCountry=" + this.phoneCountry + ", phoneNumber=" + this.phoneNumber + ", isContactsVisible=" + this.isContactsVisible + ", canContinue=" + this.canContinue + ", isLoading=" + this.isLoading + ")";
    }

    /**
     * The three booleans map in order to isContactsVisible, canContinue and isLoading.
     */
    public AuthState(StringResource stringResource, PhoneNumberCountry phoneNumberCountry, String str, boolean z, boolean z2, boolean z3) {
        f6_2.n("phoneError", stringResource);
        f6_2.n("phoneCountry", phoneNumberCountry);
        this.phoneError = stringResource;
        this.phoneCountry = phoneNumberCountry;
        this.phoneNumber = str;
        this.isContactsVisible = z;
        this.canContinue = z2;
        this.isLoading = z3;
    }
}
