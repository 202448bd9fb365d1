package pg;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;

/**
 * Code the compiler outlined from many data classes into one helper (docs/names.md): steps of their
 * hashCode (hash plus the field's hash, times the factor) and toString (the last field, then the closing
 * text). f is mapped to LayoutInflater.from(parent.getContext()) by the names script.
 */
public final class d2_2 {
    private d2_2() {
    }

    /** hashCode step for a nullable field. */
    public static int a(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }

    /** hashCode step for a Long field. */
    public static int b(long field, int hash, int factor) {
        return (hash + Long.hashCode(field)) * factor;
    }

    /** hashCode step for an Int field. */
    public static int b(int field, int hash, int factor) {
        return (hash + Integer.hashCode(field)) * factor;
    }

    /** hashCode step for a non-null field (a list). */
    public static int c(Object field, int hash, int factor) {
        return (hash + field.hashCode()) * factor;
    }

    /** hashCode step for a Boolean field. */
    public static int d(boolean field, int hash, int factor) {
        return (hash + Boolean.hashCode(field)) * factor;
    }

    /** toString's last step: the last field, then the closing text. */
    public static String k(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** toString's last step for a list field. */
    public static String m(StringBuilder builder, Object value, String suffix) {
        return k(builder, value, suffix);
    }

    /** toString's last step for a text field. */
    public static String n(StringBuilder builder, Object value, String suffix) {
        return k(builder, value, suffix);
    }

    /** A string resource by its id. */
    public static StringResource y(int resId) {
        return StringResourceKt.ofResId(resId);
    }
}
