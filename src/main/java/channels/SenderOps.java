/*
 * Send side of a channel: closing, suspending and non-suspending sends, and select registration.
 */
package channels;

import kotlin.coroutines.Continuation;

public interface SenderOps {

    boolean isClosedForSend();

    void registerSelect(ResumeOnCompletion handler);

    boolean close(Throwable cause);

    Object send(Object element, Continuation continuation);

    Object trySend(Object element);
}
