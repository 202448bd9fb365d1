/*
 * Suspend lambda that turns one ErrorEvent into feedback for a BaseFragment2. It shows snackbars
 * for connection, server, version, unknown and custom errors, field errors for validation results,
 * and a dialog for circuit-breaker errors. create copies the fragment and stores the incoming
 * event in L$0. invoke builds a fresh instance for each event before running invokeSuspend, so no
 * state carries over between events. Nothing in the body suspends: it runs straight through and
 * returns Unit.
 */
package app.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import dialog.helpers.MessageDialogKt;

import app.errors.BaseError;
import app.errors.ErrorEvent;
import app.errors.CircuitBreakerError;
import app.errors.ConnectionFailed;
import app.errors.ServerError;
import app.errors.SomeError;
import app.errors.UnknownError;
import app.errors.ValidationError;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.messages.SnackbarHelper;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import ru.zalsavel.core.view.error.ProcessInputResult;
import ru.zalsavel.core_utils.StringResourceKt;

import taxi.protaxi.R;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import validation.InputValidator;

import kotlin.jvm.functions.Function2;

public final class ErrorEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseFragment2 $tmp0;
    /**
     * Holds the event being handled; create sets it before invokeSuspend reads it.
     */
    public Object L$0;

    public ErrorEventHandler(BaseFragment2 baseFragment2, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = baseFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorEventHandler errorEventHandler = new ErrorEventHandler(this.$tmp0, continuation);
        errorEventHandler.L$0 = obj;
        return errorEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ErrorEventHandler) create((ErrorEvent) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FragmentActivity activity;
        String message;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the continuation was resumed with a failure, before the event is touched.
        ResultKt.throwOnFailure(obj);
        ErrorEvent errorEvent = (ErrorEvent) this.L$0;
        // The types are tested in this order and the first match wins. An event of any other type
        // produces no feedback.
        if (errorEvent instanceof ConnectionFailed) {
            activity = this.$tmp0.requireActivity();
            message = this.$tmp0.getString(R.string.no_internet_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            SnackbarHelper.showDefaultMessage(activity, message);
        } else {
            if (errorEvent instanceof ServerError) {
                activity = this.$tmp0.requireActivity();
                message = this.$tmp0.getString(R.string.error_server);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                SnackbarHelper.showDefaultMessage(activity, message);
            } else {
                // Only events that are neither ConnectionFailed nor ServerError reach this branch,
                // and any BaseError here shows the unsupported-version message.
                if (errorEvent instanceof BaseError) {
                    activity = this.$tmp0.requireActivity();
                    message = this.$tmp0.getString(R.string.error_version_unsupported);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    SnackbarHelper.showDefaultMessage(activity, message);
                } else {
                    String str = "getString(...)";
                    if (errorEvent instanceof UnknownError) {
                        activity = this.$tmp0.requireActivity();
                        message = this.$tmp0.getString(R.string.empty_data_error);
                        Intrinsics.checkNotNullExpressionValue(message, str);
                        SnackbarHelper.showDefaultMessage(activity, message);
                    } else if (errorEvent instanceof SomeError) {
                        // The snackbar text is the title and the message joined by one space. With
                        // Action.Back, the screen also pops one entry off the back stack of the
                        // controller that navController resolves.
                        ErrorPresentation presentation = ((SomeError) errorEvent).errorEvent;
                        this.$tmp0.getClass();
                        Intrinsics.checkNotNullParameter(presentation, "it");
                        SnackbarHelper.showDefaultMessage(this.$tmp0.requireActivity(), presentation.title + " " + presentation.message);
                        if (presentation.action == ru.zalsavel.core.presentation.ErrorEvent.Action.Back) {
                            this.$tmp0.navController().popBackStack();
                        }
                    } else if (errorEvent instanceof ValidationError) {
                        ValidationError validationError = (ValidationError) errorEvent;
                        List fields = validationError.fields;
                        String resolveString = StringResourceKt.resolveString(this.$tmp0.requireContext(), validationError.fallbackMsg);
                        // Field errors are looked up in the whole activity content view, not only
                        // in this fragment's view.
                        View findViewById = this.$tmp0.requireActivity().findViewById(android.R.id.content);
                        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                        ViewGroup viewGroup = (ViewGroup) findViewById;
                        Intrinsics.checkNotNullParameter(fields, "fields");
                        Intrinsics.checkNotNullParameter(resolveString, "fallbackMessage");
                        // If the fragment has no view, the validation event is dropped without any
                        // feedback.
                        if (this.$tmp0.getView() != null) {
                            if (!fields.isEmpty()) {
                                ProcessInputResult result = InputValidator.processInput(fields, viewGroup);
                                // The fallback snackbar shows only when processInput reports
                                // NO_VALIDATION_ERROR or NOT_FOUND and the fallback text is not
                                // empty. Any other result, or an empty fallback, shows nothing
                                // more.
                                if ((result == ProcessInputResult.NO_VALIDATION_ERROR || result == ProcessInputResult.NOT_FOUND) && resolveString.length() > 0) {
                                    SnackbarHelper.showDefaultMessage(this.$tmp0.requireActivity(), resolveString);
                                }
                            } else {
                                // An empty field list clears every field error shown under the
                                // activity content view instead.
                                View findViewById2 = this.$tmp0.requireActivity().findViewById(android.R.id.content);
                                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                                InputValidator.clearErrors((ViewGroup) findViewById2);
                            }
                        }
                    } else if (errorEvent instanceof CircuitBreakerError) {
                        // Shows a modal dialog built from the circuit-breaker title and message
                        // resources instead of a snackbar.
                        MessageDialogKt.showMessageDialog(this.$tmp0.requireContext(), StringResourceKt.ofResId(R.string.circuit_breaker_error_title), StringResourceKt.ofResId(new Integer(R.string.circuit_breaker_error_message)), null, 8);
                    }
                }
            }
        }
        // Every path ends here with Unit.INSTANCE, and no branch suspends.
        return Unit.INSTANCE;
    }
}
