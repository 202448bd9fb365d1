/*
 * Signal-only counterpart of ContainerEventChannel: a shared flow with no replay and no extra
 * buffer that carries Unit and is exposed read-only as eventFlow. postEvent emits Unit and returns
 * either the suspension marker or Unit once all current collectors have received it.
 */
package app.competition3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventChannel {
    public final MutableSharedFlow events;
    public final SharedFlow eventFlow;

    public EventChannel() {
        MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = flow;
        this.eventFlow = FlowKt.asSharedFlow(flow);
    }

    public final Object postEvent(Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Object emit = this.events.emit(unit, continuation);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return unit;
    }
}
