/*
 * Holds a mutable event flow and a read-only view over that same flow, so writers use stateFlow
 * and readers get store.
 */
package app.store;

import flow.EventFlows;
import flow.MutableEventFlow;
import flow.ReadOnlyEventFlow;

public final class StoreHolder {
    public final MutableEventFlow stateFlow;
    public final ReadOnlyEventFlow store;

    public StoreHolder() {
        MutableEventFlow mutableFlow = EventFlows.create(0, null, 7);
        this.stateFlow = mutableFlow;
        this.store = new ReadOnlyEventFlow(mutableFlow);
    }
}
