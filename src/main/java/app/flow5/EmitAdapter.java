/*
 * Collects a flow by forwarding each value, with the continuation, to a suspending two-argument
 * action; both kinds behave the same.
 */
package app.flow5;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function2;

public final class EmitAdapter implements FlowCollector {
    public final int kind;
    public final Function2 action;

    public EmitAdapter(int i, Function2 function2) {
        this.kind = i;
        this.action = function2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke = this.action.invoke(obj, continuation);
                // If the action suspended, the COROUTINE_SUSPENDED marker is returned so the
                // caller suspends too; any other result is replaced by Unit, which is what emit
                // must return.
                if (invoke != coroutineSingletons) {
                    return unit;
                }
                break;
            default:
                invoke = this.action.invoke(obj, continuation);
                if (invoke != coroutineSingletons) {
                    return unit;
                }
                break;
        }
        return invoke;
    }
}
