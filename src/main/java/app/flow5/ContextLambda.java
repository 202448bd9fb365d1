package app.flow5;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import settings.e_2;

import kotlin.jvm.internal.Lambda;

/**
 * One shared instance; it ignores its argument after the check.
 */
public final class ContextLambda extends Lambda implements Function1 {
    public static final ContextLambda INSTANCE = new ContextLambda(1);

    public ContextLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((e_2) obj, "$this$null");
        return Unit.INSTANCE;
    }
}
