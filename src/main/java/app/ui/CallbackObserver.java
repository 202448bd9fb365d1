package app.ui;

import ae.f_2;
import androidx.lifecycle.n0_2;
import c7.f6_2;
import app.lambdas.ReferralActionLambda;
import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements n0_2, f_2 {
    public final Function1 function;

    public CallbackObserver(ReferralActionLambda function) {
        this.function = function;
    }

    /**
     * Equality and hashCode both follow the wrapped function, so two observers around the same
     * function are equal; obj must implement both n0_2 and f_2.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof n0_2) && (obj instanceof f_2)) {
            return f6_2.c(this.a(), ((f_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null function would throw here.
        return this.a().hashCode();
    }

    @Override
    public final nd.a_2 a() {
        return this.function;
    }

    @Override
    public final void b(Object obj) {
        this.function.invoke(obj);
    }
}
