/*
 * Zero-argument callback that sends one error event through a BaseViewModel's sendEvent, choosing
 * the event by kind. Every branch of invoke just calls dispatchEvent and returns Unit, so only
 * dispatchEvent's switch decides the outcome. Kinds 2, 6, 10, 14, 18, 22 and 26 send ServerError.
 * Every other value, including negatives and anything above 27, sends UnknownError.
 */
package app.fullname;

import app.errors.ServerError;
import app.errors.UnknownError;

import app.base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FullNameEventDispatcher extends Lambda implements Function0 {
    /**
     * Set once at construction and never checked; a kind with no matching case falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Typed as BaseViewModel, so any subclass can receive the events.
     */
    public final BaseViewModel viewModel;

    public FullNameEventDispatcher(BaseViewModel baseViewModel, int i) {
        // super(0) declares arity zero, matching Function0.
        super(0);
        this.kind = i;
        this.viewModel = baseViewModel;
    }

    /**
     * Both singletons are read first. Each call to this method makes exactly one sendEvent call,
     * whatever the kind.
     */
    public final void dispatchEvent() {
        ServerError serverError = ServerError.INSTANCE;
        UnknownError unknownError = UnknownError.INSTANCE;
        int i = this.kind;
        BaseViewModel baseViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Kind 0, like kinds 1, 3, 4 and 5, sends UnknownError.
                baseViewModel.sendEvent(unknownError);
                return;
            case 1:
                baseViewModel.sendEvent(unknownError);
                return;
            case 2:
                // The ServerError kinds leave remainder 2 when divided by 4, from 2 up to 26. For
                // example, kind 10 sends ServerError while kinds 9 and 11 send UnknownError. Kind
                // 30 also leaves remainder 2, but it falls to default and sends UnknownError.
                baseViewModel.sendEvent(serverError);
                return;
            case 3:
                baseViewModel.sendEvent(unknownError);
                return;
            case 4:
                baseViewModel.sendEvent(unknownError);
                return;
            case 5:
                baseViewModel.sendEvent(unknownError);
                return;
            case 6:
                baseViewModel.sendEvent(serverError);
                return;
            case 7:
                baseViewModel.sendEvent(unknownError);
                return;
            case 8:
                baseViewModel.sendEvent(unknownError);
                return;
            case 9:
                baseViewModel.sendEvent(unknownError);
                return;
            case 10:
                baseViewModel.sendEvent(serverError);
                return;
            case 11:
                baseViewModel.sendEvent(unknownError);
                return;
            case 12:
                baseViewModel.sendEvent(unknownError);
                return;
            case 13:
                baseViewModel.sendEvent(unknownError);
                return;
            case 14:
                baseViewModel.sendEvent(serverError);
                return;
            case 15:
                baseViewModel.sendEvent(unknownError);
                return;
            case 16:
                baseViewModel.sendEvent(unknownError);
                return;
            case 17:
                baseViewModel.sendEvent(unknownError);
                return;
            case 18:
                baseViewModel.sendEvent(serverError);
                return;
            case 19:
                baseViewModel.sendEvent(unknownError);
                return;
            case 20:
                baseViewModel.sendEvent(unknownError);
                return;
            case 21:
                baseViewModel.sendEvent(unknownError);
                return;
            case 22:
                baseViewModel.sendEvent(serverError);
                return;
            case 23:
                baseViewModel.sendEvent(unknownError);
                return;
            case 24:
                baseViewModel.sendEvent(unknownError);
                return;
            case 25:
                baseViewModel.sendEvent(unknownError);
                return;
            case 26:
                baseViewModel.sendEvent(serverError);
                return;
            case 27:
                baseViewModel.sendEvent(unknownError);
                return;
            // Covers kinds below 0 and above 27, which send UnknownError.
            default:
                baseViewModel.sendEvent(unknownError);
                return;
        }
    }

    /**
     * Takes no arguments and always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        // This switch does not change the outcome, because each branch, default included, makes
        // the same call and returns the same value.
        switch (this.kind) {
            case 0:
                dispatchEvent();
                return Unit.INSTANCE;
            case 1:
                dispatchEvent();
                return Unit.INSTANCE;
            case 2:
                dispatchEvent();
                return Unit.INSTANCE;
            case 3:
                dispatchEvent();
                return Unit.INSTANCE;
            case 4:
                dispatchEvent();
                return Unit.INSTANCE;
            case 5:
                dispatchEvent();
                return Unit.INSTANCE;
            case 6:
                dispatchEvent();
                return Unit.INSTANCE;
            case 7:
                dispatchEvent();
                return Unit.INSTANCE;
            case 8:
                dispatchEvent();
                return Unit.INSTANCE;
            case 9:
                dispatchEvent();
                return Unit.INSTANCE;
            case 10:
                dispatchEvent();
                return Unit.INSTANCE;
            case 11:
                dispatchEvent();
                return Unit.INSTANCE;
            case 12:
                dispatchEvent();
                return Unit.INSTANCE;
            case 13:
                dispatchEvent();
                return Unit.INSTANCE;
            case 14:
                dispatchEvent();
                return Unit.INSTANCE;
            case 15:
                dispatchEvent();
                return Unit.INSTANCE;
            case 16:
                dispatchEvent();
                return Unit.INSTANCE;
            case 17:
                dispatchEvent();
                return Unit.INSTANCE;
            case 18:
                dispatchEvent();
                return Unit.INSTANCE;
            case 19:
                dispatchEvent();
                return Unit.INSTANCE;
            case 20:
                dispatchEvent();
                return Unit.INSTANCE;
            case 21:
                dispatchEvent();
                return Unit.INSTANCE;
            case 22:
                dispatchEvent();
                return Unit.INSTANCE;
            case 23:
                dispatchEvent();
                return Unit.INSTANCE;
            case 24:
                dispatchEvent();
                return Unit.INSTANCE;
            case 25:
                dispatchEvent();
                return Unit.INSTANCE;
            case 26:
                dispatchEvent();
                return Unit.INSTANCE;
            case 27:
                dispatchEvent();
                return Unit.INSTANCE;
            default:
                // Kinds outside 0 to 27 reach here and still dispatch an event.
                dispatchEvent();
                return Unit.INSTANCE;
        }
    }
}
