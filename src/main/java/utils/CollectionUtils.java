package utils;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import android.view.LayoutInflater;
/** Steps of a data class's toString and hashCode. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The last (int) field, then the closing text. */
    public static String appendIntWithSuffix(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The running hash plus the next field's hash (0 for null), times the factor. */
    public static int combineHash(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }

    /** The last field's value, then the closing text. */
    public static String closeWith(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** LayoutInflater.from(parent.getContext()), with the compiled Kotlin's null checks (their names given). */
    public static LayoutInflater from(String parentName, ViewGroup parent, String expression) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }

    /** LayoutInflater.from(parent.getContext()), with the compiled Kotlin's null checks (their names given). */
    public static LayoutInflater layoutInflaterFrom(String parentName, ViewGroup parent, String expression) {
        return inflaterFrom(parentName, parent, expression);
    }

    /** LayoutInflater.from(parent.getContext()), with the compiled Kotlin's null checks (their names given). */
    public static LayoutInflater inflaterFrom(String parentName, ViewGroup parent, String expression) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }

    /** LayoutInflater.from(parent.getContext()), with the compiled Kotlin's null checks (their names given). */
    public static LayoutInflater inflaterFor(String parentName, ViewGroup parent, String expression) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }

    /** The last step of a data class's toString: the last Int field, then the closing text. */
    public static String appendValue(StringBuilder builder, int value, String suffix) {
        return appendIntWithSuffix(builder, value, suffix);
    }

    /** One step of a data class hash for a Boolean field (Boolean.hashCode: 1231 or 1237). */
    public static int mixHash(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Sets [tag] for the next log line and returns the line: prefix then value (see app.util.taggedMessage). */
    public static String tagged(Object logger, String tag, String prefix, Object value) {
        return app.util.TaggedMessageKt.taggedMessage(logger, tag, prefix, value);
    }

    /** The text of string resource [resId] as the menus hold it. */
    public static ru.zalsavel.core_utils.StringResource stringResource(int resId) {
        return new ru.zalsavel.core_utils.StringResource.IntResource(resId);
    }

    /** LayoutInflater.from(parent.getContext()), with the compiled Kotlin's null checks (their names given). */
    public static LayoutInflater inflaterOf(String parentName, ViewGroup parent, String expression) {
        return from(parentName, parent, expression);
    }
}
