/*
 * Provides one shared Kotlin function of two arguments that returns true when its arguments differ
 * by null-tolerant Kotlin equality, which fits the comparator slot of PropertyBinding.
 */
package app.binding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NotEqualsFunction extends Lambda implements Function2 {
    public static final NotEqualsFunction NOT_EQUAL = new NotEqualsFunction(2);

    public NotEqualsFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return !Intrinsics.areEqual(obj2, obj);
    }
}
