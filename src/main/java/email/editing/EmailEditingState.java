/*
 * Immutable screen state for email editing: the entered email, an error message, and a loading
 * flag. copy$default builds every changed state, and equals, hashCode and toString all cover the
 * same three fields.
 */
package email.editing;

import c7.f6_2;

import hashing.HashUtils;

import strings.FileNameUtils;

public final class EmailEditingState {
    public final String email;
    public final String emailError;
    public final boolean isLoading;

    public EmailEditingState(String str, String str2, boolean z) {
        this.email = str;
        this.emailError = str2;
        this.isLoading = z;
    }

    // Bits of i mark the arguments that take the current value instead
    public static EmailEditingState copy$default(EmailEditingState emailEditingState, String str, String str2, boolean z, int i) {
        // Each set bit keeps the current field and ignores its argument. Mask 3 keeps email and
        // emailError and takes z; mask 6 keeps emailError and isLoading and takes only str.
        if ((i & 1) != 0) {
            str = emailEditingState.email;
        }
        if ((i & 2) != 0) {
            str2 = emailEditingState.emailError;
        }
        if ((i & 4) != 0) {
            z = emailEditingState.isLoading;
        }
        emailEditingState.getClass();
        f6_2.n("email", str);
        f6_2.n("emailError", str2);
        return new EmailEditingState(str, str2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailEditingState)) {
            return false;
        }
        EmailEditingState emailEditingState = (EmailEditingState) obj;
        if (!f6_2.c(this.email, emailEditingState.email)) {
            return false;
        }
        if (!f6_2.c(this.emailError, emailEditingState.emailError)) {
            return false;
        }
        return this.isLoading == emailEditingState.isLoading;
    }

    @Override
    public final int hashCode() {
        // The email hash is mixed with emailError through HashUtils.combine, then the isLoading
        // hash is added, so the hash uses every field that equals compares.
        return Boolean.hashCode(this.isLoading) + HashUtils.combine(this.emailError, this.email.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return FileNameUtils.appendWithSuffix(new StringBuilder("EmailEditingState(email=").append(this.email).append(", emailError=").append(this.emailError).append(", isLoading="), this.isLoading, ")");
    }
}
