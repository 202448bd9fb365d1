/*
 * Broadcasts CompetitionStage values to collectors of eventFlow, a read-only view of a shared flow
 * with no replay and no extra buffer. postEvent emits into it and returns either the suspension
 * marker or Unit once every current subscriber has taken the value.
 */
package app.competition3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.competition.stage.CompetitionStage;

import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ContainerEventChannel {
    public final MutableSharedFlow events;
    public final SharedFlow eventFlow;

    public ContainerEventChannel() {
        // With replay 0, a stage posted while nobody is collecting is never delivered to later
        // subscribers.
        MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = flow;
        this.eventFlow = FlowKt.asSharedFlow(flow);
    }

    public final Object postEvent(CompetitionStage competitionStage, Continuation continuation) {
        Object emit = this.events.emit(competitionStage, continuation);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }
}
