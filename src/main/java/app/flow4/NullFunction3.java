/*
 * Shared three-argument function that ignores every argument and always returns null, for places
 * that need a Function3 but have nothing to compute.
 */
package app.flow4;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class NullFunction3 extends Lambda implements Function3 {
    public static final NullFunction3 INSTANCE = new NullFunction3(3);

    public NullFunction3(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return null;
    }
}
