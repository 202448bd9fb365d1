/*
 * Singleton PlaceholderState with no data. Any two instances are equal, they share a fixed hash,
 * and the text form is "None".
 */
package placeholder;

public final class NoneState implements PlaceholderState {
    public static final NoneState INSTANCE = new NoneState();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneState)) {
            return false;
        }
        final NoneState noneState = (NoneState)other;
        // No fields exist, so the type check alone decides equality.
        return true;
    }
    
    @Override
    public final int hashCode() {
        return -1905551199;
    }
    
    @Override
    public final String toString() {
        return "None";
    }
}
