/*
 * A data-free failure kind usable wherever an InputValidator is expected, such as ServerError's
 * type. All instances are equal, share a fixed hash and print SessionExpired.
 */
package domain.error;

import app.validation.InputValidator;

public final class SessionExpired extends InputValidator {
    public static final SessionExpired INSTANCE = new SessionExpired();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SessionExpired);
    }

    public final int hashCode() {
        return 1112398978;
    }

    public final String toString() {
        return "SessionExpired";
    }
}
