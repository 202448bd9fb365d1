/*
 * Zero-argument callback that sends one of two error events, ServerError or UnknownError, through
 * a BaseViewModel. invoke only calls dispatch and returns Unit, so dispatch alone decides the
 * event from caseId. Cases 0, 4, 8, 12, 16, 20, 24 and 28 send ServerError. Every other value,
 * listed or not, sends UnknownError.
 */
package app.appinfo.ui;

import app.base.BaseViewModel;

import app.errors.ServerError;
import app.errors.UnknownError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// One class serves several lambdas; caseId selects which event is sent.
public final class NavigationCommand extends Lambda implements Function0 {
    /**
     * Multiples of four from 0 to 28 map to ServerError, and all other values, including negatives
     * and values above 28, map to UnknownError. For example, 13 hits an explicit case and sends
     * UnknownError, while 3 falls to default with the same result.
     */
    public final int caseId;
    /**
     * The view model that receives the event. The command keeps this reference, so the event
     * always goes to the instance passed in at construction.
     */
    public final BaseViewModel navigator;

    public NavigationCommand(BaseViewModel baseViewModel, int i) {
        super(0);
        this.caseId = i;
        this.navigator = baseViewModel;
    }

    public final void dispatch() {
        // Both event singletons are read once before the switch, and each branch sends one of
        // them.
        ServerError innerErrors = ServerError.INSTANCE;
        UnknownError outerErrors = UnknownError.INSTANCE;
        BaseViewModel navigator = this.navigator;
        switch (this.caseId) {
            case 0: navigator.sendEvent(innerErrors); break;
            case 1: navigator.sendEvent(outerErrors); break;
            case 2: navigator.sendEvent(outerErrors); break;
            case 4: navigator.sendEvent(innerErrors); break;
            case 5: navigator.sendEvent(outerErrors); break;
            case 6: navigator.sendEvent(outerErrors); break;
            case 8: navigator.sendEvent(innerErrors); break;
            case 9: navigator.sendEvent(outerErrors); break;
            case 10: navigator.sendEvent(outerErrors); break;
            case 12: navigator.sendEvent(innerErrors); break;
            case 13: navigator.sendEvent(outerErrors); break;
            case 14: navigator.sendEvent(outerErrors); break;
            case 16: navigator.sendEvent(innerErrors); break;
            case 17: navigator.sendEvent(outerErrors); break;
            case 18: navigator.sendEvent(outerErrors); break;
            case 20: navigator.sendEvent(innerErrors); break;
            case 21: navigator.sendEvent(outerErrors); break;
            case 22: navigator.sendEvent(outerErrors); break;
            case 24: navigator.sendEvent(innerErrors); break;
            case 25: navigator.sendEvent(outerErrors); break;
            case 26: navigator.sendEvent(outerErrors); break;
            case 28: navigator.sendEvent(innerErrors); break;
            // Covers every id with no case of its own, such as 3, 7, 11 or 29, and sends
            // UnknownError.
            default: navigator.sendEvent(outerErrors); break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch, default included, calls dispatch and returns Unit, so this switch has no
        // effect on which event is sent.
        switch (this.caseId) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 5:
                dispatch();
                return unit;
            case 6:
                dispatch();
                return unit;
            case 8:
                dispatch();
                return unit;
            case 9:
                dispatch();
                return unit;
            case 10:
                dispatch();
                return unit;
            case 12:
                dispatch();
                return unit;
            case 13:
                dispatch();
                return unit;
            case 14:
                dispatch();
                return unit;
            case 16:
                dispatch();
                return unit;
            case 17:
                dispatch();
                return unit;
            case 18:
                dispatch();
                return unit;
            case 20:
                dispatch();
                return unit;
            case 21:
                dispatch();
                return unit;
            case 22:
                dispatch();
                return unit;
            case 24:
                dispatch();
                return unit;
            case 25:
                dispatch();
                return unit;
            case 26:
                dispatch();
                return unit;
            case 28:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
