/*
 * Hands out a fresh empty ArrayList on each call through one shared function instance.
 */
package app.cache3;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

public final class EmptyListSupplier extends Lambda implements Function0 {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier(0);

    public EmptyListSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // Each call builds a new list, so callers never share or see each other's additions.
        return new ArrayList();
    }
}
