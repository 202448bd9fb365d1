package ticket.filters;

/**
 * Accepts every item.
 */

public final class AcceptAllLambda extends ae.LambdaBase implements zd.Function2 {
    public static final AcceptAllLambda INSTANCE = new AcceptAllLambda(2);

    @Override
    public final Object invoke(Object items, Object position) {
        // Ignores both arguments, so every item at every position passes.
        return Boolean.TRUE;
    }

    public AcceptAllLambda(int arity) {
        super(arity);
    }
}
