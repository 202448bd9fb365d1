/*
 * Function0 that reports an error to a BaseViewModel, choosing the error from the index it was
 * built with. emit() maps each multiple of four from 0 to 28 to ServerError and every other index,
 * including any not listed, to UnknownError. invoke() runs emit() and returns Unit whatever the
 * index. The view model and index are fixed at construction, so one instance reports the same
 * error on every call.
 */
package app.citysearch;

import kotlin.Unit;

import app.base.BaseViewModel;

import app.errors.ServerError;
import app.errors.UnknownError;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class IndexedEmitter extends Lambda implements Function0 {
    /**
     * Selects the error kind in emit(); negative or out-of-range values fall to the default
     * branch.
     */
    public final /* synthetic */ int index;
    /**
     * Receiver of showError; held for the life of this function object, so the view model stays
     * reachable while the function is kept.
     */
    public final /* synthetic */ BaseViewModel sink;

    public /* synthetic */ IndexedEmitter(BaseViewModel baseViewModel, int index) {
        super(0);
        this.index = index;
        this.sink = baseViewModel;
    }

    /**
     * Worked examples: index 0, 12 or 28 calls showError(ServerError); index 1, 14 or 25 calls
     * showError(UnknownError); index 3, 7 or 32, which have no case, reach default and also get
     * UnknownError.
     */
    public final void emit() {
        ServerError serverError = ServerError.INSTANCE;
        UnknownError unknownError = UnknownError.INSTANCE;
        // Both error objects are singletons read before the switch; each branch only picks which
        // one to pass.
        int index = this.index;
        BaseViewModel sink = this.sink;
        switch (index) {
            case 0:
                sink.showError(serverError);
                return;
            case 1:
                sink.showError(unknownError);
                return;
            case 2:
                sink.showError(unknownError);
                return;
            case 4:
                sink.showError(serverError);
                return;
            case 5:
                sink.showError(unknownError);
                return;
            case 6:
                sink.showError(unknownError);
                return;
            case 8:
                sink.showError(serverError);
                return;
            case 9:
                sink.showError(unknownError);
                return;
            case 10:
                sink.showError(unknownError);
                return;
            case 12:
                sink.showError(serverError);
                return;
            case 13:
                sink.showError(unknownError);
                return;
            case 14:
                sink.showError(unknownError);
                return;
            case 16:
                sink.showError(serverError);
                return;
            case 17:
                sink.showError(unknownError);
                return;
            case 18:
                sink.showError(unknownError);
                return;
            case 20:
                sink.showError(serverError);
                return;
            case 21:
                sink.showError(unknownError);
                return;
            case 22:
                sink.showError(unknownError);
                return;
            case 24:
                sink.showError(serverError);
                return;
            case 25:
                sink.showError(unknownError);
                return;
            case 26:
                sink.showError(unknownError);
                return;
            case 28:
                sink.showError(serverError);
                return;
            // Covers every index without a case, such as 3, 11, 27, 29 or a negative value, and
            // reports UnknownError.
            default:
                sink.showError(unknownError);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                emit();
                return unit;
            case 1:
                emit();
                return unit;
            case 2:
                emit();
                return unit;
            case 4:
                emit();
                return unit;
            case 5:
                emit();
                return unit;
            case 6:
                emit();
                return unit;
            case 8:
                emit();
                return unit;
            case 9:
                emit();
                return unit;
            case 10:
                emit();
                return unit;
            case 12:
                emit();
                return unit;
            case 13:
                emit();
                return unit;
            case 14:
                emit();
                return unit;
            case 16:
                emit();
                return unit;
            case 17:
                emit();
                return unit;
            case 18:
                emit();
                return unit;
            case 20:
                emit();
                return unit;
            case 21:
                emit();
                return unit;
            case 22:
                emit();
                return unit;
            case 24:
                emit();
                return unit;
            case 25:
                emit();
                return unit;
            case 26:
                emit();
                return unit;
            case 28:
                emit();
                return unit;
            default:
                emit();
                return unit;
        }
    }
}
