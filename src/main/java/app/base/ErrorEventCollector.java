/*
 * Coroutine body that turns each ErrorEvent into feedback on a BaseFragment. Connection, server,
 * base and unknown errors get fixed messages. SomeError gets its title plus message and an
 * optional back navigation, ValidationError gets inline field errors, and CircuitBreakerError gets
 * a dialog. Each call to invoke builds a new instance through create, which stores the event, and
 * runs it at once; an event of any other type produces nothing.
 */
package app.base;

import app.errors.BaseError;
import app.errors.CircuitBreakerError;
import app.errors.ConnectionFailed;
import app.errors.ErrorEvent;
import app.errors.ServerError;
import app.errors.SomeError;
import app.errors.UnknownError;
import app.errors.ValidationError;

import android.view.View;
import android.view.ViewGroup;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import dialog.helpers.MessageDialogKt;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import ru.zalsavel.core_utils.StringResourceKt;

import taxi.protaxi.R;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ErrorEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create. An instance made by the constructor alone has a null event, which
     * matches no branch and shows nothing.
     */
    public Object event;
    public final BaseFragment fragment;

    public ErrorEventCollector(BaseFragment baseFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = baseFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorEventCollector errorEventCollector = new ErrorEventCollector(this.fragment, continuation);
        errorEventCollector.event = obj;
        return errorEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorEventCollector errorEventCollector = (ErrorEventCollector) create((ErrorEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorEventCollector.invokeSuspend(unit);
        return unit;
    }

    /**
     * The instanceof checks run in order and the first match wins, so a type that also extends an
     * earlier-checked class is handled by that earlier branch.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ErrorEvent errorEvent = (ErrorEvent) this.event;
        boolean z10 = errorEvent instanceof ConnectionFailed;
        BaseFragment baseFragment = this.fragment;
        if (z10) {
            BaseFragment.showErrorMessage(baseFragment, R.string.no_internet_error);
        } else if (errorEvent instanceof ServerError) {
            BaseFragment.showErrorMessage(baseFragment, R.string.error_server);
        } else if (errorEvent instanceof BaseError) {
            BaseFragment.showErrorMessage(baseFragment, R.string.error_version_unsupported);
        } else if (errorEvent instanceof UnknownError) {
            BaseFragment.showErrorMessage(baseFragment, R.string.empty_data_error);
        } else if (errorEvent instanceof SomeError) {
            ErrorPresentation errorPresentation = ((SomeError) errorEvent).errorEvent;
            baseFragment.getClass();
            Intrinsics.checkNotNullParameter(errorPresentation, "it");
            // Example: title "Error" and message "Try later" show as "Error Try later". The
            // snackbar is shown before any navigation happens.
            baseFragment.showMessage(errorPresentation.title + " " + errorPresentation.message);
            // The Back action also leaves the current screen
            switch (errorPresentation.action) {
                case Back:
                    // getNavController prefers a nested nav host, so this pops that nested graph
                    // when the screen has one.
                    baseFragment.getNavController().popBackStack();
                    break;
                default:
                    break;
            }
        } else if (errorEvent instanceof ValidationError) {
            ValidationError validationError = (ValidationError) errorEvent;
            List list = validationError.fields;
            // The fallback text is resolved to a String first. validateFields shows it only when
            // it is non-empty and validation reports no error or no matching field.
            String resolveString = StringResourceKt.resolveString(baseFragment.requireContext(), validationError.fallbackMsg);
            View findViewById = baseFragment.requireActivity().findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            baseFragment.validateFields((ViewGroup) findViewById, resolveString, list);
        } else if (errorEvent instanceof CircuitBreakerError) {
            Integer valueOf = Integer.valueOf(R.string.circuit_breaker_error_message);
            // Uses a dialog rather than the snackbar path, so the full-screen flag and container
            // id play no part here.
            MessageDialogKt.showMessageDialog(baseFragment.requireContext(), StringResourceKt.ofResId(R.string.circuit_breaker_error_title), StringResourceKt.ofResId(valueOf), null, 8);
        }
        return Unit.INSTANCE;
    }
}
