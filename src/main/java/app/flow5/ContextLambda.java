/*
 * Shared single-argument lambda that casts its argument to SettingsHolder, passes it to f6_2.n and
 * returns Unit, changing nothing else.
 */
package app.flow5;

import kotlin.Unit;

import c7.f6_2;

import kotlin.jvm.functions.Function1;

import settings.SettingsHolder;

import kotlin.jvm.internal.Lambda;

public final class ContextLambda extends Lambda implements Function1 {
    public static final ContextLambda INSTANCE = new ContextLambda(1);

    public ContextLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        f6_2.n("$this$null", (SettingsHolder) obj);
        return Unit.INSTANCE;
    }
}
