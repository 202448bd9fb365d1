/*
 * Shared zero-argument function object whose invoke returns false on every call; INSTANCE is the
 * single copy built here, with arity 0.
 */
package app.profile;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AlwaysFalseProvider INSTANCE = new AlwaysFalseProvider(0);

    @Override
    public final Boolean invoke() {
        return false;
    }

    public AlwaysFalseProvider(int arity)
    {
        super(arity);
    }
}
