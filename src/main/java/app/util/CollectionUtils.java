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
}
