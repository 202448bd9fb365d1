/*
 * Zero-argument callback that sends an error event to a BaseViewModel, with the event chosen by
 * the index given at construction. Only the multiples of four from 0 to 28 send
 * ServerError.INSTANCE. Every other index, including values outside that range, sends
 * UnknownError.INSTANCE. invoke() performs the send and returns Unit.
 */
package news.presentation;

import app.errors.ServerError;

import app.errors.UnknownError;

import app.base.BaseViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EventDispatchAction extends Lambda implements Function0 {
    /**
     * Picks the event in run(). For example, 8 sends ServerError, while 9, 10, 11 and 32 all send
     * UnknownError; 32 is not a listed case, so it falls to default.
     */
    public final int index;
    /**
     * Receiver of every sendEvent call. A null store makes run() throw NullPointerException.
     */
    public final BaseViewModel store;

    public EventDispatchAction(BaseViewModel baseViewModel, int i) {
        // Arity 0 matches Function0, so Kotlin callers invoke this with no arguments.
        super(0);
        this.index = i;
        this.store = baseViewModel;
    }

    /**
     * Sends exactly one event per call and returns. Calling it twice sends the event twice, since
     * nothing records that it ran.
     */
    public final void run() {
        // Both singletons are read up front so each branch only has to pick one. No new event
        // objects are created per call.
        ServerError serverError = ServerError.INSTANCE;
        UnknownError unknownError = UnknownError.INSTANCE;
        switch (this.index) {
            case 0:
                this.store.sendEvent(serverError);
                return;
            case 1:
                this.store.sendEvent(unknownError);
                return;
            case 2:
                this.store.sendEvent(unknownError);
                return;
            // Default also covers every unlisted index, so the fallback is UnknownError rather
            // than an exception.
            case 3:
            case 7:
            case 11:
            case 15:
            case 19:
            case 23:
            case 27:
            default:
                this.store.sendEvent(unknownError);
                return;
            case 4:
                this.store.sendEvent(serverError);
                return;
            case 5:
                this.store.sendEvent(unknownError);
                return;
            case 6:
                this.store.sendEvent(unknownError);
                return;
            case 8:
                this.store.sendEvent(serverError);
                return;
            case 9:
                this.store.sendEvent(unknownError);
                return;
            case 10:
                this.store.sendEvent(unknownError);
                return;
            case 12:
                this.store.sendEvent(serverError);
                return;
            case 13:
                this.store.sendEvent(unknownError);
                return;
            case 14:
                this.store.sendEvent(unknownError);
                return;
            case 16:
                this.store.sendEvent(serverError);
                return;
            case 17:
                this.store.sendEvent(unknownError);
                return;
            case 18:
                this.store.sendEvent(unknownError);
                return;
            case 20:
                this.store.sendEvent(serverError);
                return;
            case 21:
                this.store.sendEvent(unknownError);
                return;
            case 22:
                this.store.sendEvent(unknownError);
                return;
            case 24:
                this.store.sendEvent(serverError);
                return;
            case 25:
                this.store.sendEvent(unknownError);
                return;
            case 26:
                this.store.sendEvent(unknownError);
                return;
            case 28:
                this.store.sendEvent(serverError);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            case 2:
                run();
                return unit;
            case 4:
                run();
                return unit;
            case 5:
                run();
                return unit;
            case 6:
                run();
                return unit;
            case 8:
                run();
                return unit;
            case 9:
                run();
                return unit;
            case 10:
                run();
                return unit;
            case 12:
                run();
                return unit;
            case 13:
                run();
                return unit;
            case 14:
                run();
                return unit;
            case 16:
                run();
                return unit;
            case 17:
                run();
                return unit;
            case 18:
                run();
                return unit;
            case 20:
                run();
                return unit;
            case 21:
                run();
                return unit;
            case 22:
                run();
                return unit;
            case 24:
                run();
                return unit;
            case 25:
                run();
                return unit;
            case 26:
                run();
                return unit;
            case 28:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
