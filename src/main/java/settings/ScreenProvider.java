/*
 * Gives a screen its started flow scope and its dispatcher, plus a suspending subscribe that takes
 * a collector.
 */
package settings;

import app.context.Collector;
import flows.ScreenDispatcher;
import flows.StartedFlow;
import kotlin.coroutines.Continuation;

public interface ScreenProvider {
    StartedFlow getScope();

    ScreenDispatcher getDispatcher();

    Object subscribe(Collector event, Continuation continuation);
}
