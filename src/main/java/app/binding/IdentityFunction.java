package app.binding;

import functions.EventConsumer;

import lambdas.LambdaBase;

public final class IdentityFunction extends LambdaBase implements EventConsumer {
    /**
     * Shared instance that returns its argument unchanged, usable as a getter for the whole model.
     */
    public static final IdentityFunction INSTANCE = new IdentityFunction(1);

    public IdentityFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return obj;
    }
}
