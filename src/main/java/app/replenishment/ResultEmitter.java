/*
 * Reports an error to a view model when invoked, picking the error by variant. Variants 2, 6, 10,
 * 14, 18, 22 and 26 report ServerError; every other value reports UnknownError, whether it is
 * listed or reaches the default branch.
 */
package app.replenishment;

import app.base.BaseViewModel;
import app.errors.ServerError;
import app.errors.UnknownError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultEmitter extends Lambda implements Function0 {
    public final int variant;
    public final BaseViewModel viewModel;

    /**
     * The variant is fixed at construction, so one instance always reports the same kind of error.
     */
    public ResultEmitter(BaseViewModel baseViewModel, int i) {
        super(0);
        this.variant = i;
        this.viewModel = baseViewModel;
    }

    /**
     * Example: variant 6 hits its own case and sends ServerError; variant 5 has no case, falls to
     * default and sends UnknownError.
     */
    public final void emit() {
        ServerError serverError = ServerError.INSTANCE;
        UnknownError unknownError = UnknownError.INSTANCE;
        BaseViewModel viewModel = this.viewModel;
        // The listed cases other than the server ones behave exactly like default, so adding a new
        // variant needs a case only when it must report ServerError.
        switch (this.variant) {
            case 0:
                viewModel.handleError(unknownError);
                return;
            case 2:
                viewModel.handleError(serverError);
                return;
            case 3:
                viewModel.handleError(unknownError);
                return;
            case 4:
                viewModel.handleError(unknownError);
                return;
            case 6:
                viewModel.handleError(serverError);
                return;
            case 7:
                viewModel.handleError(unknownError);
                return;
            case 8:
                viewModel.handleError(unknownError);
                return;
            case 10:
                viewModel.handleError(serverError);
                return;
            case 11:
                viewModel.handleError(unknownError);
                return;
            case 12:
                viewModel.handleError(unknownError);
                return;
            case 14:
                viewModel.handleError(serverError);
                return;
            case 15:
                viewModel.handleError(unknownError);
                return;
            case 16:
                viewModel.handleError(unknownError);
                return;
            case 18:
                viewModel.handleError(serverError);
                return;
            case 19:
                viewModel.handleError(unknownError);
                return;
            case 20:
                viewModel.handleError(unknownError);
                return;
            case 22:
                viewModel.handleError(serverError);
                return;
            case 23:
                viewModel.handleError(unknownError);
                return;
            case 24:
                viewModel.handleError(unknownError);
                return;
            case 26:
                viewModel.handleError(serverError);
                return;
            case 27:
                viewModel.handleError(unknownError);
                return;
            default:
                viewModel.handleError(unknownError);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                emit();
                return unit;
            case 2:
                emit();
                return unit;
            case 3:
                emit();
                return unit;
            case 4:
                emit();
                return unit;
            case 6:
                emit();
                return unit;
            case 7:
                emit();
                return unit;
            case 8:
                emit();
                return unit;
            case 10:
                emit();
                return unit;
            case 11:
                emit();
                return unit;
            case 12:
                emit();
                return unit;
            case 14:
                emit();
                return unit;
            case 15:
                emit();
                return unit;
            case 16:
                emit();
                return unit;
            case 18:
                emit();
                return unit;
            case 19:
                emit();
                return unit;
            case 20:
                emit();
                return unit;
            case 22:
                emit();
                return unit;
            case 23:
                emit();
                return unit;
            case 24:
                emit();
                return unit;
            case 26:
                emit();
                return unit;
            case 27:
                emit();
                return unit;
            default:
                emit();
                return unit;
        }
    }
}
