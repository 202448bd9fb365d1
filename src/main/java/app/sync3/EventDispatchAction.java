/*
 * Reports an error event to a view model when run as a no-argument callback. invoke takes no
 * input, calls dispatch and returns Unit; dispatch reads the variant chosen at construction and
 * sends either the ServerError or the UnknownError singleton through the target's sendEvent. One
 * class thus serves many call sites that differ only by the variant number.
 */
package app.sync3;

import kotlin.Unit;

import app.base.BaseViewModel;

import app.errors.ServerError;
import app.errors.UnknownError;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EventDispatchAction extends Lambda implements Function0 {
    /**
     * Selects the event in dispatch; values with no case of their own fall to the default branch.
     */
    public final int variant;
    /**
     * Receives the event; each dispatch sends exactly one event to it.
     */
    public final BaseViewModel target;

    public EventDispatchAction(BaseViewModel baseViewModel, int variant) {
        super(0);
        this.variant = variant;
        this.target = baseViewModel;
    }

    // Variants 2, 6, 10, ... 26 send a server error, all others an unknown error.
    public final void dispatch() {
        ServerError serverError = ServerError.INSTANCE;
        UnknownError unknownError = UnknownError.INSTANCE;
        int variant = this.variant;
        BaseViewModel baseViewModel = this.target;
        // Worked cases: variant 14 matches a case and sends serverError; variant 1 or 5 has no
        // case and reaches default, sending unknownError; variant 30 also reaches default, so the
        // server error set ends at 26.
        switch (variant) {
            case 0: {
                baseViewModel.sendEvent(unknownError);
                return;
            }
            case 2: {
                baseViewModel.sendEvent(serverError);
                return;
            }
            case 3: {
                baseViewModel.sendEvent(unknownError);
                return;
            }
            case 4: {
                baseViewModel.sendEvent(unknownError);
                return;
            }
            case 6: {
                baseViewModel.sendEvent(serverError);
                return;
            }
            case 7: {
                baseViewModel.sendEvent(unknownError);
                return;
            }
            case 8: {
                baseViewModel.sendEvent(unknownError);
                return;
            }
            case 10: {
                baseViewModel.sendEvent(serverError);
                return;
            }
            case 11: {
                baseViewModel.sendEvent(unknownError);
                return;
            }
            case 12: {
                baseViewModel.sendEvent(unknownError);
                return;
            }
            case 14: {
                baseViewModel.sendEvent(serverError);
                return;
            }
            case 15: {
                baseViewModel.sendEvent(unknownError);
                return;
            }
            case 16: {
                baseViewModel.sendEvent(unknownError);
                return;
            }
            case 18: {
                baseViewModel.sendEvent(serverError);
                return;
            }
            case 19: {
                baseViewModel.sendEvent(unknownError);
                return;
            }
            case 20: {
                baseViewModel.sendEvent(unknownError);
                return;
            }
            case 22: {
                baseViewModel.sendEvent(serverError);
                return;
            }
            case 23: {
                baseViewModel.sendEvent(unknownError);
                return;
            }
            case 24: {
                baseViewModel.sendEvent(unknownError);
                return;
            }
            case 26: {
                baseViewModel.sendEvent(serverError);
                return;
            }
            case 27: {
                baseViewModel.sendEvent(unknownError);
                return;
            }
            // Covers every variant not listed, including negative ones and those above 27, always
            // with the unknown error.
            default: {
                baseViewModel.sendEvent(unknownError);
                return;
            }
        }
    }

    @Override  // callbacks.Callback
    public final Object invoke() {
        // Unit.INSTANCE is the result Function0 must return, since dispatch itself returns
        // nothing.
        Unit unit = Unit.INSTANCE;
        // Every case and the fall-through after the switch do the same thing, so the variant has
        // no effect here; only dispatch tells variants apart.
        switch (this.variant) {
            case 0: {
                this.dispatch();
                return unit;
            }
            case 2: {
                this.dispatch();
                return unit;
            }
            case 3: {
                this.dispatch();
                return unit;
            }
            case 4: {
                this.dispatch();
                return unit;
            }
            case 6: {
                this.dispatch();
                return unit;
            }
            case 7: {
                this.dispatch();
                return unit;
            }
            case 8: {
                this.dispatch();
                return unit;
            }
            case 10: {
                this.dispatch();
                return unit;
            }
            case 11: {
                this.dispatch();
                return unit;
            }
            case 12: {
                this.dispatch();
                return unit;
            }
            case 14: {
                this.dispatch();
                return unit;
            }
            case 15: {
                this.dispatch();
                return unit;
            }
            case 16: {
                this.dispatch();
                return unit;
            }
            case 18: {
                this.dispatch();
                return unit;
            }
            case 19: {
                this.dispatch();
                return unit;
            }
            case 20: {
                this.dispatch();
                return unit;
            }
            case 22: {
                this.dispatch();
                return unit;
            }
            case 23: {
                this.dispatch();
                return unit;
            }
            case 24: {
                this.dispatch();
                return unit;
            }
            case 26: {
                this.dispatch();
                return unit;
            }
            case 27: {
                this.dispatch();
                return unit;
            }
        }
        // Reached by variants without a case; the outcome equals that of any branch above.
        this.dispatch();
        return unit;
    }
}
