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

    /** One step of a data class hash for an int field. */
    public static int hashCombine(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
