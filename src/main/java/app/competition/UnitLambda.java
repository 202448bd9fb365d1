package app.competition;

/**
 * A no-op callback with no arguments that always returns Unit. Use the shared INSTANCE.
 */
public final class UnitLambda extends ae.LambdaBase implements zd.Callback {
    public static final UnitLambda INSTANCE = new UnitLambda(0);

    public UnitLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return nd.Unit.INSTANCE;
    }
}
