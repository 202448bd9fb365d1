/*
 * Zero-argument callback that, when invoked, sends one error event to the BaseViewModel it was
 * built with and returns Unit. The event, ServerError or UnknownError, is chosen only from the
 * index fixed at construction.
 */
package pin;

import app.base.BaseViewModel;

import app.errors.ServerError;
import app.errors.UnknownError;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PinCreateAction extends Lambda implements Function0 {
    public final int index;
    public final BaseViewModel sink;

    /**
     * index and the view model are set here and never changed, so one instance always sends the
     * same event.
     */
    public PinCreateAction(BaseViewModel baseViewModel, int index) {
        super(0);
        this.index = index;
        this.sink = baseViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        
        // Both error singletons are fetched up front, and each branch then only picks one and
        // sends it.
        ServerError serverError = ServerError.INSTANCE;
        UnknownError unknownError = UnknownError.INSTANCE;
        BaseViewModel baseViewModel = this.sink;
        // Indexes 0, 4, 8 and so on up to 28, every fourth one, send ServerError, and every other
        // listed index sends UnknownError. For example, index 8 sends ServerError while index 9
        // sends UnknownError.
        switch (index) {
            case 0:
                // Each branch sends exactly one event and returns Unit at once, so no case falls
                // into the next.
                baseViewModel.sendEvent(serverError);
                return unit;
            case 1:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 2:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 3:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 4:
                baseViewModel.sendEvent(serverError);
                return unit;
            case 5:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 6:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 7:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 8:
                baseViewModel.sendEvent(serverError);
                return unit;
            case 9:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 10:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 11:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 12:
                baseViewModel.sendEvent(serverError);
                return unit;
            case 13:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 14:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 15:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 16:
                baseViewModel.sendEvent(serverError);
                return unit;
            case 17:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 18:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 19:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 20:
                baseViewModel.sendEvent(serverError);
                return unit;
            case 21:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 22:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 23:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 24:
                baseViewModel.sendEvent(serverError);
                return unit;
            case 25:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 26:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 27:
                baseViewModel.sendEvent(unknownError);
                return unit;
            case 28:
                baseViewModel.sendEvent(serverError);
                return unit;
            // Any index outside 0 to 28 ends here and sends UnknownError, including negatives and
            // multiples of four such as 32.
            default:
                baseViewModel.sendEvent(unknownError);
                return unit;
        }
    }
}
