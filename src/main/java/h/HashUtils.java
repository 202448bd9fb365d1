package h;

/** The hash step of the data classes: adds a field's hash (0 for null) and multiplies. */
public final class HashUtils {

    public static int combine(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The same hash step under the name the device trusting state calls. */
    public static int hashStep(Object value, int result, int multiplier) {
        return combine(value, result, multiplier);
    }
}
