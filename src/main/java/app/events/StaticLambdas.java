/*
 * Shared stateless functions, told apart by kind. Kinds 0 to 2 ignore their argument and return
 * Unit, and kind 3 returns whether a List is non-empty. Any higher kind checks that its Long
 * argument is non-null and returns true.
 */
package app.events;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class StaticLambdas extends Lambda implements Function1 {
    public static final StaticLambdas IGNORE_ERROR_FIRST;
    public static final StaticLambdas IGNORE_ERROR_SECOND;
    public static final StaticLambdas IGNORE_ERROR_THIRD;
    public static final StaticLambdas NON_EMPTY_LIST;
    public static final StaticLambdas ALWAYS_TRUE;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return unit;
            case 3:
                // The argument must be a List: null throws NullPointerException and any other type
                // throws ClassCastException.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                return !list.isEmpty();
            default:
                // The cast and the check still fail on a null or non-Long argument, even though
                // the result is constant.
                Intrinsics.checkNotNullParameter((Long) obj, "it");
                return Boolean.TRUE;
        }
    }

    public StaticLambdas(int kind) {
        super(1);
        this.kind = kind;
    }

    static {
        IGNORE_ERROR_FIRST = new StaticLambdas(0);
        IGNORE_ERROR_SECOND = new StaticLambdas(1);
        IGNORE_ERROR_THIRD = new StaticLambdas(2);
        NON_EMPTY_LIST = new StaticLambdas(3);
        ALWAYS_TRUE = new StaticLambdas(4);
    }
}
