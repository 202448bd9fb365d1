package app.util;

/**
 * Helpers under the name the view models import from app.util.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The tagged log line of a result: see TaggedMessageKt.taggedMessage. */
    public static String tagged(Object logger, String tag, String prefix, Object value) {
        return TaggedMessageKt.taggedMessage(logger, tag, prefix, value);
    }

    /** toString's last step: the field's value, then the closing text. */
    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** LayoutInflater.from(parent.getContext()), with the compiled Kotlin's null checks (their names given). */
    public static android.view.LayoutInflater inflaterFrom(String parentName, android.view.ViewGroup parent, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, parentName);
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(parent.getContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }

    /** toString's last step for a list field: the list, then the closing text. */
    public static String appendList(StringBuilder builder, java.util.List list, String suffix) {
        return appendValue(builder, list, suffix);
    }
}
