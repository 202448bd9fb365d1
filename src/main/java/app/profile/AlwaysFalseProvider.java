package app.profile;

import ae.LambdaBase;

import zd.Callback;

/**
 * Shared callback that returns false on every call.
 */
public final class AlwaysFalseProvider extends LambdaBase implements Callback {
    public static final AlwaysFalseProvider INSTANCE = new AlwaysFalseProvider(0);

    @Override
    public final Object invoke() {
        return false;
    }

    public AlwaysFalseProvider(int arity)
    {
        super(arity);
    }
}
