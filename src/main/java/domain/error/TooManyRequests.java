/*
 * A data-free failure kind usable wherever an InputValidator is expected, such as ServerError's
 * type. All instances are equal, share a fixed hash and print TooManyRequests.
 */
package domain.error;

import app.validation.InputValidator;

public final class TooManyRequests extends InputValidator {
    public static final TooManyRequests INSTANCE = new TooManyRequests();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TooManyRequests);
    }

    public final int hashCode() {
        return 1958426692;
    }

    public final String toString() {
        return "TooManyRequests";
    }
}
