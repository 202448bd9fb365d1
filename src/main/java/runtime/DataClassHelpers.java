package runtime;

/**
 * Steps of the equals/hashCode/toString code that value classes (layout2.Sides) spell out.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** Adds the field's hash to the running hash and multiplies by factor. */
    public static int hashStep(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }

    /** Appends the last value and the closing text, and gives the whole string. */
    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
