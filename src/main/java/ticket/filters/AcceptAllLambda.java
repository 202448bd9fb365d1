/*
 * Singleton two-argument predicate that ignores both arguments and always returns Boolean.TRUE, so
 * nothing is ever filtered out.
 */
package ticket.filters;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Accepts every item.
 */

public final class AcceptAllLambda extends Lambda implements Function2 {
    public static final AcceptAllLambda INSTANCE = new AcceptAllLambda(2);

    @Override
    public final Object invoke(Object items, Object position) {
        return Boolean.TRUE;
    }

    public AcceptAllLambda(int arity) {
        super(arity);
    }
}
