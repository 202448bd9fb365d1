package app.flow5;

import ae.l_2;

import c7.f6_2;

import nd.q_2;

import settings.e_2;

import zd.b_2;

/**
 * One shared instance; it ignores its argument after the check.
 */
public final class ContextLambda extends l_2 implements b_2 {
    public static final ContextLambda INSTANCE = new ContextLambda(1);

    public ContextLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        f6_2.n("$this$null", (e_2) obj);
        return q_2.a;
    }
}
