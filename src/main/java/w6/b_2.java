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
}
