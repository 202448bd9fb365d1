package app.competition3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import sg.o0_2;
import sg.u0_2;
import sg.v0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventChannel {
    public final u0_2 events;
    public final o0_2 eventFlow;

    public EventChannel() {
        u0_2 flow = v0_2.a(0, null, 7);
        this.events = flow;
        this.eventFlow = new o0_2(flow);
    }

    /**
     * Emits Unit. It returns COROUTINE_SUSPENDED when emit suspends, and callers must pass that
     * marker on unchanged.
     */
    public final Object postEvent(Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Object emit = this.events.emit(unit, continuation);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return unit;
    }
}
