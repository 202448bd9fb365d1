/*
 * A zero-argument Kotlin lambda that, when invoked, sends one error event to a BaseViewModel.
 * Which error it sends is fixed by the case index given at construction. invoke forwards every
 * index to emitEvent and returns Unit. emitEvent sends ServerError for indexes 2, 6, 10, 14, 18,
 * 22 and 26, and UnknownError for every other index, including unlisted ones that reach the
 * default branch.
 */
package app.balance.presentation;

import app.base.BaseViewModel;

import app.errors.ServerError;

import app.errors.UnknownError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmitEventLambda extends Lambda implements Function0 {
    /**
     * Chooses the event that emitEvent sends. Any int is accepted, and a value without its own
     * case falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Receives sendEvent on each invocation. It is set once in the constructor.
     */
    public final BaseViewModel eventSink;

    public EmitEventLambda(BaseViewModel eventSink, int caseIndex) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.eventSink = eventSink;
    }

    @Override
    public final Object invoke() {
        // Every branch here, default included, does the same thing, so the result is Unit whatever
        // the index. The choice of event is made only inside emitEvent.
        switch (caseIndex) {
            case 0: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 2: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 3: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 4: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 6: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 7: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 8: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 10: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 11: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 12: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 14: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 15: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 16: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 18: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 19: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 20: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 22: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 23: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 24: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 26: {
                emitEvent();
                return Unit.INSTANCE;
            }
            case 27: {
                emitEvent();
                return Unit.INSTANCE;
            }
            default: {
                emitEvent();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Picks the event from caseIndex and sends it. For example, index 6 sends ServerError, while
     * index 5 has no case, falls to default and sends UnknownError.
     */
    public final void emitEvent() {
        // Both singletons are fetched up front, and exactly one of them is passed to sendEvent per
        // call.
        ServerError errorObject = ServerError.INSTANCE;
        UnknownError unknownErrorObject = UnknownError.INSTANCE;
        switch (caseIndex) {
            case 0: {
                // Index 0 sends UnknownError, as do 3, 4, 7, 8 and the other indexes lying between
                // the ServerError ones.
                eventSink.sendEvent(unknownErrorObject);
                break;
            }
            // Indexes 2, 6, 10, 14, 18, 22 and 26, one every four starting from 2, are the only
            // ones that send ServerError.
            case 2: {
                eventSink.sendEvent(errorObject);
                break;
            }
            case 3: {
                eventSink.sendEvent(unknownErrorObject);
                break;
            }
            case 4: {
                eventSink.sendEvent(unknownErrorObject);
                break;
            }
            case 6: {
                eventSink.sendEvent(errorObject);
                break;
            }
            case 7: {
                eventSink.sendEvent(unknownErrorObject);
                break;
            }
            case 8: {
                eventSink.sendEvent(unknownErrorObject);
                break;
            }
            case 10: {
                eventSink.sendEvent(errorObject);
                break;
            }
            case 11: {
                eventSink.sendEvent(unknownErrorObject);
                break;
            }
            case 12: {
                eventSink.sendEvent(unknownErrorObject);
                break;
            }
            case 14: {
                eventSink.sendEvent(errorObject);
                break;
            }
            case 15: {
                eventSink.sendEvent(unknownErrorObject);
                break;
            }
            case 16: {
                eventSink.sendEvent(unknownErrorObject);
                break;
            }
            case 18: {
                eventSink.sendEvent(errorObject);
                break;
            }
            case 19: {
                eventSink.sendEvent(unknownErrorObject);
                break;
            }
            case 20: {
                eventSink.sendEvent(unknownErrorObject);
                break;
            }
            case 22: {
                eventSink.sendEvent(errorObject);
                break;
            }
            case 23: {
                eventSink.sendEvent(unknownErrorObject);
                break;
            }
            case 24: {
                eventSink.sendEvent(unknownErrorObject);
                break;
            }
            case 26: {
                eventSink.sendEvent(errorObject);
                break;
            }
            case 27: {
                eventSink.sendEvent(unknownErrorObject);
                break;
            }
            // Covers 1, 5, 9, 13 and every other index without a case, negatives included, and
            // always sends UnknownError.
            default: {
                eventSink.sendEvent(unknownErrorObject);
                break;
            }
        }
    }
}
