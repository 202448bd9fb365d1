package pg;

import java.util.List;

/** Hash steps of the data classes for boolean and list fields: add the field's hash, then multiply. */
public final class CollectionUtils {

    public static int hashBoolean(boolean value, int result, int multiplier) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashList(List list, int result, int multiplier) {
        return (result + (list == null ? 0 : list.hashCode())) * multiplier;
    }

    /** A data class's hashCode step for an Int field: (result + value) times the multiplier. */
    public static int hashCombine(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int hashCombineFlag(boolean value, int result, int multiplier) {
        return hashBoolean(value, result, multiplier);
    }

    /** toString's last step: the field's value, then the closing text. */
    public static String appendField(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** toString's last step: the field's value, then the closing text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** toString's last step under the other name its callers use: the field's value, then the closing text. */
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return appendField(builder, value, suffix);
    }

    /** A data class's hashCode step for a Boolean field (same as hashBoolean). */
    public static int combine(boolean value, int result, int multiplier) {
        return hashBoolean(value, result, multiplier);
    }
}
