package helpers;

/** The data classes' toString and hashCode steps under the names the profile and requisites rows call. */
public final class FileNameUtils {

    /** A hashCode step: the running hash plus the field's hash (0 for null), times the factor. */
    public static int combineHash(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }

    /** toString's last step: the field's value, then the closing text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
