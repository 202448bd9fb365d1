package app.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import c7.f6_2;

import dialog.helpers.MessageDialogKt;

import errors.AppError;
import app.errors.BaseError;
import app.errors.CircuitBreakerError;
import app.errors.ConnectionFailed;
import errors.EmptyDataError;
import app.errors.ServerError;
import app.errors.SomeError;
import app.errors.ValidationError;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.messages.SnackbarHelper;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import ru.zalsavel.core.presentation.ErrorEvent;
import ru.zalsavel.core.view.error.ProcessInputResult;
import ru.zalsavel.core_utils.StringResourceKt;

import taxi.protaxi.R;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.CollectionUtils;

import validation.InputValidator;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run once per AppError collected from the fragment's view model. It turns each
 * error into a snackbar, a dialog, input-field errors or a back navigation on the fragment held in
 * $tmp0.
 */
public final class ErrorEventHandler extends SuspendLambda implements Function2 {
    public final BaseFragment2 $tmp0;
    public Object L$0;

    public ErrorEventHandler(BaseFragment2 baseFragment2, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = baseFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh handler is built for each error. L$0 carries that error into invokeSuspend.
        ErrorEventHandler errorEventHandler = new ErrorEventHandler(this.$tmp0, continuation);
        errorEventHandler.L$0 = obj;
        return errorEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ErrorEventHandler) create((AppError) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FragmentActivity activity;
        String message;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        AppError errorEvent = (AppError) this.L$0;
        // Type checks run top to bottom, so an error matching several types gets only the first
        // branch. Errors matching none of them are ignored.
        if (errorEvent instanceof ConnectionFailed) {
            activity = this.$tmp0.V();
            message = this.$tmp0.getString(R.string.no_internet_error);
            f6_2.l("getString(...)", message);
            SnackbarHelper.show(activity, message);
        } else {
            if (errorEvent instanceof ServerError) {
                activity = this.$tmp0.V();
                message = this.$tmp0.getString(R.string.error_server);
                f6_2.l("getString(...)", message);
                SnackbarHelper.show(activity, message);
            } else {
                if (errorEvent instanceof BaseError) {
                    activity = this.$tmp0.V();
                    message = this.$tmp0.getString(R.string.error_version_unsupported);
                    f6_2.l("getString(...)", message);
                    SnackbarHelper.show(activity, message);
                } else {
                    String str = "getString(...)";
                    if (errorEvent instanceof EmptyDataError) {
                        activity = this.$tmp0.V();
                        message = this.$tmp0.getString(R.string.empty_data_error);
                        f6_2.l(str, message);
                        SnackbarHelper.show(activity, message);
                    } else if (errorEvent instanceof SomeError) {
                        VError presentation = ((SomeError) errorEvent).errorEvent;
                        this.$tmp0.getClass();
                        f6_2.n("it", presentation);
                        // Title and message are joined with a single space into one snackbar line.
                        SnackbarHelper.show(this.$tmp0.V(), presentation.title + " " + presentation.message);
                        // Only the Back action navigates, and only after the snackbar has been
                        // shown. Other actions stop at the snackbar.
                        if (presentation.action == ErrorEvent.Action.Back) {
                            this.$tmp0.navController().p();
                        }
                    } else if (errorEvent instanceof ValidationError) {
                        ValidationError validationError = (ValidationError) errorEvent;
                        List fields = validationError.fields;
                        String resolveString = StringResourceKt.resolveString(this.$tmp0.X(), validationError.fallbackMsg);
                        View findViewById = this.$tmp0.V().findViewById(android.R.id.content);
                        f6_2.l("findViewById(...)", findViewById);
                        ViewGroup viewGroup = (ViewGroup) findViewById;
                        f6_2.n("fields", fields);
                        f6_2.n("fallbackMessage", resolveString);
                        // The whole validation branch is skipped while G is null.
                        if (this.$tmp0.G != null) {
                            // A non-empty list marks the listed inputs. An empty list clears every
                            // field error under the content view.
                            if (!fields.isEmpty()) {
                                ProcessInputResult result = InputValidator.processInput(fields, viewGroup);
                                // The fallback text is shown only when no input took the error
                                // (NO_VALIDATION_ERROR or NOT_FOUND) and the text is non-empty.
                                if ((result == ProcessInputResult.NO_VALIDATION_ERROR || result == ProcessInputResult.NOT_FOUND) && resolveString.length() > 0) {
                                    SnackbarHelper.show(this.$tmp0.V(), resolveString);
                                }
                            } else {
                                View findViewById2 = this.$tmp0.V().findViewById(android.R.id.content);
                                f6_2.l("findViewById(...)", findViewById2);
                                InputValidator.clearErrors((ViewGroup) findViewById2);
                            }
                        }
                    } else if (errorEvent instanceof CircuitBreakerError) {
                        // Circuit-breaker errors get a modal dialog built from string resources
                        // instead of a snackbar.
                        MessageDialogKt.showMessageDialog(this.$tmp0.X(), CollectionUtils.fromRes(R.string.circuit_breaker_error_title), StringResourceKt.ofInt(new Integer(R.string.circuit_breaker_error_message)), null, 8);
                    }
                }
            }
        }
        // Every path ends here with q_2.a, and no branch suspends.
        return Unit.INSTANCE;
    }
}
