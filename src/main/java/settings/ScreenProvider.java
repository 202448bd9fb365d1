package settings;

import sg.h_2;
import sg.x0_2;
import kotlin.coroutines.Continuation;

public interface ScreenProvider {
    h_2 getScope();

    x0_2 getDispatcher();

    /**
     * Takes a continuation as its last argument alongside the event.
     */
    Object handle(wh.d_2 event, Continuation continuation);
}
