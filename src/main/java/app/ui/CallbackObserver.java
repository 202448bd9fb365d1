package app.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import c7.f6_2;
import app.lambdas.ReferralActionLambda;
import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public CallbackObserver(ReferralActionLambda function) {
        this.function = function;
    }

    /**
     * Equality and hashCode both follow the wrapped function, so two observers around the same
     * function are equal; obj must implement both Observer and FunctionAdapter.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return f6_2.c(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null function would throw here.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
