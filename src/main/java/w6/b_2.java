package w6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * The build's merged helper class under this obfuscated name: kotlinx.coroutines helpers that the
 * compiled code calls as statics. Parts add the members they call.
 */
public final class b_2 {
    private b_2() {
    }

    /** Reports an exception to the context's exception handler (or the thread's uncaught handler). */
    public static void S(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /**
     * Shows [text] in [view]; when it holds a web link, a tap on it hands the first link to [onLink] (none is
     * handed while no consumer is given).
     */
    public static void h0(android.widget.TextView view, String text, kotlin.jvm.functions.Function1 onLink) {
        view.setText(text);
        java.util.regex.Matcher matcher = android.util.Patterns.WEB_URL.matcher(text);
        String link = matcher.find() ? matcher.group() : null;
        if (link != null && onLink != null) {
            view.setOnClickListener(clicked -> onLink.invoke(link));
        } else {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }
}
