package app.competition3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.competition.stage.CompetitionStage;

import sg.o0_2;
import sg.u0_2;
import sg.v0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContainerEventChannel {
    public final u0_2 events;
    public final o0_2 eventFlow;

    public ContainerEventChannel() {
        u0_2 flow = v0_2.a(0, null, 7);
        this.events = flow;
        this.eventFlow = new o0_2(flow);
    }

    /**
     * Emits the given stage. The suspended marker is passed through, and otherwise the result is
     * Unit.
     */
    public final Object postEvent(CompetitionStage competitionStage, Continuation continuation) {
        Object emit = this.events.emit(competitionStage, continuation);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }
}
