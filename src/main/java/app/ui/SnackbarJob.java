/*
 * Coroutine body that shows a Snackbar with a message on a fragment's view, with an optional
 * custom duration. invoke builds a fresh copy through create, runs invokeSuspend on it, and
 * returns Unit whatever invokeSuspend returns.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import c7.f6_2;
import com.google.android.material.snackbar.Snackbar;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SnackbarJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Fragment $act;
    public final String $msg;
    public final Integer $dur;

    public SnackbarJob(Fragment activity, String str, Integer num, Continuation continuation) {
        super(2, continuation);
        this.$act = activity;
        this.$msg = str;
        this.$dur = num;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Fragment activity = this.$act;
        return new SnackbarJob(activity, this.$msg, this.$dur, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SnackbarJob job = (SnackbarJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f6_2.Q0(obj);
        Fragment activity = this.$act;
        // The duration 0 passed here is Snackbar.LENGTH_LONG. requireContext and requireView throw
        // IllegalStateException when the fragment is not attached or has no view.
        Snackbar make = Snackbar.make(activity.requireContext(), activity.requireView(), this.$msg, 0);
        Number number = this.$dur;
        // A null $dur keeps the long default; any other value replaces it.
        if (number != null) {
            make.setDuration(number.intValue());
        }
        make.show();
        return Unit.INSTANCE;
    }
}
