/*
 * Sends one of two singleton events to an EventSink when it is called as a zero-argument function,
 * and the integer mode fixed at construction picks the event. invoke hands off to perform, which
 * calls sink.send exactly once, and invoke then returns VoidValue.INSTANCE. Both fields are final,
 * so one instance picks the same event on every call and holds no other state.
 */
package app.auth.flow2;

import basics.VoidValue;

import kotlin.jvm.functions.Function0;

import modes.AlternateMode;
import modes.DefaultMode;

import kotlin.jvm.internal.Lambda;

import shared.EventSink;

/**
 * The arity 0 passed to the Kotlin Lambda base matches the Function0 contract, so callers invoke
 * it with no arguments.
 */
public final class ModeDispatch extends Lambda implements Function0 {
    /**
     * Selects the event. Only the values listed in perform's switch are special; any other int
     * reaches the default branch.
     */
    public final int mode;
    /**
     * Receives every event. perform does not check it for null, so a null sink throws
     * NullPointerException on the first send.
     */
    public final EventSink sink;

    public ModeDispatch(EventSink sink, int mode) {
        super(0);
        this.mode = mode;
        this.sink = sink;
    }

    // Modes 2, 6, 10, ... send the alternate event, every other mode sends the default one.
    public final void perform() {
        // Both singletons are read up front, so each branch only chooses which one to pass.
        AlternateMode alternate = AlternateMode.INSTANCE;
        DefaultMode fallback = DefaultMode.INSTANCE;
        int mode = this.mode;
        EventSink sink = this.sink;
        // The alternate event goes out only for the seven listed values 2, 6, 10, 14, 18, 22 and
        // 26. For example, mode 6 sends AlternateMode.INSTANCE, while mode 7 or -1 sends
        // DefaultMode.INSTANCE.
        switch (mode) {
            case 0:
                sink.send(fallback);
                return;
            case 2:
                sink.send(alternate);
                return;
            case 3:
                sink.send(fallback);
                return;
            case 4:
                sink.send(fallback);
                return;
            case 6:
                sink.send(alternate);
                return;
            case 7:
                sink.send(fallback);
                return;
            case 8:
                sink.send(fallback);
                return;
            case 10:
                sink.send(alternate);
                return;
            case 11:
                sink.send(fallback);
                return;
            case 12:
                sink.send(fallback);
                return;
            case 14:
                sink.send(alternate);
                return;
            case 15:
                sink.send(fallback);
                return;
            case 16:
                sink.send(fallback);
                return;
            case 18:
                sink.send(alternate);
                return;
            case 19:
                sink.send(fallback);
                return;
            case 20:
                sink.send(fallback);
                return;
            case 22:
                sink.send(alternate);
                return;
            case 23:
                sink.send(fallback);
                return;
            case 24:
                sink.send(fallback);
                return;
            case 26:
                sink.send(alternate);
                return;
            case 27:
                sink.send(fallback);
                return;
            // Catches every mode not listed above, negatives included, and sends the default
            // event, just as the explicit default cases do.
            default:
                sink.send(fallback);
                return;
        }
    }

    /**
     * Every branch, default included, runs perform once and returns VoidValue.INSTANCE, so the
     * result never depends on mode. The event choice lives only in perform.
     */
    @Override
    public final Object invoke() {
        VoidValue result = VoidValue.INSTANCE;
        switch (mode) {
            case 0:
                perform();
                return result;
            case 2:
                perform();
                return result;
            case 3:
                perform();
                return result;
            case 4:
                perform();
                return result;
            case 6:
                perform();
                return result;
            case 7:
                perform();
                return result;
            case 8:
                perform();
                return result;
            case 10:
                perform();
                return result;
            case 11:
                perform();
                return result;
            case 12:
                perform();
                return result;
            case 14:
                perform();
                return result;
            case 15:
                perform();
                return result;
            case 16:
                perform();
                return result;
            case 18:
                perform();
                return result;
            case 19:
                perform();
                return result;
            case 20:
                perform();
                return result;
            case 22:
                perform();
                return result;
            case 23:
                perform();
                return result;
            case 24:
                perform();
                return result;
            case 26:
                perform();
                return result;
            case 27:
                perform();
                return result;
            default:
                perform();
                return result;
        }
    }
}
