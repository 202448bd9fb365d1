package app.ui;

import ae.l_2;
import nd.q_2;

public final class NoOpAction extends l_2 implements zd.a_2 {
    /**
     * Shared arity-zero instance; invoking it has no side effect.
     */
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    @Override
    public final Object invoke() {
        return q_2.a;
    }

    public NoOpAction(int arity) {
        super(arity);
    }
}
