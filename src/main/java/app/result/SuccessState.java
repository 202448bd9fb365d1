/*
 * Stateless success result of InputValidator. SUCCESS is a shared instance, but any SuccessState
 * equals any other and all share one hash code.
 */
package app.result;

import validation.InputValidator;

public final class SuccessState extends InputValidator {
    public static final SuccessState SUCCESS = new SuccessState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash is valid here because every instance is equal to every other.
        return 1394306130;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
