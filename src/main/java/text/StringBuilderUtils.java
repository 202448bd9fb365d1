package text;

/** toString's last step of the data classes, as the company terms' logout effect calls it. */
public final class StringBuilderUtils {

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
